/*
 * Builds an action bar's InteractionNode from QuavoRiaMetaData, a NodeDataSource and a refresh
 * flag, either directly through createNode or in continuation-passing style through loadNode. The
 * nested DefaultImpls helpers fill omitted arguments from a bit mask and then delegate to one of
 * those two methods: the default data source comes from the platform service found through
 * ServiceLocator, and the default refresh is false.
 */
package actionbar.config;

import service.locator.ServiceLocator;

import com.ss.android.ugc.aweme.im.lightinteract.api.platform.service.IQuavoRiaPlatformService;

import node.InteractionNode;
import nodedata.NodeDataSource;

import kotlin.coroutines.Continuation;

import im.lightinteract.QuavoRiaMetaData;

public interface ActionBarConfigProvider {
    InteractionNode createNode(QuavoRiaMetaData quavoRiaMetaData, NodeDataSource actionBarTarget, boolean refresh);

    /**
     * Returns Object because, in Kotlin's continuation-passing style, the call either returns the
     * InteractionNode itself or a marker saying it suspended and will resume the continuation
     * later.
     */
    Object loadNode(
            QuavoRiaMetaData quavoRiaMetaData,
            NodeDataSource actionBarTarget,
            boolean refresh,
            Continuation<? super InteractionNode> continuation
    );

    public final class DefaultImpls {

        /**
         * In i, bit value 2 marks actionBarTarget as omitted and bit value 4 marks z as omitted;
         * no other bit is read. Example: i = 6 replaces both, so the call becomes createNode(meta,
         * platformService.createDataProvider(), false), while i = 0 passes the arguments through
         * unchanged.
         */
        public static InteractionNode getActionBarConfig(ActionBarConfigProvider actionBarConfigProvider, QuavoRiaMetaData quavoRiaMetaData,
                                                         NodeDataSource actionBarTarget,
                                                         boolean z, int i,
                                                         Object obj) {
            // A non-null obj is refused before any default is resolved.
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getActionBarConfig");
            } else {
                if ((i & 2) != 0) {
                    IQuavoRiaPlatformService actionBarTarget2 = ServiceLocator.instance().get(IQuavoRiaPlatformService.class);
                    actionBarTarget = actionBarTarget2.createDataProvider();
                }
                if ((i & 4) != 0) {
                    z = false;
                }
                return actionBarConfigProvider.createNode(quavoRiaMetaData, actionBarTarget, z);
            }
        }

        /**
         * Same mask rules as getActionBarConfig, ending in loadNode with the caller's
         * continuation.
         */
        public static Object getActionBarConfigAsync(ActionBarConfigProvider actionBarConfigProvider, QuavoRiaMetaData quavoRiaMetaData,
                                                     NodeDataSource actionBarTarget,
                                                     boolean z,
                                                     Continuation continuation, int i, Object obj) {

            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getActionBarConfigAsync");
            } else {
                if ((i & 2) != 0) {
                    IQuavoRiaPlatformService actionBarTarget2 = ServiceLocator.instance().get(IQuavoRiaPlatformService.class);
                    actionBarTarget = actionBarTarget2.createDataProvider();
                }
                if ((i & 4) != 0) {
                    z = false;
                }
                return actionBarConfigProvider.loadNode(quavoRiaMetaData, actionBarTarget, z, continuation);
            }
        }
    }
}
