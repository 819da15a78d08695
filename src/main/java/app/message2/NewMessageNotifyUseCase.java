/*
 * Handles one server response that may carry a new-message notification, inside a Kotlin
 * coroutine. It reads the notify object and inbox type from the response and drops the response if
 * either is missing. If the inbox is not in the client's supported list, it records an UNSUPPORTED
 * fetch entry with two latencies and stops. Otherwise ObserverUtils may consume the notify. If it
 * does not, the notify is wrapped with its receive time and log id and queued on the
 * ReceiveBuffer. Factory builds instances whose ObserverUtils comes from the client's own
 * services.
 */
package app.message2;

import im.core.client.ImClientCore;
import im.core.client.MessageProcessResult;
import app.monitor.FetchLogger;
import com.bytedance.im.core.internal.utils.InboxUtils;
import com.bytedance.im.core.internal.utils.ObserverUtils;
import com.bytedance.im.core.proto.MessageBody;
import com.bytedance.im.core.proto.NewMessageNotify;
import com.bytedance.im.core.proto.Response;
import com.bytedance.im.core.proto.ResponseBody;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import receivebuffer.ReceiveBuffer;

/**
 * 处理 NewMessageNotify：
 * 1) 从 response.body 取 has_new_message_notify，没有则 return；
 * 2) response.inbox_type 不被支持则只上报并 return；
 * 3) observerUtils 已处理则 return，否则把 WsNotifyRequest 提交到 buffer。
 */
public final class NewMessageNotifyUseCase {

    public static final Factory Companion = new Factory(null);

    /**
     * Provides the logger, the clock, the supported inbox ids and the monitor services used in
     * execute.
     */
    private final ImClientCore clientContext;

    private final ObserverUtils observerUtils;

    public NewMessageNotifyUseCase(ImClientCore clientContext, ObserverUtils observerUtils) {
        Intrinsics.checkNotNullParameter(clientContext, "clientContext");
        Intrinsics.checkNotNullParameter(observerUtils, "observerUtils");
        this.clientContext = clientContext;
        this.observerUtils = observerUtils;
    }

    /**
     * Returns Unit.INSTANCE when it finishes synchronously. When enqueueWsNotify suspends, it
     * returns that call's COROUTINE_SUSPENDED marker so the caller's coroutine resumes later.
     */
    public final Object execute(Response response, ReceiveBuffer buffer, Continuation<? super Unit> continuation) {
        this.clientContext.getLogger().info("NewMsgNotifyWithBufferUseCase", "processResponseAndNotify begin with log id: " + response.log_id);
        ResponseBody body = response.body;
        Long createTime = null;
        NewMessageNotify newMessageNotify;
        if (body != null) {
            newMessageNotify = body.has_new_message_notify;
        } else {
            newMessageNotify = null;
        }
        // A missing body and a body without has_new_message_notify both end here with no logging
        // beyond the begin line.
        if (newMessageNotify == null) {
            return Unit.INSTANCE;
        }
        Integer num = response.inbox_type;
        if (num == null) {
            return Unit.INSTANCE;
        }
        int intValue = num.intValue();
        // Read once, this value is both the receive time stored on the buffered request and the
        // baseline for the latencies logged on the unsupported path.
        long now = this.clientContext.getCurrentTimeMs();
        int[] supportedInboxes = InboxUtils.getInboxIds(this.clientContext);
        Intrinsics.checkNotNullExpressionValue(supportedInboxes, "supportedInboxes");
        // The inbox type must match one of the ids InboxUtils returns for this client, e.g. type 5
        // against [0, 5] passes and type 7 against [0, 5] is reported as unsupported.
        if (!ArraysKt.contains(supportedInboxes, intValue)) {
            long reportTime = this.clientContext.getCurrentTimeMs();
            ResponseBody body1 = response.body;
            if (body1 != null) {
                NewMessageNotify newMessageNotify1 = body1.has_new_message_notify;
                if (newMessageNotify1 != null) {
                    MessageBody messageBody = newMessageNotify1.message;
                    if (messageBody != null) {
                        createTime = messageBody.create_time;
                    }
                }
            }
            // Falls back to now when the message has no create_time, so the second latency becomes
            // reportTime - now.
            long messageTime = createTime == null ? now : createTime.longValue();
            FetchLogger fetchLogger = this.clientContext.getServices().getMonitor().getFetchLogger();
            String logId = response.log_id;
            String str;
            if (logId != null) {
                str = logId;
            } else {
                str = "";
            }
            // With now=1000, reportTime=1003 and create_time=900, this logs 3 ms of handling time
            // and 103 ms since creation. The other arguments are fixed values, and a null log id
            // is sent as an empty string.
            fetchLogger.logFetch(reportTime - now, reportTime - messageTime, "", 0L, 0, "", str, "ws", MessageProcessResult.UNSUPPORTED, false);
            return Unit.INSTANCE;
        }
        // A true result means an observer already handled this notify, so it is not buffered.
        if (this.observerUtils.handleNotify(intValue, newMessageNotify)) {
            return Unit.INSTANCE;
        }
        this.clientContext.getLogger().info("NewMsgNotifyWithBufferUseCase", "processResponseAndNotify add to buffer: " + response.log_id);
        // The request carries the notify, the receive time taken above and the log id, or an empty
        // string when the log id is null.
        ReceiveBuffer.WsNotifyRequest request = new ReceiveBuffer.WsNotifyRequest(newMessageNotify, now, response.log_id != null ? response.log_id : "");
        Object result = buffer.enqueueWsNotify(request, continuation);
        // Passing the suspension marker up unchanged lets the enqueue finish after resumption.
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public static final class Factory {
        private Factory() {
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Takes the ObserverUtils from the same client's services, so both collaborators share one
         * ImClientCore.
         */
        public final NewMessageNotifyUseCase create(ImClientCore clientContext) {
            Intrinsics.checkNotNullParameter(clientContext, "clientContext");
            return new NewMessageNotifyUseCase(clientContext, clientContext.getServices().getObserverUtils());
        }
    }
}
