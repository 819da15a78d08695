/*
 * Implements BridgeFactory by building a new JsBridge for each create call, after rejecting a null
 * context or listener.
 */
package app.jsapi.factory;

import android.content.Context;

import jsbridge.Bridge;
import jsbridge.BridgeFactory;
import jsbridge.BridgeListener;

import kotlin.jvm.internal.Intrinsics;

public final class JsBridgeFactory implements BridgeFactory {
    @Override
    public Bridge create(Context context, BridgeListener bridgeListener) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(bridgeListener, "listener");
        // No instance is cached, so each call returns a separate bridge.
        return new JsBridge(context, bridgeListener);
    }
}
