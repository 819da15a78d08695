// Stand-in for the XBridge SDK's IDL base of x.setLocalMsgData (an outside hybrid-bridge SDK): its params (the
// conversation "conversationId" and message "msgId", the local ext "localExt" and card data "localData" to keep,
// as JSON objects) and its result (no fields).
package idl;

import java.util.Map;

import bridge.BridgeParams;

public abstract class SetLocalMsgDataMethodBase extends IDLBridgeMethod<SetLocalMsgDataMethodBase.Params, SetLocalMsgDataMethodBase.Result> {
    @Override
    public String getName() {
        return "x.setLocalMsgData";
    }

    @Override
    protected Params parseParams(BridgeParams params) throws org.json.JSONException {
        String conversationId = params.getString("conversationId");
        String msgId = params.getString("msgId");
        if (conversationId == null || msgId == null) {
            return null;
        }
        return new Params(conversationId, msgId, map(params, "localExt"), map(params, "localData"));
    }

    public static final class Params {
        private final String conversationId;
        private final String msgId;
        private final Map<String, Object> localExt;
        private final Map<String, Object> localData;

        public Params(String conversationId, String msgId, Map<String, Object> localExt, Map<String, Object> localData) {
            this.conversationId = conversationId;
            this.msgId = msgId;
            this.localExt = localExt;
            this.localData = localData;
        }

        public String getConversationId() {
            return conversationId;
        }

        public String getMsgId() {
            return msgId;
        }

        public Map<String, Object> getLocalExt() {
            return localExt;
        }

        public Map<String, Object> getLocalData() {
            return localData;
        }
    }

    public static final class Result extends IDLBridgeMethod.ResultModel {
    }
}
