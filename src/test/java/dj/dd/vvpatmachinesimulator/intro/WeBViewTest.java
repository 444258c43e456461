/*
 * Checks the document viewer activity. It wraps the URL from the "Key" extra into the Google Docs
 * viewer's embed address and loads that in its WebView. Its back arrow finishes it. Its SSL error
 * dialog never lets the load proceed, whichever button is pressed.
 */
package dj.dd.vvpatmachinesimulator.intro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;

import dj.dd.vvpatmachinesimulator.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WeBViewTest {
    private static final String PDF = "http://docs-host.example/android_apps/vvpatinfo/vvpat_eng.pdf";

    @Test
    public void loadsTheDocumentInTheViewerAndBackFinishes() {
        WeBView activity = Robolectric.buildActivity(WeBView.class, new Intent().putExtra("Key", PDF)).setup().get();
        WebView webView = activity.findViewById(R.id.webView1);
        // The document URL follows url= as it stands, with no encoding.
        assertEquals("http://docs.google.com/gview?embedded=true&url=" + PDF, shadowOf(webView).getLastLoadedUrl());

        activity.findViewById(R.id.iv_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void sslErrorDialogOnlyCancels() {
        WeBView activity = Robolectric.buildActivity(WeBView.class, new Intent().putExtra("Key", PDF)).setup().get();
        WebView webView = activity.findViewById(R.id.webView1);
        final List<String> answers = new ArrayList<>();
        // Records which of proceed and cancel the activity's WebViewClient calls, in order.
        SslErrorHandler handler = new SslErrorHandler() {
            @Override
            public void proceed() {
                answers.add("proceed");
            }

            @Override
            public void cancel() {
                answers.add("cancel");
            }
        };
        // Raises the SSL error once per button, then presses positive and then negative on the
        // newest dialog. The SslError passed is null, so this works only while the client does not
        // read it.
        for (int button : new int[] {DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE}) {
            shadowOf(webView).getWebViewClient().onReceivedSslError(webView, handler, null);
            ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(button).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Across both presses there is exactly one cancel in total, and proceed is never called.
        assertEquals(List.of("cancel"), answers);
    }
}
