/*
 * Finds the app's launcher activity the way the system would, by resolving a MAIN/LAUNCHER intent
 * limited to this package. It then starts that activity under Robolectric and prints its view tree
 * to standard output. Nothing is asserted. The output is one line per view giving its class, its
 * resource id name and its text, indented two spaces per level of depth.
 */
package dj.dd.vvpatmachinesimulator;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: launches the app's launcher activity, as the device would, and prints what it shows.
 * Run with: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
        // get(0) takes the first match and throws IndexOutOfBoundsException if the manifest
        // declares no launcher activity.
        ResolveInfo launcher = context.getPackageManager().queryIntentActivities(main, 0).get(0);
        // asSubclass throws ClassCastException if the resolved class is not an Activity.
        Class<? extends Activity> launcherClass = Class.forName(launcher.activityInfo.name).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcherClass).setup().get();
        // Draining posted work first makes the printed tree match what the screen shows once
        // startup has settled.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Started " + launcherClass.getName());
        print(activity.getWindow().getDecorView().findViewById(android.R.id.content), "");
    }

    /**
     * Walks the tree depth-first, printing a parent before its children. Views with NO_ID print no
     * id. An id set at runtime with no resource behind it would make getResourceEntryName throw
     * NotFoundException.
     */
    private static void print(View view, String indent) {
        String id = view.getId() == View.NO_ID ? "" : " #" + view.getResources().getResourceEntryName(view.getId());
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getName() + id + text);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
