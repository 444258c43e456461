package com.google.android.gms.ads;

import com.google.android.gms.internal.adq;
import com.google.android.gms.internal.arj;

@arj
public final class j {
    /**
     * Set once at construction; with no setter the value never changes afterwards.
     */
    private final boolean a_4;
    private final boolean b;

    private j(a builder) {
        this.a_4 = builder.a;
        this.b = builder.b;
    }

    public j(adq ingredient) {
        this.a_4 = ingredient.a;
        this.b = ingredient.b;
    }

    public final boolean a() {
        return this.a_4;
    }

    public final boolean b() {
        return this.b;
    }

    public static final class a {
        /**
         * Defaults apply when the builder setter is never called: the first flag is true, the
         * second false.
         */
        private boolean a = true;
        private boolean b = false;

        /**
         * Only the first flag has a setter here, so built instances always carry false for the
         * second.
         */
        public final a a(boolean b) {
            this.a = b;
            return this;
        }

        public final j a() {
            return new j(this);
        }
    }

}
