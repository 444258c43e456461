/*
 * Splash screen that preloads two full-screen ads and a native content ad when created, then sends
 * button clicks on to three other screens. intro and video first check connectivity and, only when
 * online, open their screen and show the AdMob or the Facebook interstitial, while votnow opens
 * its screen with no check. Each interstitial loads a fresh ad after it is closed, so the same
 * field keeps serving for the activity's whole life. Once the native ad arrives, it is inflated
 * and put into the fl_adplaceholder frame.
 */
package dj.dd.vvpatmachinesimulator;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.NativeContentAd;
import com.google.android.gms.ads.formats.NativeContentAdView;

import dj.dd.vvpatmachinesimulator.intro.LanguageActivity1;
import dj.dd.vvpatmachinesimulator.video.VideoActivity;
import dj.dd.vvpatmachinesimulator.vote.MainActivity;

import java.util.List;

public class SplashActivity2 extends AppCompatActivity {


    private com.facebook.ads.InterstitialAd facebookInterstitial;
    private InterstitialAd interstitialAd;

    /**
     * Returns false both when there is no active network and when one exists but is not yet
     * connected.
     */
    public static Boolean isNetworkAvailable(Context ctx) {
        ConnectivityManager connectivityManager = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * Views must be registered with the ad view before they are filled and before setNativeAd, and
     * the casts assume the ad_content layout uses TextView and ImageView for these ids.
     */
    private void populateNativeAdView(NativeContentAd nativeContentAd, NativeContentAdView adView) {
        adView.setHeadlineView(adView.findViewById(R.id.contentad_headline));
        adView.setImageView(adView.findViewById(R.id.contentad_image));
        adView.setBodyView(adView.findViewById(R.id.contentad_body));
        adView.setCallToActionView(adView.findViewById(R.id.contentad_call_to_action));
        adView.setLogoView(adView.findViewById(R.id.contentad_logo));
        adView.setAdvertiserView(adView.findViewById(R.id.contentad_advertiser));

        ((TextView) adView.getHeadlineView()).setText(nativeContentAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(nativeContentAd.getBody());
        ((TextView) adView.getCallToActionView()).setText(nativeContentAd.getCallToAction());
        ((TextView) adView.getAdvertiserView()).setText(nativeContentAd.getAdvertiser());

        List<NativeAd.Image> images = nativeContentAd.getImages();

        // An empty list leaves the image view as the layout defined it, and only the first image
        // is ever shown.
        if (images.size() > 0) {
            ((ImageView) adView.getImageView()).setImageDrawable(images.get(0).getDrawable());
        }

        // The logo may be missing, so hide its view in that case.
        NativeAd.Image logoImage = nativeContentAd.getLogo();

        if (logoImage == null) {
            // INVISIBLE rather than GONE keeps the logo's space, so the rest of the layout does
            // not shift.
            adView.getLogoView().setVisibility(View.INVISIBLE);
        } else {
            ((ImageView) adView.getLogoView()).setImageDrawable(logoImage.getDrawable());
            adView.getLogoView().setVisibility(View.VISIBLE);
        }

        // Assign native ad object to the native view.
        adView.setNativeAd(nativeContentAd);
    }

    private void loadNativeAd() {
        // Build admob adloader
        AdLoader.Builder builder = new AdLoader.Builder(SplashActivity2.this, getString(R.string.admob_native_advance));
        // Runs each time a content ad loads and replaces the placeholder's contents with the newly
        // inflated view.
        builder.forContentAd(new NativeContentAd.OnContentAdLoadedListener() {
            @Override
            public void onContentAdLoaded(NativeContentAd nativeContentAd) {
                FrameLayout frameLayout = (FrameLayout) findViewById(R.id.fl_adplaceholder);
                NativeContentAdView adView = (NativeContentAdView) getLayoutInflater()
                        .inflate(R.layout.ad_content, null);
                populateNativeAdView(nativeContentAd, adView);
                // Clearing first means a later load swaps the ad in place instead of stacking a
                // second view.
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }
        });

        // setStartMuted(false) makes a() false, so native video ads start with sound.
        VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(false).build();
        NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();

        builder.withNativeAdOptions(adOptions);

        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                // A failure is only logged, so the placeholder keeps whatever the layout gave it.
                Log.e("splash", "Failed to load native ad:: " + errorCode);
            }
        }).build();

        adLoader.loadAd(new AdRequest.Builder().build());
    }

    private InterstitialAd createInterstitial() {
        InterstitialAd interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_full_screen));
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {

            }

            @Override
            public void onAdOpened() {

            }

            @Override
            public void onAdClosed() {
                // Loading again on close means the next showInterstitial call can find a ready ad.
                loadInterstitial();
            }
        });
        return interstitialAd;
    }

    private void loadInterstitial() {
        // Relies on the interstitialAd field, which onCreate assigns before its first call here.
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    private void showInterstitial() {
        // If no ad has finished loading, nothing is shown and the caller goes on without waiting.
        if (interstitialAd != null && interstitialAd.isLoaded())
            interstitialAd.show();
    }

    private void loadFacebookInterstitial() {
        facebookInterstitial = new com.facebook.ads.InterstitialAd(this, getResources().getString(R.string.fb_interstitial));
        facebookInterstitial.setAdListener(new com.facebook.ads.InterstitialAdListener() {
            @Override
            public void onAdLoaded(com.facebook.ads.Ad ad) {

            }

            @Override
            public void onError(com.facebook.ads.Ad ad, com.facebook.ads.AdError adError) {
                Log.e("abc", "bu" + adError.getErrorCode() + adError.getErrorMessage());
            }

            @Override
            public void onAdClicked(com.facebook.ads.Ad ad) {

            }

            @Override
            public void onLoggingImpression(com.facebook.ads.Ad ad) {

            }

            @Override
            public void onInterstitialDisplayed(com.facebook.ads.Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(com.facebook.ads.Ad ad) {
                // Reloads after each dismissal so video() can show another ad later.
                facebookInterstitial.loadAd();
            }
        });
        facebookInterstitial.loadAd();
    }

    private void showFacebookInterstitial() {
        if (facebookInterstitial != null && facebookInterstitial.isAdLoaded())
            facebookInterstitial.show();
    }

    public void intro(View view) {

        // When offline, only a toast appears and the user stays on this screen.
        if (isNetworkAvailable(SplashActivity2.this)) {
            Intent intent = new Intent(this, LanguageActivity1.class);
            startActivity(intent);
            showInterstitial();
        } else {
            Toast.makeText(SplashActivity2.this, "Network Connection fail...", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // The interstitial must be created and stored before loadInterstitial, which reads the
        // field.
        loadFacebookInterstitial();
        interstitialAd = createInterstitial();
        loadInterstitial();
        loadNativeAd();
    }

    public void video(View view) {
        if (isNetworkAvailable(SplashActivity2.this)) {
            Intent intent = new Intent(this, VideoActivity.class);
            startActivity(intent);
            showFacebookInterstitial();
        } else {
            Toast.makeText(SplashActivity2.this, "Network Connection fail...", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Unlike intro and video, this opens its screen even when offline, and it shows the
     * interstitial only if one has already loaded.
     */
    public void votnow(View view) {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        showInterstitial();
    }
}
