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

public class DiscussFragment extends Fragment {

    View v;

    String str;
    /**
     * Both are refilled on every getsite call, so they hold the network state seen at the latest
     * click, not at view creation.
     */
    ConnectivityManager ConnectionManager;
    NetworkInfo networkInfo;

    /**
     * Each field is bound in onCreateView; every id must exist in the discuss layout, or
     * findViewById returns null and the setTypeface call on it throws.
     */
    Button quora, reddit, buzzfeed, livejournal, weibo,
            zoosk, xing, yelp, fotolog;



    public DiscussFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        v = inflater.inflate(R.layout.discuss, container, false);
        // Set in code, this overrides any background the layout gives its root view.
        v.setBackgroundColor(Color.WHITE);


        // The font is loaded from assets each time the view is created; a missing file makes
        // createFromAsset throw before any button is set up.
        Typeface typeface=Typeface.createFromAsset(getActivity().getAssets(), "fonts/OpenSans-CondLight.ttf");


        quora = v.findViewById(R.id.quora);
        reddit = v.findViewById(R.id.reddit);
        buzzfeed = v.findViewById(R.id.buzzfeed);
        livejournal = v.findViewById(R.id.livejournal);
        weibo = v.findViewById(R.id.weibo);
        zoosk = v.findViewById(R.id.zoosk);
        xing = v.findViewById(R.id.xing);
        yelp = v.findViewById(R.id.yelp);
        fotolog = v.findViewById(R.id.fotolog);

        quora.setTypeface(typeface);
        reddit.setTypeface(typeface);
        buzzfeed.setTypeface(typeface);
        livejournal.setTypeface(typeface);
        weibo.setTypeface(typeface);
        zoosk.setTypeface(typeface);
        xing.setTypeface(typeface);
        yelp.setTypeface(typeface);
        fotolog.setTypeface(typeface);


        // Every listener only names a host and a title; the connectivity check and navigation all
        // happen in getsite, so changing a site means changing just these two strings.
        quora.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                getsite("www.quora.com","Quora");
            }
        });


        reddit.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                getsite("m.reddit.com","Reddit");
            }
        });


        buzzfeed.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                getsite("www.buzzfeed.com","Buzzfeed");
            }
        });


        livejournal.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                getsite("www.livejournal.com","LiveJournal");
            }
        });


        weibo.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                getsite("www.weibo.com","Weibo");
            }
        });

        zoosk.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                getsite("t.zoosk.com","Zoosk");
            }
        });

        xing.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                getsite("www.xing.com","Xing");
            }
        });

        yelp.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                getsite("m.yelp.com","Yelp");
            }
        });



        fotolog.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                getsite("www.fotolog.com","Fotolog");
            }
        });

        return v;
    }

    /**
     * Needs the fragment attached, since getContext supplies the system service, the toasts and
     * the intent. Connectivity is tested before the host, so an offline click shows the internet
     * message even when the host is empty.
     */
    private void getsite(String url, String webname)
    {
        ConnectionManager = (ConnectivityManager)getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null result means there is no active network; the && below stops before isConnected is
        // called on it.
        networkInfo = ConnectionManager.getActiveNetworkInfo();

        if (networkInfo != null && networkInfo.isConnected())
        {
            if (url.equals(""))
                Toast.makeText(getContext(), "No Website Details", Toast.LENGTH_SHORT).show();
            else
            {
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
