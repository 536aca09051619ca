package com.dalvavio.allsocialmediaapp;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Closes the app: finishes every activity of the app's task, showing nothing of its own.
 */
public class Exit extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is called straight from onCreate with no layout set, so the screen never shows.
        finishAffinity();
    }
}
