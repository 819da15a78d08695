// Stand-in for the XBridge SDK's IDL base of x.requestServerMsgData (an outside hybrid-bridge SDK): its params (the
// conversation "conversationId" and message "msgId", and the form "paramMap" to submit, as a JSON object) and its
// result (the card's content after the server's answer, the server's status code and message).
package idl;

import java.util.LinkedHashMap;
import java.util.Map;

import bridge.BridgeParams;

public abstract class RequestServerMsgDataMethod extends IDLBridgeMethod<RequestServerMsgDataMethod.RequestParam, RequestServerMsgDataMethod.ConsumerRequestParam> {
    @Override
    public String getName() {
        return "x.requestServerMsgData";
    }

    @Override
    protected RequestParam parseParams(BridgeParams params) throws org.json.JSONException {
        String conversationId = params.getString("conversationId");
        String msgId = params.getString("msgId");
        if (conversationId == null || msgId == null) {
            return null;
        }
        Map<String, Object> paramMap = map(params, "paramMap");
        return new RequestParam(conversationId, msgId, paramMap == null ? new LinkedHashMap<>() : paramMap);
    }

    public static final class RequestParam {
        private final String conversationId;
        private final String msgId;
        private final Map<String, Object> paramMap;

        public RequestParam(String conversationId, String msgId, Map<String, Object> paramMap) {
            this.conversationId = conversationId;
            this.msgId = msgId;
            this.paramMap = paramMap;
        }

        public String getConversationId() {
            return conversationId;
        }

        public String getMsgId() {
            return msgId;
        }

        public Map<String, Object> getParamMap() {
            return paramMap;
        }
    }

    public static final class ConsumerRequestParam extends IDLBridgeMethod.ResultModel {
        public String getContent() {
            return (String) values.get("content");
        }

        public void setContent(String content) {
            values.put("content", content);
        }

        public Integer getStatusCode() {
            return (Integer) values.get("statusCode");
        }

        public void setStatusCode(Integer statusCode) {
            values.put("statusCode", statusCode);
        }

        public String getStatusMsg() {
            return (String) values.get("statusMsg");
        }

        public void setStatusMsg(String statusMsg) {
            values.put("statusMsg", statusMsg);
        }
    }
}
