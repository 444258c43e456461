/*
 * Checks the ballot screen. Pressing any of the ten party buttons plays a sound and shows that
 * button pressed. It also starts the slip screen for a result with request code 11 and the party's
 * index, finishes the ballot and shows its loaded interstitial. Only a RESULT_OK from the slip
 * resets every button. Each created MediaPlayer is recorded in players so a test can reach the
 * sound.
 */
package dj.dd.vvpatmachinesimulator.vote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Looper;
import android.widget.ImageView;

import com.facebook.ads.InterstitialAd;

import dj.dd.vvpatmachinesimulator.R;
import dj.dd.vvpatmachinesimulator.SplashActivity2Test;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The order matters, because a button's index here is the image_index the slip screen
     * receives.
     */
    static final int[] PARTIES = {R.id.party1, R.id.party2, R.id.party3, R.id.party4, R.id.party5,
            R.id.party6, R.id.party7, R.id.party8, R.id.party9, R.id.party10};
    private final List<MediaPlayer> players = new ArrayList<>();

    @Before
    public void giveTheSoundsMediaInfo() {
        // Every data source reports 500 ms of media with no preparation delay, so any player
        // prepares at once.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(500, 0));
        // Collects every player as it is created. The list is cleared before each ballot, so index
        // 0 is the first player created since then.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
    }

    private static MainActivity startBallot() {
        MainActivity ballot = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return ballot;
    }

    private static int shownResource(Activity activity, int imageId) {
        return shadowOf(((ImageView) activity.findViewById(imageId)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void eachPartyBeepsPressesAndOpensItsSlip() throws Exception {
        // A fresh ballot is built for each party, since a press finishes the ballot.
        for (int index = 0; index < PARTIES.length; index++) {
            players.clear();
            MainActivity ballot = startBallot();
            InterstitialAd interstitial = (InterstitialAd) SplashActivity2Test.field(ballot, "interstitialAd");
            assertTrue(interstitial.isAdLoaded());

            ballot.findViewById(PARTIES[index]).performClick();

            // The first recorded player is expected to be the beep, already started by the press.
            assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(players.get(0)).getState());
            assertEquals(R.drawable.button_press, shownResource(ballot, PARTIES[index]));
            ShadowActivity.IntentForResult slip = shadowOf(ballot).getNextStartedActivityForResult();
            assertEquals(ResultActivity.class.getName(), slip.intent.getComponent().getClassName());
            assertEquals(index, slip.intent.getIntExtra("image_index", -1));
            assertEquals(11, slip.requestCode);
            assertTrue(ballot.isFinishing());
            assertFalse(interstitial.isAdLoaded());
        }
    }

    @Test
    public void onlyAnOkSlipResultResetsTheButtons() {
        MainActivity ballot = startBallot();
        ballot.findViewById(R.id.party3).performClick();

        // A canceled result leaves party 3 showing pressed. Only OK sets all ten buttons back to
        // the plain image.
        ballot.onActivityResult(11, Activity.RESULT_CANCELED, null);
        assertEquals(R.drawable.button_press, shownResource(ballot, R.id.party3));
        ballot.onActivityResult(11, Activity.RESULT_OK, null);
        for (int party : PARTIES) {
            assertEquals(R.drawable.button, shownResource(ballot, party));
        }
    }

    @Test
    public void backFinishes() {
        MainActivity ballot = startBallot();
        ballot.findViewById(R.id.iv_back).performClick();
        assertTrue(ballot.isFinishing());
    }
}
