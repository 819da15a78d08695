// Stand-in for the IM SDK's send metrics (an outside SDK): the times and costs of one message send
// (uptime ms, and the server's times), its status codes, retries and how it went (socket, async,
// push), as SendMessageTracker fills them and reports them; the server's response fields are kept
// under their wire names.
package com.bytedance.im.core.model;

import im.core.client.StatusCodes;

public class SendMsgMetrics {
    public long sendStartTime;
    public long saveEndTime;
    public long requestStartTime;
    public long requestStartServerTime;
    public long responseTime;
    public long responseServerTime;
    public long serverReceiveTime;
    public long serverSendTime;
    public long sdkEndTime;
    public long bsCostTime;
    public long bsSaveCostTime;
    public long bsSaveSwitchThreadCostTime;
    public long bsSaveSwitchThreadCostTime2;
    public long bsNotifyConversationCostTime;
    public long bsNotifyMsgSendingStartTime;
    public long bsFetchConversationInfoCostTime;
    public boolean bsHasFetchConversationInfo;
    public long handlerSendRequestCostTime;
    public long sendRequestUplinkCostTime;
    public long sendRequestDownlinkCostTime;
    public long sendRequestArrivedCostTime;
    public long afsSwitchThreadCostTime;
    public long afsUpdateMsgCostTime;
    public long afsNotifyConversationCostTime;
    public long afsCostTime;
    public long sdkCostTime;
    public boolean pushBeforeResponse;
    public boolean fromPush;
    public boolean isWs;
    public boolean isAsyncSend;
    public boolean hasWsAckError;
    /** -1 until the send ends. */
    public int clientStatusCode = -1;
    public int serverStatusCode;
    public int sendMessageStatusCode;
    public long checkCode;
    public int networkRetryCount;
    public String log_id;
    public int sub_code;
    public long duration;
    public String check_message;
    public long request_arrived_time;
    public long server_execution_end_time;
    /** Why the server filtered the message (FilterReason's value), 0 when it did not. */
    public int filterReason;

    /** How the send ended. */
    public static final class Result {
        /** 1 when the send succeeded, else 0. */
        public final int code;

        Result(int code) {
            this.code = code;
        }
    }

    public Result getResult() {
        return new Result(clientStatusCode == StatusCodes.OK ? 1 : 0);
    }
}
