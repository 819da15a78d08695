package com.ss.android.ugc.aweme.im.sdk.common.controller.utils.report;

import com.bytedance.im.core.model.Message2;
import com.bytedance.im.core.model.MessageSendResult;
import com.bytedance.im.core.proto.BusinessID;
import com.ss.android.ugc.aweme.im.service.service.ISendMsgReportUtil;

import org.json.JSONException;
import org.json.JSONObject;

import im.util.IMLog;

/**
 * The report of a sent message: which message (conversation, uuid, type, status), its business,
 * when the send completed (uptime) and the send's error code; reportSent writes it to the IM log.
 */
public final class SendMsgReportUtil {

    private SendMsgReportUtil() {
    }

    /** The ISendMsgReportUtil service the ServiceRegistry makes by name. */
    public static final class Service implements ISendMsgReportUtil {
    }

    public static JSONObject buildSentReport(Message2 message, long sendCompleteTime, MessageSendResult response, BusinessID bizId) {
        JSONObject report = new JSONObject();
        try {
            report.put("conversation_id", message.getConversationId());
            report.put("message_uuid", message.getUuid());
            report.put("msg_type", message.getMsgType());
            report.put("msg_status", message.getMsgStatus());
            report.put("biz_id", String.valueOf(bizId));
            report.put("send_complete_time", sendCompleteTime);
            if (response != null) {
                report.put("error_code", response.errorCode);
            }
        } catch (JSONException e) {
            IMLog.error("SendMsgReportUtil", String.valueOf(e));
        }
        return report;
    }

    public static void reportSent(JSONObject report, MessageSendResult response) {
        IMLog.info("SendMsgReportUtil", "sent " + report + (response != null && response.errorCode != 0 ? " failed" : ""));
    }
}
