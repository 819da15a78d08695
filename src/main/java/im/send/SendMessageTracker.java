/*
 * Collects timing, retry and status data for one outgoing IM message into a SendMsgMetrics object
 * plus its own error fields, then pushes them as event parameters. The mark methods stamp uptime
 * milliseconds and need to run in send order: markSendStart, markRequestSent, markNotifyDone,
 * markAfsStart, recordDownlink, then markSdkEnd, because each later cost subtracts an earlier
 * stamp. Response and failure callbacks fill in the status codes, fillDefaultStatus replaces codes
 * still at -1, and reportMetrics copies everything onto an EventReporter. The tracker keeps
 * mutable per-message state without synchronisation.
 */
package im.send;

import android.os.SystemClock;

import fetcher.FetchException;
import fetcher.FetchRequest;

import com.bytedance.im.core.model.Message2;
import com.bytedance.im.core.model.SendMsgMetrics;
import com.bytedance.im.core.proto.FilterReason;
import com.bytedance.im.core.proto.Response;
import com.bytedance.im.core.proto.SendMessageResponseBody;

import im.report.EventReporter;

import im.core.client.ImClientCore;
import im.core.client.StatusCodes;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SendMessageTracker {

    public static final Companion Companion = new Companion(null);
    private final ImClientCore clientContext;
    /**
     * Uptime of the latest checkpoint, shared by markRequestSent and markNotifyDone so that each
     * phase cost starts where the previous one ended.
     */
    private long lastUptime;
    private final SendMsgMetrics metrics;
    /**
     * -1 means no error has been recorded yet; fillDefaultStatus turns a remaining -1 into -1028.
     */
    private int errorCode = -1;
    private String errorMessage = "";
    private String serverLogId = "";
    /**
     * Both retry counts are copied from the fetch request in onSendMessageResponse and stay 0 if
     * that callback never runs.
     */
    private int wsRetryCount = 0;
    private int httpRetryCount = 0;

    public SendMessageTracker(ImClientCore imClientCore, SendMsgMetrics metrics) {
        this.clientContext = imClientCore;
        this.metrics = metrics;
    }

    public final SendMsgMetrics getMetrics() {
        return this.metrics;
    }

    public final int getErrorCode() {
        return this.errorCode;
    }

    public final String getErrorMessage() {
        return this.errorMessage;
    }

    public final String getServerLogId() {
        return this.serverLogId;
    }

    public final void setServerLogId(String str) {
        this.serverLogId = str;
    }

    /**
     * Stores count minus one, so 3 becomes 2. A count of zero or less leaves the metric unchanged.
     */
    public final void recordRetryCount(int count) {
        if (count > 0) {
            this.metrics.networkRetryCount = count - 1;
        }
    }

    // Default-argument bridge: mask bit 2 creates fresh metrics
    public SendMessageTracker(ImClientCore imClientCore, SendMsgMetrics metrics, int mask, DefaultConstructorMarker marker) {
        // When mask bit 2 is set, the passed metrics are discarded and a fresh SendMsgMetrics is
        // used.
        this(imClientCore, (mask & 2) != 0 ? new SendMsgMetrics() : metrics);
    }

    /**
     * The log line shows null sequence and log IDs when the response is absent. A missing response
     * or status code is recorded as StatusCodes.OK.
     */
    public final void onSendMessageResponse(Message2 message, FetchRequest fetchRequest, Response response) {
        this.clientContext.getLogger().info("SendMsgTracker", "send message response received with msg uuid: " + message.getUuid() + " seq id " + (response != null ? response.sequence_id : null) + " log id " + (response != null ? response.log_id : null));
        this.wsRetryCount = fetchRequest.getWsRetryCount();
        this.httpRetryCount = fetchRequest.getHttpRetryCount();
        SendMsgMetrics responseMetrics = this.metrics;
        Integer num = response != null ? response.status_code : null;
        if (num == null) {
            num = StatusCodes.OK;
        }
        responseMetrics.serverStatusCode = num.intValue();
    }

    /**
     * For a FetchException that carries a response, the client side counts as OK and the code is
     * attributed to the server; without a response, the code becomes the client status. Any other
     * exception gets -9999 together with its message, or "unknown error" when the message is null.
     */
    public final void onSendFailed(Exception exc) {
        this.clientContext.getLogger().error("SendMsgTracker", "send message fetch failed", exc);
        if (exc instanceof FetchException) {
            this.errorCode = ((FetchException) exc).getCode();
            this.errorMessage = ((FetchException) exc).getErrorMsg();
            if (((FetchException) exc).getResponse() != null) {
                this.metrics.clientStatusCode = StatusCodes.OK;
                this.metrics.serverStatusCode = ((FetchException) exc).getCode();
            } else {
                this.metrics.clientStatusCode = ((FetchException) exc).getCode();
            }
        } else {
            this.errorCode = -9999;
            String message = exc.getMessage();
            if (message == null) {
                message = "unknown error";
            }
            this.errorMessage = message;
            this.metrics.clientStatusCode = -9999;
        }
    }

    public final void setClientStatusCode(int code) {
        this.metrics.clientStatusCode = code;
    }

    /**
     * Client status is set to OK first and then copied to server status, so both end up OK. A
     * missing status or check code becomes -1, a missing check message becomes "", and a missing
     * filter reason becomes 0. isAsyncSend is only ever set to true here, so an earlier true
     * survives.
     */
    public final void applyServerResponse(SendMessageResponseBody sendMessageResponseBody) {
        SendMsgMetrics statusMetrics = this.metrics;
        statusMetrics.clientStatusCode = StatusCodes.OK;
        statusMetrics.serverStatusCode = statusMetrics.clientStatusCode;
        Integer num = sendMessageResponseBody.status;
        statusMetrics.sendMessageStatusCode = num != null ? num.intValue() : -1;
        SendMsgMetrics checkCodeMetrics = this.metrics;
        Long l = sendMessageResponseBody.check_code;
        checkCodeMetrics.checkCode = l != null ? l.longValue() : -1L;
        SendMsgMetrics checkMessageMetrics = this.metrics;
        String str = sendMessageResponseBody.check_message;
        if (str == null) {
            str = "";
        }
        checkMessageMetrics.check_message = str;
        if (Boolean.TRUE.equals(sendMessageResponseBody.is_async_send)) {
            this.metrics.isAsyncSend = true;
        }
        SendMsgMetrics filterMetrics = this.metrics;
        FilterReason filterReason = sendMessageResponseBody.filter_reason;
        filterMetrics.filterReason = filterReason != null ? filterReason.getValue() : 0;
    }

    /**
     * Run before reporting. For example, an errorCode and clientStatusCode both still at -1 become
     * -1028, while values already set by the failure or response handlers are kept;
     * serverStatusCode is not touched.
     */
    public final void fillDefaultStatus() {
        if (this.errorCode == -1) {
            this.errorCode = -1028;
        }
        if (this.metrics.clientStatusCode == -1) {
            this.metrics.clientStatusCode = -1028;
        }
    }

    public final void markSendStart() {
        this.metrics.sendStartTime = SystemClock.uptimeMillis();
    }

    /**
     * One uptime reading feeds both lastUptime and saveEndTime. bsSaveCostTime is measured from
     * whatever sendStartTime the metrics hold, so markSendStart must run first.
     */
    public final void markRequestSent() {
        long uptimeMillis = SystemClock.uptimeMillis();
        this.lastUptime = uptimeMillis;
        this.metrics.saveEndTime = uptimeMillis;
        this.metrics.bsSaveCostTime = this.lastUptime - this.metrics.sendStartTime;
    }

    public final void markNotifyDone() {
        // Uptime is read twice, so the new lastUptime can be slightly later than the end point
        // used for the cost.
        this.metrics.bsNotifyConversationCostTime = SystemClock.uptimeMillis() - this.lastUptime;
        this.lastUptime = SystemClock.uptimeMillis();
    }

    public final void markAfsStart() {
        // The uptime stamp serves local durations, while the client-context time is kept for
        // comparison with server-stamped times in recordDownlink.
        this.metrics.requestStartTime = SystemClock.uptimeMillis();
        this.metrics.requestStartServerTime = this.clientContext.getCurrentTimeMs();
    }

    /**
     * Handler cost is local response time minus request start. Uplink and downlink costs are
     * computed only when their server timestamps are positive; otherwise they keep earlier values.
     * Example: handler cost 300, server receive 1000 and server send 1100 give an arrived cost of
     * (300 - 100) / 2 = 100.
     */
    public final void recordDownlink(FetchRequest fetchRequest) {
        this.metrics.isWs = fetchRequest.getSentByWs();
        this.metrics.hasWsAckError = fetchRequest.getErrorAckReceived();
        this.metrics.responseTime = SystemClock.uptimeMillis();
        this.metrics.responseServerTime = this.clientContext.getCurrentTimeMs();
        this.metrics.handlerSendRequestCostTime = this.metrics.responseTime - this.metrics.requestStartTime;
        if (this.metrics.serverReceiveTime > 0) {
            this.metrics.sendRequestUplinkCostTime = this.metrics.serverReceiveTime - this.metrics.requestStartServerTime;
        }
        if (this.metrics.serverSendTime > 0) {
            this.metrics.sendRequestDownlinkCostTime = this.metrics.responseServerTime - this.metrics.serverSendTime;
        }
        // Half of the round trip left after subtracting the server-side processing time
        this.metrics.sendRequestArrivedCostTime = (this.metrics.handlerSendRequestCostTime - (this.metrics.serverSendTime - this.metrics.serverReceiveTime)) / 2;
    }

    public final void markSdkEnd() {
        this.metrics.sdkEndTime = SystemClock.uptimeMillis();
        // Both AFS costs measure from the response stamp, while sdkCostTime spans the whole send.
        // Example: start 1000, response 1400 and end 1500 give 100 and 500.
        this.metrics.afsUpdateMsgCostTime = this.metrics.sdkEndTime - this.metrics.responseTime;
        this.metrics.afsCostTime = this.metrics.sdkEndTime - this.metrics.responseTime;
        this.metrics.sdkCostTime = this.metrics.sdkEndTime - this.metrics.sendStartTime;
    }

    public final void reportMetrics(EventReporter eventReporter) {
        // Some values go out twice under different keys: im_queue_wait_time repeats the handler
        // cost, send_cost_time repeats the SDK cost, and im_status_code repeats the send-message
        // status. The ws ack flag is sent as "1" or "0".
        eventReporter.param("bs_save_switch_thread_cost_time", this.metrics.bsSaveSwitchThreadCostTime).param("bs_save_switch_thread_cost_time_2", this.metrics.bsSaveSwitchThreadCostTime2).param("bs_save_cost_time", this.metrics.bsSaveCostTime).param("bs_notify_conversation_cost_time", this.metrics.bsNotifyConversationCostTime).param("bs_notify_msg_sending_start_time", this.metrics.bsNotifyMsgSendingStartTime).param("bs_has_fetch_conversation_info", this.metrics.bsHasFetchConversationInfo).param("bs_fetch_conversation_info_cost_time", this.metrics.bsFetchConversationInfoCostTime).param("bs_cost_time", this.metrics.bsCostTime).param("handler_send_request_cost_time", this.metrics.handlerSendRequestCostTime).param("send_request_uplink_cost_time", this.metrics.sendRequestUplinkCostTime).param("send_request_downlink_cost_time", this.metrics.sendRequestDownlinkCostTime).param("send_request_arrived_cost_time", this.metrics.sendRequestArrivedCostTime).param("afs_switch_thread_cost_time", this.metrics.afsSwitchThreadCostTime).param("afs_update_msg_cost_time", this.metrics.afsUpdateMsgCostTime).param("afs_notify_conversation_cost_time", this.metrics.afsNotifyConversationCostTime).param("afs_cost_time", this.metrics.afsCostTime).param("sdk_cost_time", this.metrics.sdkCostTime).param("push_before_response", this.metrics.pushBeforeResponse).param("from_push", this.metrics.fromPush).param("is_ws", this.metrics.isWs).param("is_async_send", this.metrics.isAsyncSend).param("im_queue_wait_time", this.metrics.handlerSendRequestCostTime).param("send_cost_time", this.metrics.sdkCostTime).param("has_ws_ack_error", this.metrics.hasWsAckError ? "1" : "0").param("client_status_code", this.metrics.clientStatusCode).param("server_status_code", this.metrics.serverStatusCode).param("send_message_status_code", this.metrics.sendMessageStatusCode).param("result_code", this.metrics.getResult().code).param("error_code", this.errorCode).param("im_check_code", this.metrics.checkCode).param("im_status_code", this.metrics.sendMessageStatusCode).param("ws_retry_count", this.wsRetryCount).param("http_retry_count", this.httpRetryCount).param("network_retry_count", this.metrics.networkRetryCount);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
