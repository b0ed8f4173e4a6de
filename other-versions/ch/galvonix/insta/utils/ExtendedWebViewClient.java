/*
 * Loads every requested URL inside the same WebView and returns true, so navigation stays in it.
 */
package ch.galvonix.insta.utils;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public class ExtendedWebViewClient extends WebViewClient {
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }
}
