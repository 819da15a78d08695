/*
 * Page-level callbacks for a web bridge, plus a URL override decision.
 */
package app.bridge;

public interface WebBridgeClient {
    void onDestroy();

    void onPageStart(String url);

    void onPageFinish(String url);

    boolean shouldOverride(String url);
}
