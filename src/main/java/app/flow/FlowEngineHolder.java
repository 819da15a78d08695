/*
 * Carries a non-null ChatNoticeRequester as HierarchyData. The constructor rejects null, and
 * getFlowEngine returns that same instance for as long as the holder exists.
 */
package app.flow;

import noticeflow.ChatNoticeRequester;

import assem.vm.HierarchyData;

import kotlin.jvm.internal.Intrinsics;

public final class FlowEngineHolder implements HierarchyData {

    private final ChatNoticeRequester flowEngine;

    public FlowEngineHolder(ChatNoticeRequester flowEngine) {
        Intrinsics.checkNotNullParameter(flowEngine, "flowEngine");
        this.flowEngine = flowEngine;
    }

    public final ChatNoticeRequester getFlowEngine() {
        return flowEngine;
    }
}
