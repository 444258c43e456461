/*
 * Checks the slip screen for each party index. It starts a sound, shows the party's printing
 * image, and later swaps it for the party's final image. Its try-again button stops the sound,
 * starts a new ballot and finishes the slip. The main looper is advanced with idleFor, so these
 * checks depend on the delays the activity posts.
 */
package dj.dd.vvpatmachinesimulator.vote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;

import dj.dd.vvpatmachinesimulator.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ResultActivityTest {
    /**
     * STARTS and ENDS are indexed like image_index: entry i is what the slip for party i shows
     * first and last.
     */
    private static final int[] STARTS = {R.drawable.p1, R.drawable.p2, R.drawable.p3, R.drawable.p4, R.drawable.p5,
            R.drawable.p6, R.drawable.p7, R.drawable.p8, R.drawable.p9, R.drawable.p10};
    private static final int[] ENDS = {R.drawable.p1_end, R.drawable.p2_end, R.drawable.p3_end, R.drawable.p4_end,
            R.drawable.p5_end, R.drawable.p6_end, R.drawable.p7_end, R.drawable.p8_end, R.drawable.p9_end,
            R.drawable.p10_end};

    @Before
    public void giveTheSoundsMediaInfo() {
        // Every sound lasts 5000 ms and has no preparation delay, so it is still playing one
        // second in.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(5000, 0));
    }

    private static ResultActivity startSlip(int index) {
        // The image_index extra selects the party, and each call builds a new slip.
        return Robolectric.buildActivity(ResultActivity.class, new Intent().putExtra("image_index", index)).setup().get();
    }

    private static int shownResource(ResultActivity slip) {
        return shadowOf(((ImageView) slip.findViewById(R.id.gifImageView)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void printsThePartySlipWithItsSound() {
        for (int index = 0; index < STARTS.length; index++) {
            ResultActivity slip = startSlip(index);
            // One second in, the sound has started and the party's printing image is shown.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(slip.mediaPlayer).getState());
            assertEquals(STARTS[index], shownResource(slip));
            // Five seconds in all, the final image has replaced the printing one. The exact switch
            // time, somewhere between one and five seconds, is not pinned.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
            assertEquals(ENDS[index], shownResource(slip));
        }
    }

    @Test
    public void tryAgainGoesBackStoppingTheSoundAndOpensANewBallot() {
        ResultActivity slip = startSlip(0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The "Try again" button follows the slip's two images.
        ((ViewGroup) slip.findViewById(R.id.gifImageView).getParent()).getChildAt(2).performClick();
        // State END means the player was released, not just paused or stopped.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(slip.mediaPlayer).getState());
        assertEquals(MainActivity.class.getName(), shadowOf(slip).getNextStartedActivity().getComponent().getClassName());
        assertTrue(slip.isFinishing());
    }
}
