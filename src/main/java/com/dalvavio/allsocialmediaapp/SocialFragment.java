/*
 * Shows nine site buttons on a white page and opens the tapped site inside the Browsers activity.
 * After inflating the social layout, it binds the buttons, applies one font loaded from the assets
 * and wires each click to getsite with a fixed host and title. getsite tests for a connected
 * network, turns away an empty host with a toast and otherwise passes the title and the https
 * address to Browsers as intent extras.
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

public class SocialFragment extends Fragment {

    View v;

    String str;
    ConnectivityManager ConnectionManager;
    NetworkInfo networkInfo;

    /**
     * Nine buttons; one of them is bound and styled before the others, which changes nothing,
     * since each step touches only its own button.
     */
    Button facebook, linkedin, instagram, pinterest, twitter, whatsapp, vk, mix,tiktok;



    public SocialFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        v = inflater.inflate(R.layout.social, container, false);
        v.setBackgroundColor(Color.WHITE);

        // Loaded from assets on each view creation; a missing font file throws here, before any
        // button is bound.
        Typeface typeface=Typeface.createFromAsset(getActivity().getAssets(), "fonts/OpenSans-CondLight.ttf");

        tiktok = v.findViewById(R.id.tiktok);

        facebook = v.findViewById(R.id.facebook);
        linkedin = v.findViewById(R.id.linkedin);
        instagram = v.findViewById(R.id.instagram);
        pinterest = v.findViewById(R.id.pinterest);
        twitter = v.findViewById(R.id.twitter);
        whatsapp = v.findViewById(R.id.whatsapp);
        vk = v.findViewById(R.id.vk);
        mix = v.findViewById(R.id.mix);

        tiktok.setTypeface(typeface);


        facebook.setTypeface(typeface);
        linkedin.setTypeface(typeface);
        instagram.setTypeface(typeface);
        pinterest.setTypeface(typeface);
        twitter.setTypeface(typeface);
        whatsapp.setTypeface(typeface);
        vk.setTypeface(typeface);
        mix.setTypeface(typeface);


        // A listener only supplies a host and a title; all checks and navigation stay in getsite.
        facebook.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                getsite("www.facebook.com","Facebook");
            }
        });


        tiktok.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                getsite("tiktok.com/trending/?lamg=en","Tik Tok");
            }
        });

        linkedin.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                getsite("www.linkedin.com","Linkedin");
            }
        });


        instagram.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                getsite("www.instagram.com","Instagram");
            }
        });


        pinterest.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                getsite("www.pinterest.com","Pinterest");
            }
        });


        twitter.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                getsite("www.twitter.com","Twitter");
            }
        });


        whatsapp.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                getsite("web.whatsapp.com","Whatsapp");
            }
        });


        vk.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                getsite("m.vk.com","VK");
            }
        });


        mix.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                getsite("www.mix.com","Mix");
            }
        });
        return v;
    }

    /**
     * Network state is read again on each call, so a connection that returns after the page opened
     * is seen on the next click.
     */
    private void getsite(String url, String webname)
    {
        ConnectionManager = (ConnectivityManager)getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        networkInfo = ConnectionManager.getActiveNetworkInfo();

        if (networkInfo != null && networkInfo.isConnected())
        {
            // An empty host shows No Website Details; a null host would throw at equals.
            if (url.equals(""))
                Toast.makeText(getContext(), "No Website Details", Toast.LENGTH_SHORT).show();
            else
            {
                Intent Myintent = new Intent(getContext(), Browsers.class);
                Myintent.putExtra("webname", webname);
                // Plain concatenation: a host that already had a scheme would get a second one.
                Myintent.putExtra("postUrl", "https://"+url);
                startActivity(Myintent);
            }
        }
        else
            Toast.makeText(getContext(), "Internet is required", Toast.LENGTH_SHORT).show();
    }
}
