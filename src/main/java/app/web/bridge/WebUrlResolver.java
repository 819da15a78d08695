/*
 * Supplies a load policy, a script, and a URL resolved for a WebView.
 */
package app.web.bridge;

import android.net.Uri;
import android.webkit.WebView;

import webpolicy.LoadPolicy;

public interface WebUrlResolver {
    LoadPolicy getLoadStrategy();

    String getScript();

    String resolveUrl(WebView webView, Uri uri);
}
