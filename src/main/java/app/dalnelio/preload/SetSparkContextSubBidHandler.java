/*
 * Handles setSparkContextSubBid by finding the HybridContext of the calling hybrid view. It adds
 * one sub-bid, removes another and then reports success.
 */
package app.dalnelio.preload;

import bridgecore.BridgeContext;
import bridge.BridgeType;

import com.bytedance.sdk.dalnelio.registry.core.model.idl.CompletionBlock;

import core.HybridView;

import bridgeutil.TypeHelper;

import kotlin.jvm.internal.Intrinsics;

import spark.HybridContext;

public final class SetSparkContextSubBidHandler extends SetSparkContextSubBidMethod {
    @Override
    public void handle(SetSparkContextSubBidMethod.SetSparkContextSubBidParams params, CompletionBlock<SetSparkContextSubBidMethod.SetSparkContextSubBidResult> callback, BridgeType type) {
        Intrinsics.checkNotNullParameter(params, "params");
        Intrinsics.checkNotNullParameter(callback, "callback");
        Intrinsics.checkNotNullParameter(type, "type");

        BridgeContext context = getContext();
        // A missing bridge context, a missing HybridView provider or a missing hybrid context each
        // becomes null and ends in failure code 0.
        HybridView hybridView = context != null ? context.getProvider(HybridView.class) : null;
        HybridContext hybridContext = hybridView != null ? hybridView.getHybridContext() : null;
        if (hybridContext == null) {
            CompletionBlock.DefaultImpls.onFailure$default(callback, 0, "Fail to get hybrid context.", null, 4, null);
            return;
        }
        // The add runs before the remove, so an id given in both fields is added and then removed.
        // Either value may be absent, because both params are optional.
        hybridContext.addSubBid(params.getSubBidToAdd());
        hybridContext.removeSubBid(params.getSubBidToDelete());
        CompletionBlock.DefaultImpls.onSuccess$default(callback, TypeHelper.typeOf(SetSparkContextSubBidResult.class), null, 2, null);
    }
}
