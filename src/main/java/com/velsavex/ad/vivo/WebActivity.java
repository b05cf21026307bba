/*
 * Shows the bundled privacy page in a WebView that fills the activity; as a BaseActivity it counts
 * in VivoAd's foreground tracking.
 */
package com.velsavex.ad.vivo;

import android.os.Bundle;
import android.webkit.WebView;

/** The privacy policy page, shipped in assets. */
public class WebActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        setContentView(webView);
        webView.loadUrl("file:///android_asset/privacy.html");
    }
}
