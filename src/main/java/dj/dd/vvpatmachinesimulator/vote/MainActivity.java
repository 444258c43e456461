/*
 * Shows ten party buttons, and a tap on one is treated as a vote. The tap beeps, switches that
 * button to its pressed image, and opens ResultActivity with the button's zero-based index. It
 * then finishes this screen and shows an interstitial ad if one has loaded. The ad is created and
 * loaded in onCreate and loaded again each time it is dismissed. onActivityResult resets all ten
 * buttons to the unpressed image when request code 11 returns RESULT_OK.
 */
package dj.dd.vvpatmachinesimulator.vote;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import dj.dd.vvpatmachinesimulator.R;

public class MainActivity extends AppCompatActivity {
    /**
     * Filled from party1 to party10 in onCreate; the click listeners and onActivityResult both
     * read these fields.
     */
    ImageView partyImage1;
    ImageView partyImage2;
    ImageView partyImage3;
    ImageView partyImage4;
    ImageView partyImage5;
    ImageView partyImage6;
    ImageView partyImage7;
    ImageView partyImage8;
    ImageView partyImage9;
    ImageView partyImage10;
    /**
     * Null until loadInterstitialAd runs, which is why showInterstitialAd checks for null before
     * using it.
     */
    private InterstitialAd interstitialAd;
    /**
     * Builds the ad with the placement id from the fb_interstitial string resource, attaches the
     * listener, and starts the first load. Loading is asynchronous, so isAdLoaded becomes true
     * only after the ad arrives.
     */
    private void loadInterstitialAd() {
        interstitialAd = new InterstitialAd(this, getResources().getString(R.string.fb_interstitial));
        interstitialAd.setAdListener(new InterstitialAdListener(){
            @Override
            public void onAdLoaded(Ad ad) {
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // A failed load is only logged with its error code and message.
                Log.e("abc", "bu" + adError.getErrorCode() + adError.getErrorMessage());
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            // Reload the ad for the next time
            @Override
            public void onInterstitialDismissed(Ad ad) {
                interstitialAd.loadAd();
            }
        });
        interstitialAd.loadAd();
    }
    /**
     * If the ad is missing or still loading, the tap continues without showing one.
     */
    private void showInterstitialAd() {
        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
            interstitialAd.show();
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Both conditions must hold: a result with code 11 but RESULT_CANCELED leaves the button
        // images unchanged.
        if ((resultCode == RESULT_OK) && (requestCode == 11))
        {
            partyImage1.setImageResource(R.drawable.button);
            partyImage2.setImageResource(R.drawable.button);
            partyImage3.setImageResource(R.drawable.button);
            partyImage4.setImageResource(R.drawable.button);
            partyImage5.setImageResource(R.drawable.button);
            partyImage6.setImageResource(R.drawable.button);
            partyImage7.setImageResource(R.drawable.button);
            partyImage8.setImageResource(R.drawable.button);
            partyImage9.setImageResource(R.drawable.button);
            partyImage10.setImageResource(R.drawable.button);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ImageView back = (ImageView) findViewById(R.id.iv_back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Loading starts before the buttons are wired, which gives the ad time to arrive before
        // the first tap.
        loadInterstitialAd();
        partyImage1 = ((ImageView) findViewById(R.id.party1));
        partyImage2 = ((ImageView) findViewById(R.id.party2));
        partyImage3 = ((ImageView) findViewById(R.id.party3));
        partyImage4 = ((ImageView) findViewById(R.id.party4));
        partyImage5 = ((ImageView) findViewById(R.id.party5));
        partyImage6 = ((ImageView) findViewById(R.id.party6));
        partyImage7 = ((ImageView) findViewById(R.id.party7));
        partyImage8 = ((ImageView) findViewById(R.id.party8));
        partyImage9 = ((ImageView) findViewById(R.id.party9));
        partyImage10 = ((ImageView) findViewById(R.id.party10));
        // One player is shared by all ten listeners and must be final so the anonymous classes can
        // capture it. Calling start on a player that has finished plays the sound again from the
        // beginning.
        final MediaPlayer beepPlayer = MediaPlayer.create(this,R.raw.beep_sound);

        // Each button runs the same sequence: beep, pressed image, start ResultActivity with its
        // index and request code 11, finish this screen, then try to show the ad. The first button
        // sends index 0, which ResultActivity maps to the p1 images. Since this screen finishes,
        // the next MainActivity is a new one started by ResultActivity, and its buttons come from
        // the layout again.
        partyImage1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                beepPlayer.start();
                partyImage1.setImageResource(R.drawable.button_press);
                Intent intent = new Intent(MainActivity.this, ResultActivity.class);
                intent.putExtra("image_index", 0);
                startActivityForResult(intent, 11);
                finish();
                showInterstitialAd();

            }
        });
        // The second button sends index 1, which selects the p2 images.
        partyImage2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                beepPlayer.start();
                partyImage2.setImageResource(R.drawable.button_press);
                Intent intent = new Intent(MainActivity.this, ResultActivity.class);
                intent.putExtra("image_index", 1);
                startActivityForResult(intent, 11);
                finish();
                showInterstitialAd();
            }
        });

        // The third button sends index 2, which selects the p3 images.
        partyImage3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                beepPlayer.start();
                partyImage3.setImageResource(R.drawable.button_press);
                Intent intent = new Intent(MainActivity.this, ResultActivity.class);
                intent.putExtra("image_index", 2);
                startActivityForResult(intent,11);
                finish();
                showInterstitialAd();
            }
        });

        // The fourth button sends index 3, which selects the p4 images.
        partyImage4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                beepPlayer.start();
                partyImage4.setImageResource(R.drawable.button_press);
                Intent intent = new Intent(MainActivity.this, ResultActivity.class);
                intent.putExtra("image_index", 3);
                startActivityForResult(intent,11);
                finish();
                showInterstitialAd();
            }
        });
        // The fifth button sends index 4, which selects the p5 images.
        partyImage5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                beepPlayer.start();
                partyImage5.setImageResource(R.drawable.button_press);
                Intent intent = new Intent(MainActivity.this, ResultActivity.class);
                intent.putExtra("image_index", 4);
                startActivityForResult(intent, 11);
                finish();
                showInterstitialAd();

            }
        });
        // The sixth button sends index 5, which selects the p6 images.
        partyImage6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                beepPlayer.start();
                partyImage6.setImageResource(R.drawable.button_press);
                Intent intent = new Intent(MainActivity.this, ResultActivity.class);
                intent.putExtra("image_index", 5);
                startActivityForResult(intent, 11);
                finish();
                showInterstitialAd();

            }
        });
        // The seventh button sends index 6, which selects the p7 images.
        partyImage7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                beepPlayer.start();
                partyImage7.setImageResource(R.drawable.button_press);
                Intent intent = new Intent(MainActivity.this, ResultActivity.class);
                intent.putExtra("image_index", 6);
                startActivityForResult(intent, 11);
                finish();
                showInterstitialAd();

            }
        });
        // The eighth button sends index 7, which selects the p8 images.
        partyImage8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                beepPlayer.start();
                partyImage8.setImageResource(R.drawable.button_press);
                Intent intent = new Intent(MainActivity.this, ResultActivity.class);
                intent.putExtra("image_index", 7);
                startActivityForResult(intent, 11);
                finish();
                showInterstitialAd();


            }
        });
        // The ninth button sends index 8, which selects the p9 images.
        partyImage9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                beepPlayer.start();
                partyImage9.setImageResource(R.drawable.button_press);
                Intent intent = new Intent(MainActivity.this, ResultActivity.class);
                intent.putExtra("image_index", 8);
                startActivityForResult(intent, 11);
                finish();
                showInterstitialAd();


            }
        });
        // The tenth button sends index 9, the highest index ResultActivity handles, which selects
        // the p10 images.
        partyImage10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                beepPlayer.start();
                partyImage10.setImageResource(R.drawable.button_press);
                Intent intent = new Intent(MainActivity.this, ResultActivity.class);
                intent.putExtra("image_index", 9);
                startActivityForResult(intent,11);
                finish();
                showInterstitialAd();
            }
        });
    }
}
