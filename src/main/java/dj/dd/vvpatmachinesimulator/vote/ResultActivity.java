/*
 * Reads the button index sent by MainActivity and plays a two-stage slip display for that party.
 * Both stages are timed callbacks on one Handler: a print sound with a start image, then an end
 * image. onBackPressed, which the tryagain button also reaches, cancels any pending callbacks,
 * stops and releases the sound if it has started, and opens MainActivity again.
 */
package dj.dd.vvpatmachinesimulator.vote;

import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;

import dj.dd.vvpatmachinesimulator.R;

import pl.droidsonroids.gif.GifImageView;

public class ResultActivity extends AppCompatActivity {
    ImageView imageView;
    /**
     * Expected to be 0 to 9; any other value matches no branch, so nothing is scheduled and the
     * GifImageView keeps its layout content.
     */
    int imageIndex;
    /**
     * Stays null until the first delayed callback runs, so going back within the first second
     * skips the stop and release.
     */
    MediaPlayer mediaPlayer;
    /**
     * Created during construction on the main thread, so its callbacks run there, where
     * setImageResource may be called.
     */
    Handler handler = new Handler();


    // After one second play the print sound and show the start image, after five seconds show the end image
    public void playAnimation(final GifImageView gifView, final int imageStart, final int imageEnd) {

        // At 1 s the print sound plays and the start image appears; at 5 s the end image replaces
        // it, so the start image shows for about 4 s. Going back cancels the callbacks still due.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // create returns a prepared player, so start can follow directly.
                mediaPlayer = MediaPlayer.create(ResultActivity.this, R.raw.print_sound);
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                mediaPlayer.start();
                gifView.setImageResource(imageStart);
            }
        }, 1000);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The end image stays on screen; nothing is scheduled after it.
                gifView.setImageResource(imageEnd);
            }
        }, 5000);
    }

    @Override
    public void onBackPressed() {
        // super finishes the activity, but the cleanup below still runs in the same call.
        super.onBackPressed();
        // A null token removes every pending callback and message on this Handler, including both
        // scheduled image changes.
        handler.removeCallbacksAndMessages(null);
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
        }
        // MainActivity finished itself when the vote was cast, so a new instance is started here.
        startActivity(new Intent(ResultActivity.this, MainActivity.class));
    }

    /**
     * Its public void (View) signature matches what a layout onClick attribute calls; it reuses
     * the back-press cleanup and navigation.
     */
    public void tryagain(View view) {
        onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result);

        imageView = (ImageView) findViewById(R.id.imageViewaa);
        GifImageView gifImageView = (GifImageView) findViewById(R.id.gifImageView);
        // The Intent must carry extras, or getExtras returns null. If extras exist but lack
        // image_index, getInt returns 0 and the p1 images are shown.
        imageIndex = getIntent().getExtras().getInt("image_index");

        // Each index selects its own start and end images; for example, index 3 schedules p4 at
        // one second and p4_end at five seconds.
        if (imageIndex == 0) {
            playAnimation(gifImageView, R.drawable.p1, R.drawable.p1_end);
        }
        if (imageIndex == 1) {
            playAnimation(gifImageView, R.drawable.p2, R.drawable.p2_end);
        }
        if (imageIndex == 2) {
            playAnimation(gifImageView, R.drawable.p3, R.drawable.p3_end);
        }
        if (imageIndex == 3) {
            playAnimation(gifImageView, R.drawable.p4, R.drawable.p4_end);
        }
        if (imageIndex == 4) {
            playAnimation(gifImageView, R.drawable.p5, R.drawable.p5_end);
        }
        if (imageIndex == 5) {
            playAnimation(gifImageView, R.drawable.p6, R.drawable.p6_end);
        }
        if (imageIndex == 6) {
            playAnimation(gifImageView, R.drawable.p7, R.drawable.p7_end);
        }
        if (imageIndex == 7) {
            playAnimation(gifImageView, R.drawable.p8, R.drawable.p8_end);
        }
        if (imageIndex == 8) {
            playAnimation(gifImageView, R.drawable.p9, R.drawable.p9_end);
        }
        if (imageIndex == 9) {
            playAnimation(gifImageView, R.drawable.p10, R.drawable.p10_end);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
