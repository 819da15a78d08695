/*
 * Handles the preloadWebContent bridge call. After null-checking its three arguments, it reads
 * webContent and answers the callback with failure code -3 and a required-parameter message.
 */
package app.dalnelio.preload;

import bridge.BridgeType;

import com.bytedance.sdk.dalnelio.registry.core.model.idl.CompletionBlock;

import kotlin.jvm.internal.Intrinsics;

public final class PreloadWebContentHandler extends PreloadWebContentMethod {
    private final String name = "preloadWebContent";

    @Override
    public void handle(PreloadWebContentMethod.PreloadWebContentParams params, CompletionBlock<Object> callback, BridgeType type) {
        Intrinsics.checkNotNullParameter(params, "params");
        Intrinsics.checkNotNullParameter(callback, "callback");
        Intrinsics.checkNotNullParameter(type, "type");

        // The param is read, then failure is always reported
        params.getWebContent();
        // Mask 4 marks the third parameter after the callback as omitted, so its explicit null is
        // not used.
        CompletionBlock.DefaultImpls.onFailure$default(callback, -3, "webContent is required", null, 4, null);
    }

}
