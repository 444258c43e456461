/*
 * Checks the list adapters by building them on a plain activity and reading back the rows they
 * produce. AppStoreAdapter is bound through a RecyclerView. The two list adapters are called
 * through getView directly. Icons are given as file URLs, so the image loader reads a real picture
 * for one row and fails for the other. The test then polls the main looper until the loaded
 * picture replaces the launcher placeholder.
 */
package dj.dd.vvpatmachinesimulator.adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import dj.dd.vvpatmachinesimulator.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class AdaptersTest {
    /**
     * This is a file: URL to a picture in the project's resources, resolved against the working
     * directory, so the test must run from the module root.
     */
    private static final String ICON = new File("src/main/res/drawable/button.png").toURI().toString();
    /**
     * JUnit builds a new test instance for each test, so each test gets a fresh activity.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private static ArrayList<String> list(String prefix, int count) {
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            list.add(prefix + i);
        }
        return list;
    }

    /**
     * Returns the resource id the row's image was created from. A bitmap set directly reports -1,
     * which is how a loaded icon is told apart from the placeholder.
     */
    private static int shownResource(View row) {
        return shadowOf(((ImageView) row.findViewById(R.id.imglogo)).getDrawable()).getCreatedFromResId();
    }

    /** Lets the image loader's background read finish and its picture reach the main thread. */
    private static void awaitIcon(View row) throws InterruptedException {
        // Polls at most 100 times, 50 ms apart, which is about five seconds, and stops once the
        // placeholder is gone. If the picture never arrives it returns quietly, and the later
        // assertion fails instead.
        for (int i = 0; i < 100 && shownResource(row) == R.mipmap.ic_launcher; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void appStoreShowsTenAppsAndATapOpensTheTappedLink() {
        RecyclerView recyclerView = new RecyclerView(activity);
        // Eleven apps go in but only ten rows come out, so the adapter caps its item count at ten.
        // Row 9, "App 9", is the last one shown.
        recyclerView.setAdapter(new AppStoreAdapter(activity, list("market://details?id=app", 11),
                new ArrayList<>(Collections.nCopies(11, ICON)), list("App ", 11)));
        assertEquals(10, recyclerView.getChildCount());
        assertEquals("App 9", ((TextView) recyclerView.getChildAt(9).findViewById(R.id.txtname)).getText().toString());

        // Clicking row 2's card opens that row's own market link with ACTION_VIEW, so the click
        // handler maps the row to the right position.
        recyclerView.getChildAt(2).findViewById(R.id.cvApp).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("market://details?id=app2", opened.getDataString());

        // checkActivities(true) makes startActivity throw when no activity resolves the intent.
        // The adapter turns that failure into a toast.
        shadowOf(activity.getApplication()).checkActivities(true);
        recyclerView.getChildAt(2).findViewById(R.id.cvApp).performClick();
        assertEquals("You don't have Google Play installed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void listAdaptersShowARowPerLinkWithItsNameAndIcon() throws InterruptedException {
        ArrayList<String> links = list("market://details?id=app", 2);
        ArrayList<String> icons = new ArrayList<>(Arrays.asList(ICON, "file:/no/such/icon.png"));
        ArrayList<String> names = list("App ", 2);
        // Both adapters take the same three lists and are checked in the same way.
        for (BaseAdapter adapter : new BaseAdapter[] {new SplashAdapter(activity, links, icons, names),
                new SplashAdapter.AppStore2Adapter(activity, links, icons, names)}) {
            ListView listView = new ListView(activity);
            // Row 0 gets the readable icon. Row 1 gets a file that does not exist, so its read
            // fails and the launcher placeholder stays.
            View served = adapter.getView(0, null, listView);
            View broken = adapter.getView(1, null, listView);
            assertEquals(2, adapter.getCount());
            assertEquals("App 1", ((TextView) broken.findViewById(R.id.txtname)).getText().toString());

            awaitIcon(served);
            assertEquals(-1, shownResource(served));
            assertEquals(R.mipmap.ic_launcher, shownResource(broken));
        }
    }
}
