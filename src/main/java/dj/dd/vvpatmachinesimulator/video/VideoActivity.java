/*
 * Plays one remote video in a VideoView with a MediaController and covers the screen with a
 * progress dialog until the player is ready or fails. onCreate wires the back button, shows the
 * dialog, gives the VideoView its URI, and then registers the prepared and error listeners that
 * dismiss the dialog. onDestroy dismisses the dialog as well, for the case where the screen closes
 * before either listener runs. The SurfaceHolder.Callback methods have empty bodies.
 */
package dj.dd.vvpatmachinesimulator.video;

import android.app.ProgressDialog;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.VideoView;

import dj.dd.vvpatmachinesimulator.R;

public class VideoActivity extends AppCompatActivity implements
        SurfaceHolder.Callback {

    private VideoView videoView;
    /**
     * The only video source; onCreate parses it into a Uri and hands it to the VideoView.
     */
    private String videoUrl = "http://media-host.example/images/video/vvpathindi.3gp";
    private ProgressDialog progressDialog;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video);

        videoView = (VideoView) findViewById(R.id.surface_view);

        ImageView back = (ImageView) findViewById(R.id.iv_back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });




        // Shown before loading starts and not cancelable, so it blocks the screen until onPrepared
        // or onError dismisses it.
        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("Please wait...");
        progressDialog.setMessage("Video Buffering...");

        progressDialog.setIndeterminate(false);
        progressDialog.setCancelable(false);

        progressDialog.show();


        // Any exception while building the controller or setting the URI is only logged, and
        // onCreate goes on to register the listeners.
        try {
            MediaController mediaController = new MediaController(this);
            // Anchoring to the VideoView places the playback controls relative to the video.
            mediaController.setAnchorView(videoView);
            Uri video = Uri.parse(videoUrl);

            videoView.setMediaController(mediaController);
            videoView.setVideoURI(video);
            videoView.requestFocus();

        } catch (Exception e) {
            Log.e("Error", e.getMessage());
            e.printStackTrace();
        }

        videoView.requestFocus();


        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

            // Close the progress bar and play the video
            @Override
            public void onPrepared(MediaPlayer mp) {
                progressDialog.dismiss();
                videoView.start();
            }
        });
        // A video that fails to load closes the progress bar; VideoView then shows its error.
        videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                progressDialog.dismiss();
                // Returning false leaves the error unhandled here.
                return false;
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Dismissing here keeps the dialog from staying attached to a destroyed activity, for
        // example when the back icon finishes the screen while the video is still buffering.
        progressDialog.dismiss();
        super.onDestroy();
    }



    @Override
    public void surfaceCreated(SurfaceHolder holder) {
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
    }


}
