// Stand-in for the XBridge SDK's IDL base of x.rewriteMsgData (an outside hybrid-bridge SDK): its params (the
// conversation "conversationId" and message "msgId", and the card data "extra" to write into the message's card,
// as a JSON object) and its result (no fields).
package idl;

import java.util.Map;

import bridge.BridgeParams;

public abstract class AbsRewriteMsgDataMethod extends IDLBridgeMethod<AbsRewriteMsgDataMethod.RequestParam, AbsRewriteMsgDataMethod.ConsumerRequestParam> {
    @Override
    public String getName() {
        return "x.rewriteMsgData";
    }

    @Override
    protected RequestParam parseParams(BridgeParams params) throws org.json.JSONException {
        String conversationId = params.getString("conversationId");
        String msgId = params.getString("msgId");
        if (conversationId == null || msgId == null) {
            return null;
        }
        return new RequestParam(conversationId, msgId, map(params, "extra"));
    }

    public static final class RequestParam {
        private final String conversationId;
        private final String msgId;
        private final Map<String, Object> extra;

        public RequestParam(String conversationId, String msgId, Map<String, Object> extra) {
            this.conversationId = conversationId;
            this.msgId = msgId;
            this.extra = extra;
        }

        public String getConversationId() {
            return conversationId;
        }

        public String getMsgId() {
            return msgId;
        }

        public Map<String, Object> getExtra() {
            return extra;
        }
    }

    public static final class ConsumerRequestParam extends IDLBridgeMethod.ResultModel {
    }
}
