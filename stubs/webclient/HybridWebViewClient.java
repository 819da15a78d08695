// Stand-in for the hybrid web kit's page web client hook: the kit's WebView client asks it, with the page's context,
// whether a navigation is taken over (true: the web view does not load it), and tells it of page starts and errors.
package webclient;

import android.graphics.Bitmap;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import spark.HybridContext;
import webrequest.HybridRequestContext;

public interface HybridWebViewClient {
    boolean shouldOverrideRequest(HybridContext hybridContext, HybridRequestContext requestContext, WebView view, WebResourceRequest request);

    boolean shouldOverrideUrl(HybridContext hybridContext, HybridRequestContext requestContext, WebView view, String url);

    void onPageStarted(HybridContext hybridContext, HybridRequestContext requestContext, WebView view, String url, Bitmap favicon);

    void onReceivedError(HybridContext hybridContext, HybridRequestContext requestContext, WebView view, int errorCode, String description, String failingUrl);
}
