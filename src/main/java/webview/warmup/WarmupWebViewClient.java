/*
 * WebViewClient for the warmed-up view: when a render process is gone, it releases the view
 * through ViewUtils if that view is a LiveWebView. It returns true for every view, which tells
 * WebView the app has handled the loss and can keep running.
 */
package webview.warmup;

import android.annotation.TargetApi;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import hybrid.runtime.HybridEnvironment;

import core.HybridView;

import hybridweb.LiveWebView;

import viewutil.ViewUtils;

public final class WarmupWebViewClient extends WebViewClient {
  WarmupWebViewClient() {
    super();
  }

  @Override
  @TargetApi(26)
  public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
    if (view instanceof LiveWebView) {
      ViewUtils.release((HybridView) view, HybridEnvironment.Companion.getInstance().getContext());
    }
    return true;
  }
}
