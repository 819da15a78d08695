/*
 * Zero-argument function singleton that warms up the shared WebViewWarmupTool when invoked and
 * returns Unit; startWarmup posts it to the idle executor.
 */
package webview.warmup;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class WarmupAction extends Lambda implements Function0 {
  public static final WarmupAction INSTANCE = new WarmupAction();


  WarmupAction() {
    super(0);
  }

  @Override
  public Object invoke() {
    runWarmup();
    return Unit.INSTANCE;
  }

  public final void runWarmup() {
    WebViewWarmupTool.warmUp(WebViewWarmupTool.INSTANCE);
  }
}
