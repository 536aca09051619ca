/*
 * Lists nine site buttons on a white page and opens the chosen site in the Browsers activity. The
 * view is inflated from the publish layout, and each button gets a font from the assets plus a
 * listener that hands a host string and a title to getsite. getsite reads the active network,
 * shows a toast when offline or when the host is empty, and otherwise starts Browsers with the
 * title and the https address.
 */
package com.dalvavio.allsocialmediaapp;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

public class PublishFragment extends Fragment {

    View v;

    String str;
    /**
     * Shared by every click: getsite overwrites both on each call instead of keeping the state
     * from an earlier one.
     */
    ConnectivityManager ConnectionManager;
    NetworkInfo networkInfo;

    /**
     * All nine are looked up right after inflation; a missing id leaves a null field, and
     * setTypeface then throws.
     */
    Button tumblr, mylife, vine, wikipedia, zoho, gaia, whisper,skyrock,imgur;



    public PublishFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        v = inflater.inflate(R.layout.publish, container, false);
        v.setBackgroundColor(Color.WHITE);

        // getActivity is available here because onCreateView runs while the fragment is attached;
        // the font is reloaded on each view creation.
        Typeface typeface=Typeface.createFromAsset(getActivity().getAssets(), "fonts/OpenSans-CondLight.ttf");


        tumblr = v.findViewById(R.id.tumblr);
        mylife = v.findViewById(R.id.mylife);
        vine = v.findViewById(R.id.vine);
        wikipedia = v.findViewById(R.id.wikipedia);
        zoho = v.findViewById(R.id.zoho);
        gaia = v.findViewById(R.id.gaia);
        whisper = v.findViewById(R.id.whisper);
        skyrock = v.findViewById(R.id.skyrock);
        imgur = v.findViewById(R.id.imgur);

        tumblr.setTypeface(typeface);
        mylife.setTypeface(typeface);
        vine.setTypeface(typeface);
        wikipedia.setTypeface(typeface);
        zoho.setTypeface(typeface);
        gaia.setTypeface(typeface);
        whisper.setTypeface(typeface);
        skyrock.setTypeface(typeface);
        imgur.setTypeface(typeface);


        tumblr.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                getsite("www.tumblr.com/login","Tumblr");
            }
        });


        mylife.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                getsite("www.mylife.com","MyLife");
            }
        });


        vine.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                getsite("www.vine.co","Vine");
            }
        });


        wikipedia.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                getsite("www.wikipedia.org","Wikipedia");
            }
        });


        zoho.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                getsite("www.zoho.com","Zoho");
            }
        });


        gaia.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                getsite("www.gaia.com","Gaia");
            }
        });

        whisper.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                getsite("www.whisper.sh","Whisper");
            }
        });

        skyrock.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The title is passed exactly as written, lower case included; only the host gets
                // the scheme added.
                getsite("www.skyrock.com","skyrock");
            }
        });

        imgur.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                getsite("www.imgur.com","Imgur");
            }
        });

        return v;
    }

    /**
     * Checks run in a fixed order: network first, then an empty host, then navigation. Each click
     * ends in exactly one of two toasts or in one activity start.
     */
    private void getsite(String url, String webname)
    {
        ConnectionManager = (ConnectivityManager)getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when no network is active, and the guard below treats
        // that the same as disconnected.
        networkInfo = ConnectionManager.getActiveNetworkInfo();

        if (networkInfo != null && networkInfo.isConnected())
        {
            if (url.equals(""))
                Toast.makeText(getContext(), "No Website Details", Toast.LENGTH_SHORT).show();
            else
            {
                // An explicit intent naming Browsers, so the address opens inside this app rather
                // than being offered to other apps.
                Intent Myintent = new Intent(getContext(), Browsers.class);
                Myintent.putExtra("webname", webname);
                Myintent.putExtra("postUrl", "https://"+url);
                startActivity(Myintent);
            }
        }
        else
            Toast.makeText(getContext(), "Internet is required", Toast.LENGTH_SHORT).show();
    }
}
