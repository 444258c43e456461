/*
 * Shows up to ten apps in a RecyclerView as cards with a name and an icon, and opens an app's link
 * with an ACTION_VIEW intent when its card is tapped. The three lists passed to the constructor
 * are read at the same adapter position: names sets the count and the label, iconUrls the image,
 * and links the click target. onCreateViewHolder and onBindViewHolder only hand off to
 * createViewHolder and bindAppView.
 */
package dj.dd.vvpatmachinesimulator.adapter;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.a.a.g_2;

import dj.dd.vvpatmachinesimulator.R;

import java.util.ArrayList;

public class AppStoreAdapter extends RecyclerView.Adapter {
    Context context;
    View itemView;
    /**
     * The constructor replaces these initial lists with the caller's own references, so later
     * edits by the caller show up on the next bind, but nothing here notifies the RecyclerView.
     */
    ArrayList<String> links = new ArrayList<String>();
    ArrayList<String> names = new ArrayList<String>();
    ArrayList<String> iconUrls = new ArrayList<String>();
    LayoutInflater inflater;
    public AppStoreAdapter(Context context, ArrayList<String> links, ArrayList<String> iconUrls, ArrayList<String> names) {
        this.context = context;
        this.links = links;
        this.names= names;
        this.iconUrls = iconUrls;
        inflater = LayoutInflater.from(context);
    }
    // Item count, capped at ten apps
    @Override
    public int getItemCount() {
        // Example: 14 names give 10 rows and 3 names give 3. links and iconUrls must hold at least
        // this many entries, or get(i) throws IndexOutOfBoundsException.
        return names.size()<=10? names.size(): 10;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createViewHolder(viewGroup, i);
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        bindAppView((AppViewHolder)viewHolder, i);
    }
    class AppViewHolder extends RecyclerView.ViewHolder{
        CardView cardView;
        TextView nameText;
        ImageView logoView;
        public AppViewHolder(View itemView) {
            super(itemView);
            nameText = (TextView)itemView.findViewById(R.id.txtname);
            logoView = (ImageView) itemView.findViewById(R.id.imglogo);
            cardView = (CardView) itemView.findViewById(R.id.cvApp);
            // The listener is set once per holder and reads getAdapterPosition() at click time, so
            // a recycled card opens the link of the row it currently shows, not the row it was
            // created for.
            cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        context.startActivity(new Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse(links.get(getAdapterPosition()))));
                    }catch
                            (ActivityNotFoundException anfe){
                        // Thrown when no installed activity can handle the link's URI; the user
                        // gets a long toast instead of a crash.
                        Toast.makeText(context,"You don't have Google Play installed",Toast.LENGTH_LONG).show();
                    }
                }
            });
        }
    }
    public void bindAppView(AppViewHolder viewHolder, int i) {
        viewHolder.nameText.setText(names.get(i));
        g_2.b(context).a(iconUrls.get(i)).h().a().a(R.mipmap.ic_launcher).a(viewHolder.logoView);
    }
    public AppViewHolder createViewHolder(ViewGroup viewGroup, int i) {
        // The field keeps only the most recently inflated row. attachToRoot is false because
        // RecyclerView adds the view to its parent itself.
        itemView= inflater.inflate(R.layout.list_appstore, viewGroup, false);
        return new AppViewHolder(itemView);
    }
}
