/*
 * Starts an IM sync for the SNAIL_IM business with a reason and push message id attached. It also
 * sends a message under a tracer's trace context.
 */
package im.util;

import com.bytedance.im.core.internal.utils.MessageTracer;
import com.bytedance.im.core.model.Message2;
import com.bytedance.im.core.proto.BusinessID;

import kotlin.collections.MapsKt;

import im.client2.MessageOperator;

import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;

import sync.SyncClient;

public final class SyncTriggerReporter {
    public static final SyncTriggerReporter INSTANCE = new SyncTriggerReporter();

    private SyncTriggerReporter() {
    }

    /**
     * Mask bits 2, 4 and 8 set isSyncingMessage to false, cmd to -2 and pushMsgId to "".
     * triggerReason has no default and is always passed through.
     */
    public static void reportTrigger$default(SyncTriggerReporter syncTriggerReporter, String triggerReason, boolean isSyncingMessage, int cmd, String pushMsgId, int mask, Object unused) {
        if ((mask & 2) != 0) {
            isSyncingMessage = false;
        }
        if ((mask & 4) != 0) {
            cmd = -2;
        }
        if ((mask & 8) != 0) {
            pushMsgId = "";
        }
        syncTriggerReporter.reportTrigger(triggerReason, isSyncingMessage, cmd, pushMsgId);
    }

    public final void reportTrigger(String triggerReason, boolean isSyncingMessage, int cmd, String pushMsgId) {
        Intrinsics.checkNotNullParameter(triggerReason, "triggerReason");
        Intrinsics.checkNotNullParameter(pushMsgId, "pushMsgId");
        // The reason and push id reach SyncClient as the "trigger_reason" and "push_msg_id"
        // entries of a map, alongside cmd and the syncing flag.
        SyncClient.INSTANCE.forBusiness(BusinessID.SNAIL_IM).triggerSync(cmd, MapsKt.mapOf(TuplesKt.to("trigger_reason", triggerReason), TuplesKt.to("push_msg_id", pushMsgId)), isSyncingMessage);
    }

    public final void sendTracedMessage(MessageTracer tracer, Message2 message, BusinessID bizId) {
        Intrinsics.checkNotNullParameter(tracer, "tracer");
        Intrinsics.checkNotNullParameter(bizId, "bizId");
        // A null message is skipped without error; otherwise it is sent with null as the last
        // argument.
        if (message != null) {
            MessageOperator.forBusiness(bizId).sendMessage(tracer.getTraceContext(), message, null);
        }
    }
}
