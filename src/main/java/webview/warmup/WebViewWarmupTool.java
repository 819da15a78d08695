/*
 * Creates one LiveWebView ahead of use and keeps it, a warmed-up flag and the first accepted
 * config in static state shared through the singleton. startWarmup stores the config, then does
 * one of three things: it returns early, posts WarmupAction to the idle executor, or builds the
 * view at once. WarmupAction reaches the same private initWebView through warmUp. isWarmupEnabled
 * reads the flag and also the global warmup status, unless the config turns that check off.
 */
package webview.warmup;

import app.hybrid.monitor.HybridMonitorReporter;

import hybrid.runtime.HybridEnvironment;

import hybridweb.GlobalWarmupStatus;
import hybridweb.LiveWebView;

import idle.IdleExecutor;

/**
 * Tool to warm up LiveWebView.
 */
public final class WebViewWarmupTool {

  public static final WebViewWarmupTool INSTANCE;
  private static LiveWebView webView = null;
  private static boolean warmedUp = false;
  private static WarmupConfig config;

  private WebViewWarmupTool() {
  }

  public static final void warmUp(WebViewWarmupTool webViewWarmupTool) {
    webViewWarmupTool.initWebView();
  }

  public final boolean isWarmupEnabled() {
    WarmupConfig warmupConfig = config;
    if (warmupConfig != null) {
      // With a config whose check flag is false, only the tool's own status counts.
      if (!warmupConfig.getCheckGlobalWebViewWarmupStatus()) {
        return warmedUp;
      }
    }
    return warmedUp || GlobalWarmupStatus.INSTANCE.isWarmedUp();
  }

  public final boolean startWarmup(WarmupConfig warmupConfig) {
    HybridMonitorReporter.reportOptimizationCapability$default(
      HybridMonitorReporter.instance,
      null,
      "webview_warmup",
      "call",
      "jsb",
      null,
      null,
      null,
      null,
      241,
      null
    );
    // Only the first call stores a config; every later call returns true and ignores its argument.
    if (config != null) {
      return true;
    }
    config = warmupConfig;
    // The newly stored config decides here whether the global status counts; true means this call
    // started no warmup.
    if (isWarmupEnabled()) {
      return true;
    }
    WarmupConfig currentConfig = config;
    if (currentConfig.getRunInIdle()) {
      IdleExecutor.INSTANCE.post(WarmupAction.INSTANCE);
      return false;
    }
    initWebView();
    return false;
  }

  /**
   * Sets warmedUp right after creating the view, and replaces any view created earlier.
   */
  private final void initWebView() {
    webView = new LiveWebView(HybridEnvironment.Companion.getInstance().getContext(), null, 2, null);
    warmedUp = true;
    LiveWebView liveWebView = webView;
    if (liveWebView != null) {
      liveWebView.setTag("WebViewWarmupTool");
    }
    LiveWebView liveWebView2 = webView;
    if (liveWebView2 != null) {
      liveWebView2.setWebViewClient(new WarmupWebViewClient());
    }
    HybridMonitorReporter.reportOptimizationCapability$default(
      HybridMonitorReporter.instance,
      null,
      "webview_warmup",
      "warmup",
      null,
      null,
      null,
      null,
      null,
      249,
      null
    );
  }


  static {
    WebViewWarmupTool webViewWarmupTool = new WebViewWarmupTool();
    INSTANCE = webViewWarmupTool;
  }
}
