/*
 * Shows a document whose address comes in the "Key" intent extra, by loading it inside an embedded
 * Google Docs viewer page in a WebView. The WebView is set up for JavaScript, DOM storage, pinch
 * zoom with hidden controls, and a start zoomed out to fit the page width. Its client keeps every
 * followed link inside the same WebView and answers certificate errors with a dialog that offers
 * only a cancel. The back image finishes the activity.
 */
package dj.dd.vvpatmachinesimulator.intro;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import dj.dd.vvpatmachinesimulator.R;

import java.io.IOException;
import java.io.InputStream;

public class  WeBView extends Activity {
    /**
     * The raw document address; the page that is loaded wraps it in the viewer address.
     */
    String url;
    WebView webView;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @SuppressLint("SetJavaScriptEnabled")
    @SuppressWarnings("deprecation")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.webview);

        Bundle extras = getIntent().getExtras();

        ImageView iv_Back=(ImageView)findViewById(R.id.iv_back);
        iv_Back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // With no extras at all, nothing is loaded and the screen holds only the back button. If
        // extras exist without "Key", url is null and the concatenation below appends the text
        // "null".
        if(extras !=null) {
            url = extras.getString("Key");
            webView = (WebView) findViewById(R.id.webView1);
            WebSettings webSettings = webView.getSettings();
            webSettings.setJavaScriptEnabled(true);
            webSettings.setDomStorageEnabled(true);
            webView.getSettings().setAllowFileAccess(true);
            webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
            webView.getSettings().setPluginState(WebSettings.PluginState.ON);
            // Scale 1, together with overview mode and a wide viewport, makes the page start
            // zoomed out to fit its width.
            webView.setInitialScale(1);
            webView.getSettings().setLoadWithOverviewMode(true);
            webView.getSettings().setUseWideViewPort(true);
            webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
            webView.setScrollbarFadingEnabled(true);
            webView.getSettings().setBuiltInZoomControls(true);
            // Pinch zoom stays available while the on-screen zoom buttons are hidden.
            webView.getSettings().setDisplayZoomControls(false);
            // setMediaPlaybackRequiresUserGesture exists from API 17 onward; the check keeps older
            // devices from calling a method they lack.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                webView.getSettings().setMediaPlaybackRequiresUserGesture(true);
            }
            webView.setWebViewClient(new WebViewClient() {
                public void onPageFinished(WebView view, String url) {
                    try {
                        // The stream's available() size sets the buffer, which is filled by a
                        // single read. If the asset is missing or unreadable, only a stack trace
                        // is printed and the loaded page is left as it is.
                        InputStream inputStream = getAssets().open("main.css");
                        byte[] buffer = new byte[inputStream.available()];
                        inputStream.read(buffer);
                        inputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                @Override
                public void onReceivedSslError(WebView view,
                                               final SslErrorHandler handler, SslError error) {

                    // Tell the user that a page with an untrusted certificate is not loaded
                    AlertDialog.Builder builder = new AlertDialog.Builder(WeBView.this);
                    builder.setTitle("SSL Certificate Error");
                    builder.setMessage("The certificate authority is not trusted.");
                    // The only button cancels through the handler, so the page with the rejected
                    // certificate is not loaded.
                    builder.setNegativeButton("cancel",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    handler.cancel();
                                }
                            });
                    final AlertDialog dialog = builder.create();
                    dialog.show();

                }
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // Every link loads in this same WebView instead of going to another app;
                    // returning true tells the WebView the app handled the navigation.
                    view.loadUrl(url);
                    return true;
                }
            });
            // The document address is appended as it is, with no URL encoding, after the url=
            // parameter.
            webView.loadUrl("http://docs.google.com/gview?embedded=true&url="+url);
        }
    }
}
