/*
 * Re-requests, on an executor thread, the packages that were held back for low storage. It turns
 * off the low-storage limit on the shared check-update options, builds a check-update chain from
 * the global config and feeds the chain the held packages as a list. Any exception is caught and
 * logged, so nothing propagates to the executor.
 */
package app.gecko.update;

import com.bytedance.geckox.GeckoGlobalManager;
import com.bytedance.geckox.GeckoPipeline;
import com.bytedance.geckox.OptionCheckUpdateParams;
import com.bytedance.geckox.model.UpdatePackage;

import kotlin.collections.CollectionsKt;

import java.util.List;
import java.util.Map;

import log.GeckoLogger;

import pipeline.Chain;

import kotlin.jvm.internal.Intrinsics;

final class BlackListUpdateTask implements Runnable {

    final Map blockedUpdates;
    final OptionCheckUpdateParams optionParams;

    @Override
    public void run() {
        try {
            // Set before the chain is built from these options, and the change stays on the
            // options object the manager also passed to the listener's request.
            optionParams.setIgnoreLowStorageLimit(true);
            GeckoGlobalManager gm = GeckoGlobalManager.inst();
            Intrinsics.checkExpressionValueIsNotNull(gm, "GeckoGlobalManager.inst()");
            Chain<List<UpdatePackage>> request = GeckoPipeline.createCheckUpdateChain(gm.getGlobalConfig(), optionParams);
            request.setParam("req_type", Integer.valueOf(8));
            // Only the map's values are used; the keys are the (access key, channel) pairs the
            // manager grouped them by.
            request.proceed(CollectionsKt.toList((Iterable) blockedUpdates.values()));

        } catch (Exception e) {
            GeckoLogger.error("gecko-debug-tag", "black list update failed:", e);
        }
    }

    BlackListUpdateTask(OptionCheckUpdateParams optionParams, Map blockedUpdates) {
        this.optionParams = optionParams;
        this.blockedUpdates = blockedUpdates;
    }
}
