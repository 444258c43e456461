/*
 * Two BaseAdapter classes that draw one row per position, each with a name and an icon, from lists
 * passed in together. SplashAdapter inflates list_splash, and the nested AppStore2Adapter inflates
 * list_appstore2 with a different g_2 call chain. Both use the view-holder pattern: a new row is
 * inflated once and its child views are cached in its tag, and a recycled row gets them back from
 * that tag. In both, getItem and getItemId return the position itself. links sets the row count
 * but getView never reads it.
 */
package dj.dd.vvpatmachinesimulator.adapter;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.a.a.g_2;

import dj.dd.vvpatmachinesimulator.R;

import java.util.ArrayList;

public class SplashAdapter extends BaseAdapter {
    /**
     * The constructor replaces these initial lists with the caller's references.
     */
    ArrayList<String> links = new ArrayList<String>();
    ArrayList<String> names = new ArrayList<String>();
    ArrayList<String> iconUrls = new ArrayList<String>();

    private Activity activity;

    public SplashAdapter(Activity activity, ArrayList<String> links, ArrayList<String> iconUrls, ArrayList<String> names) {
        this.activity = activity;
        this.links = links;
        this.names = names;
        this.iconUrls = iconUrls;
    }

    @Override
    public int getCount() {
        // The count comes from links, while getView reads names and iconUrls at the same index, so
        // both must be at least as long as links to avoid IndexOutOfBoundsException.
        return links.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the boxed position, not the link or the name at that position.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup vg) {
        DisplayMetrics displayMetrics = activity.getResources().getDisplayMetrics();
        View rowView = view;
        SplashViewHolder viewHolder = null;

        // A null view means the list has no row to recycle, so one is inflated and its child
        // lookups are stored in the tag. findViewById then runs only once for each row view.
        if (null == rowView) {
            LayoutInflater inflater = LayoutInflater.from(activity);
            rowView = inflater.inflate(R.layout.list_splash, vg, false);
            viewHolder = new SplashViewHolder();
            viewHolder.logoView = (ImageView) rowView.findViewById(R.id.imglogo);
            viewHolder.nameText = (TextView) rowView.findViewById(R.id.txtname);
            rowView.setTag(viewHolder);
        } else {
            // A recycled row already carries the holder that was set when it was inflated.
            viewHolder = (SplashViewHolder) rowView.getTag();
        }

        viewHolder.nameText.setText(names.get(i));
        g_2.a(activity).a(iconUrls.get(i)).h().a().a(R.mipmap.ic_launcher).a(viewHolder.logoView);
        System.gc();
        return rowView;
    }

    /**
     * Static, so the holder keeps no reference to the adapter or its activity.
     */
    static class SplashViewHolder {
        TextView nameText;
        ImageView logoView;
    }

    /**
     * Static nested class that uses no SplashAdapter instance. It follows the same contract (count
     * from links, position as item and id) but uses a different row layout.
     */
    public static class AppStore2Adapter extends BaseAdapter {
        ArrayList<String> links = new ArrayList<String>();
        ArrayList<String> names = new ArrayList<String>();
        ArrayList<String> iconUrls = new ArrayList<String>();

        private Activity activity;

        public AppStore2Adapter(Activity activity, ArrayList<String> links, ArrayList<String> iconUrls, ArrayList<String> names) {
            this.activity = activity;
            this.links = links;
            this.names = names;
            this.iconUrls = iconUrls;
        }

        @Override
        public int getCount() {
            return links.size();
        }

        @Override
        public Object getItem(int i) {
            return i;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup vg) {

            DisplayMetrics displayMetrics = activity.getResources().getDisplayMetrics();
            int height = displayMetrics.heightPixels;
            View rowView = view;
            AppStore2ViewHolder viewHolder = null;

            if (null == rowView) {
                LayoutInflater inflater = LayoutInflater.from(activity);
                // This layout must also contain views with the ids imglogo and txtname, because
                // the holder casts them to ImageView and TextView.
                rowView = inflater.inflate(R.layout.list_appstore2, vg, false);
                viewHolder = new AppStore2ViewHolder();
                viewHolder.logoView = (ImageView) rowView.findViewById(R.id.imglogo);
                viewHolder.nameText = (TextView) rowView.findViewById(R.id.txtname);
                rowView.setTag(viewHolder);
            } else {
                viewHolder = (AppStore2ViewHolder) rowView.getTag();
            }

            viewHolder.nameText.setText(names.get(i));

            g_2.a(activity).a(iconUrls.get(i)).a().a(R.mipmap.ic_launcher).c().a(viewHolder.logoView);
            System.gc();
            return rowView;
        }

        static class AppStore2ViewHolder {
            TextView nameText;
            ImageView logoView;
        }
    }
}
