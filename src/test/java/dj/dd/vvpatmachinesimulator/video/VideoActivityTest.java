/*
 * Checks the video screen. On start it shows a buffering dialog and points its VideoView at a
 * remote 3gp file. The tests then fire the view's prepared and error listeners themselves. They
 * check that either listener closes the dialog, that preparing starts playback, and that the back
 * arrow finishes the screen.
 */
package dj.dd.vvpatmachinesimulator.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.media.MediaPlayer;
import android.widget.VideoView;

import dj.dd.vvpatmachinesimulator.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowVideoView;

@RunWith(RobolectricTestRunner.class)
public class VideoActivityTest {

    @Test
    public void buffersThenPlaysTheVideoAndBackFinishes() {
        VideoActivity activity = Robolectric.buildActivity(VideoActivity.class).setup().get();
        VideoView videoView = activity.findViewById(R.id.surface_view);
        // The latest dialog at this point is the buffering one shown during setup.
        Dialog buffering = ShadowDialog.getLatestDialog();
        assertTrue(buffering.isShowing());
        assertEquals("http://media-host.example/images/video/vvpathindi.3gp", shadowOf(videoView).getVideoURIString());

        // The listener is called with a null MediaPlayer, so this passes only while it does not
        // touch that argument.
        shadowOf(videoView).getOnPreparedListener().onPrepared(null);
        assertFalse(buffering.isShowing());
        assertEquals(ShadowVideoView.START, shadowOf(videoView).getCurrentVideoState());

        activity.findViewById(R.id.iv_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aVideoThatFailsToLoadClosesTheBufferingDialog() {
        VideoActivity activity = Robolectric.buildActivity(VideoActivity.class).setup().get();
        Dialog buffering = ShadowDialog.getLatestDialog();
        VideoView videoView = activity.findViewById(R.id.surface_view);
        // The error is MEDIA_ERROR_UNKNOWN with the MEDIA_ERROR_IO extra, which is how a failed
        // network read is reported.
        shadowOf(videoView).getOnErrorListener().onError(null, MediaPlayer.MEDIA_ERROR_UNKNOWN, MediaPlayer.MEDIA_ERROR_IO);
        assertFalse(buffering.isShowing());
    }
}
