/*
 * Inflates the splash list row and checks that its name view, a FontTextView, carries the bundled
 * font. The typeface's family name is read through the shadow's font description.
 */
package dj.dd.vvpatmachinesimulator.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.LayoutInflater;

import dj.dd.vvpatmachinesimulator.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FontTextViewTest {

    @Test
    public void drawsInTheBundledFont() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FontTextView name = LayoutInflater.from(activity).inflate(R.layout.list_splash, null).findViewById(R.id.txtname);
        assertEquals("MONTSERRATALTERNATES-REGULAR.OTF", shadowOf(name.getTypeface()).getFontDescription().getFamilyName());
    }
}
