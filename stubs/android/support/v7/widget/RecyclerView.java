package android.support.v7.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * Stand-in for the support library's RecyclerView, which can't be had whole here: a vertical
 * LinearLayout that holds one row for each of its adapter's positions, recycling none.
 */
public class RecyclerView extends LinearLayout {

    public RecyclerView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public void setAdapter(a adapter) {
        removeAllViews();
        for (int position = 0; position < adapter.a(); position++) {
            w holder = adapter.a(this, 0);
            holder.position = position;
            adapter.a(holder, position);
            addView(holder.itemView);
        }
    }

    /**
     * The adapter: a() counts the rows, a(ViewGroup, int) makes a holder, a(w, int) binds it.
     */
    public abstract static class a {
        public abstract int a();

        public abstract w a(ViewGroup parent, int viewType);

        public abstract void a(w holder, int position);
    }

    /**
     * The holder of one row's view; e() is the position it was bound at.
     */
    public abstract static class w {
        public final View itemView;
        private int position = -1;

        public w(View itemView) {
            this.itemView = itemView;
        }

        public final int e() {
            return position;
        }
    }
}
