/*
 * Shows a list of Social entries as cards in a RecyclerView, each with a name in a custom font and
 * an icon fetched over the network through the application's shared Volley ImageLoader.
 * onCreateViewHolder inflates cards_layout into a MyViewHolder, onBindViewHolder fills it for one
 * position, and a tap on the icon calls getsite. getsite checks the network and then opens the
 * Browsers activity with that entry's url, name and image. The adapter keeps a reference to the
 * list it was given, so getItemCount follows that list's size.
 */
package com.dalvavio.allsocialmediaapp;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;

import java.util.List;

public class CustomAdapters extends RecyclerView.Adapter<CustomAdapters.MyViewHolder> {
    Context mContext;
    /**
     * Taken when the adapter is built; onBindViewHolder fetches it again if it is still null.
     */
    ImageLoader imageLoader = MyApplication.getInstance().getImageLoader();
    /**
     * Both connectivity fields are set only inside getsite, once per tap.
     */
    ConnectivityManager ConnectionManager;
    NetworkInfo networkInfo;
    private List<Social> socialLists;

    public CustomAdapters(Context mContext, List<Social> socialLists) {
        this.socialLists = socialLists;
        this.mContext = mContext;
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        TextView name;
        NetworkImageView imageViewIcon;

        public MyViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            imageViewIcon = itemView.findViewById(R.id.imageView);
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.cards_layout, parent, false);

        return new CustomAdapters.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(CustomAdapters.MyViewHolder holder, final int position) {
        final TextView name = holder.name;
        final NetworkImageView imageViewIcon = holder.imageViewIcon;

        // The typeface is loaded from the asset again on every bind.
        Typeface font = Typeface.createFromAsset(mContext.getAssets(), "fonts/OpenSans-CondLight.ttf");

        if (imageLoader == null) {
            imageLoader = MyApplication.getInstance().getImageLoader();
        }

        name.setText(socialLists.get(position).getName());
        name.setTypeface(font);
        imageViewIcon.setDefaultImageResId(R.drawable.smlogo);


        // An empty image string makes no network request, so the icon relies on the default
        // resource set just above.
        if (!socialLists.get(position).getImage().equals("")) {
            imageViewIcon.setImageUrl(socialLists.get(position).getImage(), imageLoader);
        }

        // The listener reads the entry at tap time, using the position captured when the holder
        // was bound.
        imageViewIcon.setOnClickListener(v -> getsite(socialLists.get(position).getUrl(),
                socialLists.get(position).getName(), socialLists.get(position).getImage()));
    }

    @Override
    public int getItemCount() {
        return socialLists.size();
    }

    private void getsite(String url, String siteName, String iconName) {
        ConnectionManager = (ConnectivityManager) mContext.getSystemService(
                                Context.CONNECTIVITY_SERVICE);
        networkInfo = ConnectionManager.getActiveNetworkInfo();
        // If there is no active network, or it is not connected, a toast is shown and nothing is
        // opened.
        if (networkInfo != null && networkInfo.isConnected()) {
            if (url != null) {
                Intent intent = new Intent(mContext, Browsers.class);
                // This flag is needed because mContext may not be an Activity, and starting an
                // activity from another context requires a new task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("webname", siteName);
                intent.putExtra("weburls", url);
                intent.putExtra("iconName", iconName);
                mContext.startActivity(intent);
            } else {
                Toast.makeText(mContext, "No Website Details", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(mContext, "Internet is required", Toast.LENGTH_SHORT).show();
        }
    }
}
