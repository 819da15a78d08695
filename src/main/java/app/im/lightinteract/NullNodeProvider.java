/*
 * ActionBarConfigProvider singleton that never produces a node: createNode validates its two
 * object arguments and returns null, and loadNode returns null without checks.
 */
package app.im.lightinteract;

import im.lightinteract.QuavoRiaMetaData;

import actionbar.config.ActionBarConfigProvider;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import node.InteractionNode;
import nodedata.NodeDataSource;

public final class NullNodeProvider implements ActionBarConfigProvider {
    public static final NullNodeProvider INSTANCE = new NullNodeProvider();

    private NullNodeProvider() {
    }

    @Override
    public InteractionNode createNode(QuavoRiaMetaData metaData,
                                      NodeDataSource nodeDataProvider,
                                      boolean z) {
        Intrinsics.checkNotNullParameter(metaData, "metaData");
        Intrinsics.checkNotNullParameter(nodeDataProvider, "nodeDataProvider");
        return null;
    }

    /**
     * In Kotlin's continuation-passing calling form, returning null rather than the suspension
     * marker completes the call at once with a null node, so the continuation is never resumed.
     */
    @Override
    public Object loadNode(QuavoRiaMetaData metaData,
                           NodeDataSource dataSource,
                           boolean includeMetadata,
                           Continuation<? super InteractionNode> continuation) {
        return null;
    }
}
