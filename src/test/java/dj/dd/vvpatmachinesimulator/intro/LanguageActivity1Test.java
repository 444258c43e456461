/*
 * Checks the screen that picks a language for the help document. Online, each of the three buttons
 * starts the document viewer with that language's PDF URL in the extra "Key", and the back arrow
 * finishes the screen. Offline, each tap only shows a toast and starts nothing. PDFS lists the
 * file names in the same order as the buttons.
 */
package dj.dd.vvpatmachinesimulator.intro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import dj.dd.vvpatmachinesimulator.R;
import dj.dd.vvpatmachinesimulator.SplashActivity2Test;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LanguageActivity1Test {
    private static final String[] PDFS = {"vvpat_eng.pdf", "vvpat_guj.pdf", "vvpat_hin.pdf"};

    private static void tap(LanguageActivity1 activity, int language) {
        // The buttons follow the back arrow: English, Gujarati, Hindi.
        ((ViewGroup) activity.findViewById(R.id.iv_back).getParent()).getChildAt(language + 1).performClick();
    }

    @Test
    public void eachLanguageOpensItsDocumentAndBackFinishes() {
        LanguageActivity1 activity = Robolectric.buildActivity(LanguageActivity1.class).setup().get();
        for (int language = 0; language < PDFS.length; language++) {
            tap(activity, language);
            // getNextStartedActivity removes one intent per call, so each pass of the loop checks
            // the intent started by its own tap.
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(WeBView.class.getName(), started.getComponent().getClassName());
            assertEquals("http://docs-host.example/android_apps/vvpatinfo/" + PDFS[language], started.getStringExtra("Key"));
        }
        activity.findViewById(R.id.iv_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void offlineEachLanguageOnlyToasts() {
        // Connectivity is cleared before the screen is built and stays cleared for every tap.
        SplashActivity2Test.goOffline();
        LanguageActivity1 activity = Robolectric.buildActivity(LanguageActivity1.class).setup().get();
        for (int language = 0; language < PDFS.length; language++) {
            tap(activity, language);
        }
        // No intent was started, and each of the three taps showed exactly one toast.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(PDFS.length, ShadowToast.shownToastCount());
        assertEquals("Network Connection fail...", ShadowToast.getTextOfLatestToast());
    }
}
