/*
 * Caches the response the navigation interceptor gives while deciding whether to override a URL
 * load. The following main-frame shouldInterceptRequest then returns that response without running
 * the interceptor again. Entries are keyed by the URL's hash XORed with the WebView's identity
 * hash, so different WebViews loading the same URL get different keys. Each entry is consumed on
 * its first lookup. The whole cache is cleared when it reaches cacheLimit entries. For other
 * requests, the interceptor is consulted only when the base client returns an HTML response whose
 * status is outside 300 to 499.
 */
package app.webview3;

import app.web.BaseWebViewClient;

import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class CachingWebViewClient extends BaseWebViewClient {
    private final int cacheLimit;
    private final HashMap<Integer, WebResourceResponse> responseCache;

    public CachingWebViewClient(int version) {
        super(version);
        this.responseCache = new HashMap<>();
        this.cacheLimit = 8;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
        int hashCode;
        synchronized (this.responseCache) {
            // Clearing happens before the new key is added, so with a limit of 8 the map never
            // holds more than 8 entries.
            if (this.responseCache.size() >= this.cacheLimit) {
                this.responseCache.clear();
            }
        }
        Uri url = request == null ? null : request.getUrl();
        // The key combines the URL hash and the WebView's identity hash with a bitwise XOR.
        // shouldInterceptRequest must build the same key, or cached entries are never found.
        hashCode = (url == null ? 0 : url.hashCode()) ^ System.identityHashCode(webView);
        // A null placeholder is stored before intercepting. Even when the interceptor returns
        // nothing, the main-frame request then finds the key, takes the null and falls back
        // without calling the interceptor a second time.
        synchronized (this.responseCache) { this.responseCache.put(Integer.valueOf(hashCode), null); }
        WebResourceResponse shouldInterceptRequest = WebNavigationInterceptor.INSTANCE.shouldInterceptRequest(webView, request);
        if (shouldInterceptRequest == null) {
            return super.shouldOverrideUrlLoading(webView, request);
        }
        synchronized (this.responseCache) { this.responseCache.put(Integer.valueOf(hashCode), shouldInterceptRequest); }
        // Returning false lets the WebView load the URL itself. Its main-frame request is then
        // answered from the cached response.
        return false;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        int hashCode;
        synchronized (this.responseCache) {
            if (this.responseCache.size() >= this.cacheLimit) {
                this.responseCache.clear();
            }
        }
        // Builds the same key as the request overload, here from the String hash of the URL.
        hashCode = (url == null ? 0 : url.hashCode()) ^ System.identityHashCode(webView);
        synchronized (this.responseCache) { this.responseCache.put(Integer.valueOf(hashCode), null); }
        WebResourceResponse interceptUrl = WebNavigationInterceptor.INSTANCE.interceptUrl(webView, url, true);
        if (interceptUrl == null) {
            return super.shouldOverrideUrlLoading(webView, url);
        }
        synchronized (this.responseCache) { this.responseCache.put(Integer.valueOf(hashCode), interceptUrl); }
        return false;
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest request) {
        if (request != null && request.isForMainFrame()) {
            // XOR gives the same result in either operand order, so this key matches the one built
            // in shouldOverrideUrlLoading.
            int identityHashCode = System.identityHashCode(webView) ^ request.getUrl().hashCode();
            synchronized (this.responseCache) {
                if (this.responseCache.containsKey(Integer.valueOf(identityHashCode))) {
                    // The entry is removed as it is returned. A repeat request for the same URL
                    // misses the cache and goes to the interceptor. A stored null placeholder
                    // makes this return null.
                    return this.responseCache.remove(Integer.valueOf(identityHashCode));
                }
            }
            WebResourceResponse webResourceResponse = WebNavigationInterceptor.INSTANCE.shouldInterceptRequest(webView, request);
            if (webResourceResponse == null) {
                return super.shouldInterceptRequest(webView, request);
            }
            return webResourceResponse;
        }
        // Subframe requests and other non-main-frame requests start from the base client's
        // response.
        WebResourceResponse shouldInterceptRequest2 = super.shouldInterceptRequest(webView, request);
        if (shouldInterceptRequest2 != null) {
            boolean d = Intrinsics.areEqual(shouldInterceptRequest2.getMimeType(), "text/html");
            boolean z = false;
            if (d) {
                int statusCode = shouldInterceptRequest2.getStatusCode();
                // A status of 200 or 500 gives the interceptor a chance; a status such as 302 or
                // 404 leaves the base response as it is.
                if (!(300 <= statusCode && statusCode <= 499)) {
                    z = true;
                }
            }
            if ((z ? shouldInterceptRequest2 : null) != null) {
                WebResourceResponse shouldInterceptRequest = WebNavigationInterceptor.INSTANCE.shouldInterceptRequest(webView, request);
                if (shouldInterceptRequest != null) {
                    return shouldInterceptRequest;
                }
            }
        }
        // When the interceptor declines, or the base response is not HTML or is absent, the base
        // result is returned unchanged, possibly null.
        return shouldInterceptRequest2;
    }
}
