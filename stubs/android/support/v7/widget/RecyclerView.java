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

    /**
     * Unlike the real RecyclerView, every row is created and bound at once here, always with
     * viewType 0. There is no layout manager, scrolling or recycling, and later data changes never
     * show.
     */
    public void setAdapter(Adapter adapter) {
        removeAllViews();
        for (int position = 0; position < adapter.getItemCount(); position++) {
            ViewHolder holder = adapter.onCreateViewHolder(this, 0);
            holder.position = position;
            adapter.onBindViewHolder(holder, position);
            addView(holder.itemView);
        }
    }

    public abstract static class Adapter {
        public abstract int getItemCount();

        public abstract ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(ViewHolder holder, int position);
    }

    /**
     * The holder of one row's view, and the position it was bound at.
     */
    public abstract static class ViewHolder {
        public final View itemView;
        /**
         * Stays -1 until bound. The real one also gives NO_POSITION, -1, for an unbound holder.
         */
        private int position = -1;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        public final int getAdapterPosition() {
            return position;
        }
    }
}
