/*
 * Language picker screen that opens a VVPAT guide PDF in English, Gujarati or Hindi in WeBView and
 * shows interstitial ads along the way. An interstitial is created and loaded in onCreate, and
 * another is loaded each time one is closed. english, gujrati and hindi are public methods that
 * take a single View, the form Android needs for XML onClick handlers. Each one checks the network
 * with SplashActivity2.isNetworkAvailable, starts WeBView with the PDF address in the "Key" extra,
 * then shows the ad if one is ready. The back image finishes the activity.
 */
package dj.dd.vvpatmachinesimulator.intro;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import dj.dd.vvpatmachinesimulator.R;
import dj.dd.vvpatmachinesimulator.SplashActivity2;

public class LanguageActivity1 extends AppCompatActivity {

    private InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_language1);


        // The field must be set before loadInterstitialAd runs, because that method calls loadAd
        // on it.
        interstitialAd = createInterstitialAd();
        // Create ad request.
        loadInterstitialAd();

        ImageView iv_Back=(ImageView)findViewById(R.id.iv_back);
        iv_Back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
    private InterstitialAd createInterstitialAd() {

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
                // An interstitial can be shown only once, so a new one is requested on close to be
                // ready for the next language choice.
                loadInterstitialAd();
            }
        });
        return interstitialAd;
    }
    private void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();

        interstitialAd.loadAd(adRequest);
    }

    private void showInterstitialAd() {
        // If no ad has loaded yet, or the load failed, nothing is shown and the user just sees the
        // PDF screen.
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }
    public void english(View view){
        if (SplashActivity2.isNetworkAvailable(LanguageActivity1.this)) {
            Intent intent=new Intent(LanguageActivity1.this, WeBView.class);
            // WeBView reads this extra under the same "Key" name and passes it to the document
            // viewer.
            intent.putExtra("Key","http://docs-host.example/android_apps/vvpatinfo/vvpat_eng.pdf");
            startActivity(intent);
            // Runs after startActivity, so the PDF screen opens whether or not an ad is ready.
            showInterstitialAd();
        } else {
            // When offline, no screen is started and only a short toast appears.
            Toast.makeText(LanguageActivity1.this, "Network Connection fail...", Toast.LENGTH_SHORT).show();
        }
    }
    public void gujrati(View view){
        if (SplashActivity2.isNetworkAvailable(LanguageActivity1.this)) {
            Intent intent=new Intent(LanguageActivity1.this, WeBView.class);
            intent.putExtra("Key","http://docs-host.example/android_apps/vvpatinfo/vvpat_guj.pdf");
            startActivity(intent);
            showInterstitialAd();
        } else {
            Toast.makeText(LanguageActivity1.this, "Network Connection fail...", Toast.LENGTH_SHORT).show();
        }
    }
    public void hindi(View view){
        if (SplashActivity2.isNetworkAvailable(LanguageActivity1.this)) {
            Intent intent=new Intent(LanguageActivity1.this,WeBView.class);
            intent.putExtra("Key","http://docs-host.example/android_apps/vvpatinfo/vvpat_hin.pdf");
            startActivity(intent);
            showInterstitialAd();
        } else {
            Toast.makeText(LanguageActivity1.this, "Network Connection fail...", Toast.LENGTH_SHORT).show();
        }
    }
}
