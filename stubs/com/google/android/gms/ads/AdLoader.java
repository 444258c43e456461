package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.formats.c;
import com.google.android.gms.ads.formats.f;

/**
 * Stand-in for the Google Mobile Ads SDK's ad loader: a load hands its content-ad listener a plain
 * test ad for the ad unit, or, without a network, tells its ad listener error code 2.
 */
public final class b_2 {
    private final a builder;

    private b_2(a builder) {
        this.builder = builder;
    }

    public final void a(c_2 request) {
        AdNetwork.load(builder.context, () -> builder.contentAdListener.a(new f(builder.adUnitId)),
                () -> builder.adListener.a(2));
    }

    public static final class a {
        private final Context context;
        private final String adUnitId;
        private f.a contentAdListener;
        private a_2 adListener = new a_2() {
        };

        public a(Context context, String adUnitId) {
            this.context = context;
            this.adUnitId = adUnitId;
        }

        public final a a(f.a contentAdListener) {
            this.contentAdListener = contentAdListener;
            return this;
        }

        /**
         * The ad options; the stand-in's test ad has no video to apply them to.
         */
        public final a a(c adOptions) {
            return this;
        }

        public final a a(a_2 adListener) {
            this.adListener = adListener;
            return this;
        }

        public final b_2 a() {
            return new b_2(this);
        }
    }
}
