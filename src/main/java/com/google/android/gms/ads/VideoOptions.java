/*
 * Holds two immutable flags, set either through the nested Builder or copied from an adq instance,
 * and exposes them through a() and b().
 */
package com.google.android.gms.ads;

import com.google.android.gms.internal.adq;
import com.google.android.gms.internal.arj;

@arj
public final class VideoOptions {
    private final boolean a_4;
    private final boolean b;

    private VideoOptions(Builder builder) {
        this.a_4 = builder.a;
        this.b = builder.b;
    }

    public VideoOptions(adq ingredient) {
        this.a_4 = ingredient.a;
        this.b = ingredient.b;
    }

    public final boolean a() {
        return this.a_4;
    }

    public final boolean b() {
        return this.b;
    }

    public static final class Builder {
        /**
         * Defaults to true, and only setStartMuted changes it, so build() without that call gives
         * a VideoOptions whose a() is true.
         */
        private boolean a = true;
        /**
         * No Builder method writes this, so every VideoOptions made by build() reports b() as
         * false.
         */
        private boolean b = false;

        public final Builder setStartMuted(boolean b) {
            this.a = b;
            return this;
        }

        public final VideoOptions build() {
            return new VideoOptions(this);
        }
    }

}
