/*
 * Provides the home fragment. It inflates the home layout, installs that layout's toolbar as the
 * host activity's action bar, and loads a Montserrat font from assets for seven buttons. All seven
 * buttons send clicks to this fragment's onClick, but only the exit button has an effect there: it
 * starts the Exit activity.
 */
package com.dalvavio.allsocialmediaapp;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

public class Dashfragment extends Fragment implements View.OnClickListener {

    Button socialmedia;
    Button bookmarking;
    Button socialnews;
    Button mediasharing;
    Button microblogging;
    Button forums;
    Button exit;

    /**
     * Loaded once per view creation from assets and shared by all seven buttons.
     */
    Typeface custom_font;
    Toolbar mToolbar;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.home, null);

        mToolbar = rootView.findViewById(R.id.toolbar);
        ((AppCompatActivity) getActivity()).setSupportActionBar(mToolbar);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(R.string.app_name);
        custom_font = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Montserrat-Regular.ttf");

        socialmedia = rootView.findViewById(R.id.socialmedia);
        bookmarking = rootView.findViewById(R.id.bookmarking);
        socialnews = rootView.findViewById(R.id.socialnews);
        mediasharing = rootView.findViewById(R.id.mediasharing);
        microblogging = rootView.findViewById(R.id.microblogging);
        forums = rootView.findViewById(R.id.forums);
        exit = rootView.findViewById(R.id.exit);

        // Every button shares the one onClick, which tells them apart by view id.
        socialmedia.setOnClickListener(this);
        bookmarking.setOnClickListener(this);
        socialnews.setOnClickListener(this);
        mediasharing.setOnClickListener(this);
        microblogging.setOnClickListener(this);
        forums.setOnClickListener(this);
        exit.setOnClickListener(this);

        socialmedia.setTypeface(custom_font);
        bookmarking.setTypeface(custom_font);
        socialnews.setTypeface(custom_font);
        mediasharing.setTypeface(custom_font);
        microblogging.setTypeface(custom_font);
        forums.setTypeface(custom_font);
        exit.setTypeface(custom_font);

        return rootView;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Only the exit id is acted on. Clicks on the other six buttons fall through and do
        // nothing.
        if (id == R.id.exit) {
            Intent i = new Intent(getContext(), Exit.class);
            startActivity(i);
        }
    }


}
