package android.support.v7.app;

import android.app.Activity;

/**
 * Stand-in for the support library's AppCompatActivity, which can't be had whole here: a plain
 * Activity.
 */
public class AppCompatActivity extends Activity {
}
