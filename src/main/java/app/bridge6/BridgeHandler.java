/*
 * Contract for a web view bridge call, given a string map of call data and a numeric callback id,
 * with start and finish hooks.
 */
package app.bridge6;

import java.util.Map;

import webview.BridgeWebView;

public interface BridgeHandler {
    Map<String, Integer> handle(BridgeWebView webView, Map<String, String> datas, int callbackId);

    void onStart(BridgeWebView webView, Map<String, String> datas, int callbackId, Object sender);

    void onFinish(BridgeWebView webView, Map<String, String> datas, int callbackId, Object sender);
}
