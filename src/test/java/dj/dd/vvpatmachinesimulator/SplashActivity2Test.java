/*
 * Drives the home screen activity under Robolectric and checks its three buttons (intro, video and
 * ballot) and the ads around them. Each test builds the activity with setup() and then drains the
 * main looper, so work posted during startup, such as ad loads, has run before anything is
 * asserted. A test that wants no network must call goOffline before building the activity. Other
 * activity tests in the app reuse goOffline and field, so changing their signatures touches those
 * tests too.
 */
package dj.dd.vvpatmachinesimulator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.facebook.ads.InterstitialAd;

import dj.dd.vvpatmachinesimulator.intro.LanguageActivity1;
import dj.dd.vvpatmachinesimulator.video.VideoActivity;
import dj.dd.vvpatmachinesimulator.vote.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class SplashActivity2Test {

    /**
     * setup() runs create, start and resume. The idle that follows runs whatever those steps
     * posted to the main looper, so the ads and views are in place when the caller asserts.
     */
    private static SplashActivity2 startHome() {
        SplashActivity2 home = Robolectric.buildActivity(SplashActivity2.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    /**
     * Clearing the active network makes connectivity checks report offline for the rest of the
     * test. It has to run before the screen under test is built. It is public so other activity
     * tests can reuse it.
     */
    public static void goOffline() {
        Context context = RuntimeEnvironment.getApplication();
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    /** Taps the home screen's button at index 0 (intro), 1 (video) or 2 (votnow). */
    private static void tap(SplashActivity2 home, int index) {
        ((ViewGroup) home.findViewById(R.id.fl_adplaceholder).getParent()).getChildAt(index).performClick();
    }

    /**
     * Reads a private field by reflection. getDeclaredField looks only at the runtime class
     * itself, so a field declared in a superclass throws NoSuchFieldException. It is public so the
     * ballot test can reach its own activity's interstitial.
     */
    public static Object field(Object owner, String name) throws Exception {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    @Test
    public void nativeAdFillsThePlaceholder() {
        FrameLayout placeholder = startHome().findViewById(R.id.fl_adplaceholder);

        // Online, the native ad fills the placeholder with one inflated view. Its headline carries
        // the test ad's text, and its logo is left invisible.
        assertEquals(1, placeholder.getChildCount());
        TextView headline = placeholder.findViewById(R.id.contentad_headline);
        assertEquals("Test ad for ca-app-pub-3940256099942544/2247696110", headline.getText().toString());
        assertEquals(View.INVISIBLE, placeholder.findViewById(R.id.contentad_logo).getVisibility());
    }

    @Test
    public void onlineButtonsOpenTheirScreensAndInterstitialsLoadAgainAfterShowing() throws Exception {
        SplashActivity2 home = startHome();
        com.google.android.gms.ads.InterstitialAd interstitial =
                (com.google.android.gms.ads.InterstitialAd) field(home, "interstitialAd");
        InterstitialAd facebookInterstitial = (InterstitialAd) field(home, "facebookInterstitial");
        assertTrue(interstitial.isLoaded());
        assertTrue(facebookInterstitial.isAdLoaded());

        // Tapping intro shows the com.google interstitial, which then reports not loaded, and
        // starts the language screen. Tapping video does the same with the com.facebook.ads
        // interstitial and starts the video screen.
        tap(home, 0);
        assertEquals(LanguageActivity1.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertFalse(interstitial.isLoaded());
        tap(home, 1);
        assertEquals(VideoActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertFalse(facebookInterstitial.isAdLoaded());

        // Draining the looper runs the reloads that follow each shown ad, so both interstitials
        // report loaded again.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(interstitial.isLoaded());
        assertTrue(facebookInterstitial.isAdLoaded());
    }

    @Test
    public void offlineOnlyTheBallotOpensAndNoAdLoads() {
        // Going offline before the build means no native ad loads, so the placeholder keeps zero
        // children.
        goOffline();
        SplashActivity2 home = startHome();
        assertEquals(0, ((FrameLayout) home.findViewById(R.id.fl_adplaceholder)).getChildCount());

        // The intro and video buttons both need the network. Offline, each tap starts nothing and
        // shows one toast, hence two in all. The ballot button still opens the ballot.
        tap(home, 0);
        tap(home, 1);
        assertNull(shadowOf(home).getNextStartedActivity());
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals("Network Connection fail...", ShadowToast.getTextOfLatestToast());

        tap(home, 2);
        assertEquals(MainActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
