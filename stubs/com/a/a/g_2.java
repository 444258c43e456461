package com.a.a;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * Stand-in for the image loader that the adapters call: a(ImageView) shows the placeholder at
 * once, reads the url off the main thread and shows the decoded picture on it.
 */
public final class g_2 {
    private String url;
    private int placeholder;

    public static g_2 b(Context context) {
        return new g_2();
    }

    public static g_2 a(Activity activity) {
        return new g_2();
    }

    public g_2 a(String url) {
        this.url = url;
        return this;
    }

    public g_2 a(int placeholder) {
        this.placeholder = placeholder;
        return this;
    }

    /**
     * h(), a() and c() are caching and scaling options that the stand-in ignores.
     */
    public g_2 h() {
        return this;
    }

    public g_2 a() {
        return this;
    }

    public g_2 c() {
        return this;
    }

    public void a(final ImageView imageView) {
        imageView.setImageResource(placeholder);
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try (InputStream in = new URL(url).openStream()) {
                byte[] bytes = in.readAllBytes();
                final Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                if (bitmap != null) {
                    mainHandler.post(() -> imageView.setImageBitmap(bitmap));
                }
            } catch (IOException e) {
                Log.e("g_2", "Failed to load " + url + ": " + e);
            }
        }).start();
    }
}
