/*
 * Bridge handler that subscribes the calling page to a named event. handleSubscribe builds an
 * EventSubscription from the account token, the request timestamp, the registered event listener
 * and the current WebView. It registers that subscription on EventBus and then reports success.
 * onDestroy unregisters using the same token.
 */
package app.webview.bridge;

import app.json.store.TagProvider;
import app.webview.provider.WebViewProvider;

import bridge.BridgeDefinition;
import bridge.BridgeType;
import bridge.event.BaseBridgeHandler;
import bridge.params.BridgeParams;
import result.EventResult;

import event.bridge.EventBus;
import event.bridge.EventSubscription;

import org.jetbrains.annotations.NotNull;

public final class WebViewInvokeHandler extends BaseBridgeHandler {

    private TagProvider getAccountService() {
        return getService(TagProvider.class);
    }

    private String getAccountToken() {
        String key;
        TagProvider service = getAccountService();
        // Falls back to an empty string when there is no provider or no key, so callers always get
        // a non-null token.
        return (service == null || (key = service.getKey()) == null) ? "" : key;
    }

    @Override
    public void handleSubscribe(
            @NotNull BridgeParams bridgeParams,
            @NotNull Callback bridgeInvokeCallback,
            @NotNull BridgeType bridgeType
    ) {
        WebViewProvider webViewProvider = getService(WebViewProvider.class);
        EventBus.register(
                new EventSubscription(
                        getAccountToken(),
                        bridgeParams.getTimestamp(),
                        getService(BridgeDefinition.EventListener.class),
                    webViewProvider != null ? webViewProvider.getWebView() : null),
                bridgeParams.getEventName()
        );
        Callback.DefaultImpls.onSuccess(bridgeInvokeCallback, new EventResult(), null, 2, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.unregisterContainer(getAccountToken());
    }
}
