/*
 * Loads every URL the user navigates to in the same WebView.
 */
package ch.galvonix.insta.app.utils;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public class ExtendedWebViewClient extends WebViewClient {
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        // Returning true tells the WebView that this method handled the navigation.
        return true;
    }
}
