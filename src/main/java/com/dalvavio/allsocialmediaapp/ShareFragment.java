/*
 * Shows a white page of nine site buttons and opens each site inside the Browsers activity.
 * onCreateView inflates the share layout, binds the buttons, sets one asset font on all of them
 * and wires each button to getsite with a fixed host and title. getsite holds the only logic: it
 * needs a connected network, turns away an empty host with a toast and otherwise sends the title
 * and the https address to Browsers.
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

public class ShareFragment extends Fragment {

    /**
     * Root of the inflated layout; inside each onClick the parameter also named v hides this
     * field, so there it must be reached as ShareFragment.this.v.
     */
    View v;

    String str;
    ConnectivityManager ConnectionManager;
    NetworkInfo networkInfo;

    /**
     * Bound on each view creation; if the view is recreated, these fields are replaced with the
     * new buttons.
     */
    Button flickr, dailymotion, vimeo, weebly, photobucket, foursquare, tagged, meetup, nextdoor;



    public ShareFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        v = inflater.inflate(R.layout.share, container, false);
        v.setBackgroundColor(Color.WHITE);


        // One Typeface object is created and shared by all nine buttons.
        Typeface typeface=Typeface.createFromAsset(getActivity().getAssets(), "fonts/OpenSans-CondLight.ttf");


        flickr = v.findViewById(R.id.flickr);
        dailymotion = v.findViewById(R.id.dailymotion);
        vimeo = v.findViewById(R.id.vimeo);
        weebly = v.findViewById(R.id.weebly);
        photobucket = v.findViewById(R.id.photobucket);
        foursquare = v.findViewById(R.id.foursquare);
        tagged = v.findViewById(R.id.tagged);
        meetup = v.findViewById(R.id.meetup);
        nextdoor = v.findViewById(R.id.nextdoor);

        flickr.setTypeface(typeface);
        dailymotion.setTypeface(typeface);
        vimeo.setTypeface(typeface);
        weebly.setTypeface(typeface);
        photobucket.setTypeface(typeface);
        foursquare.setTypeface(typeface);
        tagged.setTypeface(typeface);
        meetup.setTypeface(typeface);
        nextdoor.setTypeface(typeface);



        // Each listener is an anonymous class holding a reference to this fragment, which is what
        // lets it call the private getsite.
        flickr.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                getsite("www.flickr.com","Flickr");
            }
        });


        dailymotion.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                getsite("www.dailymotion.com","DailyMotion");
            }
        });


        vimeo.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                getsite("www.vimeo.com","Vimeo");
            }
        });


        weebly.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                getsite("www.weebly.com","Weebly");
            }
        });


        photobucket.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                getsite("www.photobucket.com","PhotoBucket");
            }
        });


        foursquare.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                getsite("www.foursquare.com","FourSquare");
            }
        });


        tagged.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                getsite("www.tagged.com","Tagged");
            }
        });


        meetup.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                getsite("www.meetup.com","Meetup");
            }
        });


        nextdoor.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                getsite("www.nextdoor.com","NextDoor");
            }
        });

        return v;
    }

    /**
     * Needs the fragment attached, because getContext is used for the system service, both toasts
     * and the intent.
     */
    private void getsite(String url, String webname)
    {
        ConnectionManager = (ConnectivityManager)getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        networkInfo = ConnectionManager.getActiveNetworkInfo();

        // Both parts must hold: an active network object and a connected state. With no active
        // network, networkInfo is null and the else branch shows Internet is required.
        if (networkInfo != null && networkInfo.isConnected())
        {
            // An empty host shows No Website Details and starts nothing.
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
