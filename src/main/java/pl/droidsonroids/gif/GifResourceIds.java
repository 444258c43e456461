/*
 * Groups attribute id arrays for two views, each paired with constants giving every attribute's
 * index within its array.
 */
package pl.droidsonroids.gif;

public final class GifResourceIds {
    public static final class Styleable {
        public static final int[] GifTextureView = {R.attr.gifSource, R.attr.isOpaque};
        /**
         * Indices match array order: GifTextureView_isOpaque = 1 selects R.attr.isOpaque.
         */
        public static final int GifTextureView_gifSource = 0;
        public static final int GifTextureView_isOpaque = 1;
        public static final int[] GifView = {R.attr.freezesAnimation, R.attr.loopCount};
        public static final int GifView_freezesAnimation = 0;
        public static final int GifView_loopCount = 1;
    }
}
