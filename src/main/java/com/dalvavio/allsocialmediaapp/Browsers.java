package com.dalvavio.allsocialmediaapp;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

/**
 * In-app browser for every site click. The fragments send the url as "postUrl", the country grid
 * as "weburls"; both send the site's name as "webname".
 */
public class Browsers extends AppCompatActivity {

    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.browsers);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here only because setSupportActionBar runs just above.
        getSupportActionBar().setTitle(getIntent().getStringExtra("webname"));

        // postUrl is read first, so it wins when an intent carries both keys.
        String url = getIntent().getStringExtra("postUrl");
        if (url == null) {
            url = getIntent().getStringExtra("weburls");
        }

        webView = findViewById(R.id.webview);
        webView.getSettings().setJavaScriptEnabled(true);
        // Links open inside this WebView rather than in another browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(url);
    }
}
