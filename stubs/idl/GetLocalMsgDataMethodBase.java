// Stand-in for the XBridge SDK's IDL base of x.getLocalMsgData (an outside hybrid-bridge SDK): its params (the
// message id "msgId", the lookup's "ext", the local keys "localKeys" and card data keys "dataKeys", as JSON arrays)
// and its result (the local and the card data found).
package idl;

import java.util.List;
import java.util.Map;

import bridge.BridgeParams;

public abstract class GetLocalMsgDataMethodBase extends IDLBridgeMethod<GetLocalMsgDataMethodBase.Params, GetLocalMsgDataMethodBase.Result> {
    @Override
    public String getName() {
        return "x.getLocalMsgData";
    }

    @Override
    protected Params parseParams(BridgeParams params) throws org.json.JSONException {
        String msgId = params.getString("msgId");
        if (msgId == null) {
            return null;
        }
        return new Params(msgId, params.getString("ext"), stringList(params, "localKeys"), stringList(params, "dataKeys"));
    }

    public static final class Params {
        private final String msgId;
        private final String ext;
        private final List<String> localKeys;
        private final List<String> dataKeys;

        public Params(String msgId, String ext, List<String> localKeys, List<String> dataKeys) {
            this.msgId = msgId;
            this.ext = ext;
            this.localKeys = localKeys;
            this.dataKeys = dataKeys;
        }

        public String getMsgId() {
            return msgId;
        }

        public String getExt() {
            return ext;
        }

        public List<String> getLocalKeys() {
            return localKeys;
        }

        public List<String> getDataKeys() {
            return dataKeys;
        }
    }

    public static final class Result extends IDLBridgeMethod.ResultModel {
        @SuppressWarnings("unchecked")
        public Map<String, Object> getLocalData() {
            return (Map<String, Object>) values.get("localData");
        }

        public void setLocalData(Map<String, Object> localData) {
            values.put("localData", localData);
        }

        @SuppressWarnings("unchecked")
        public Map<String, Object> getRemoteData() {
            return (Map<String, Object>) values.get("remoteData");
        }

        public void setRemoteData(Map<String, Object> remoteData) {
            values.put("remoteData", remoteData);
        }
    }
}
