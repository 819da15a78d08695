/*
 * Bridge method that removes an event subscription. It builds an EventSubscription from the
 * account token, the current time, the event listener and possibly the WebView. It passes that
 * subscription with the event name to EventBus.unregister, then reports success with an empty
 * EventResult.
 */
package app.webview.bridge;

import app.json.store.TagProvider;
import app.webview.provider.WebViewProvider;

import bridge.BridgeDefinition;
import bridge.BridgeType;
import bridge.event.UnsubscribeEventMethod;
import params.BridgeParamsV2;
import result.EventResult;

import event.bridge.EventBus;
import event.bridge.EventSubscription;

import org.jetbrains.annotations.NotNull;

public class WebViewInvokeHandlerV2 extends UnsubscribeEventMethod {

  private TagProvider getAccountService() {
    return getService(TagProvider.class);
  }

  private String getAccountToken() {
    String key;
    TagProvider service = getAccountService();
    return (service == null || (key = service.getKey()) == null) ? "" : key;
  }

  @Override
  public void handleUnsubscribe(@NotNull BridgeParamsV2 params, @NotNull UnsubscribeCallback callback, @NotNull BridgeType type) {
    String eventName = params.getEventName();
    String accountToken = getAccountToken();
    // WebView is only looked up when there is no account token
    WebViewProvider webViewProvider = accountToken.length() == 0 ? getService(WebViewProvider.class) : null;
    // Unlike subscribe, the timestamp here is the current clock time rather than a value from the
    // request. With a non-empty token, the WebView slot is null.
    EventBus.unregister(
        new EventSubscription(
            accountToken,
            System.currentTimeMillis(),
            getService(BridgeDefinition.EventListener.class),
            webViewProvider != null ? webViewProvider.getWebView() : null),
        eventName
    );
    UnsubscribeCallback.DefaultImpls.onSuccessDefault(callback, new EventResult(), null, 2, null);
  }
}
