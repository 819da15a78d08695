// Stand-in for the XBridge SDK's IDL bridge method base (an outside hybrid-bridge SDK): a method whose params and
// result are IDL models. The call's params are parsed into the params model (none: the call fails with -3), handle
// answers through a CompletionBlock, and the result model goes back to the page as its map (code 1), or the
// failure's code and message; a value that is not the JSON it should be fails the call. requestContext() is the calling container's context: no container runs here, so none.
package idl;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import bridge.BridgeDefinition;
import bridge.BridgeParams;
import bridge.BridgeType;
import bridgemethod.BaseBridgeMethod;

import com.bytedance.sdk.dalnelio.registry.core.model.idl.CompletionBlock;

public abstract class IDLBridgeMethod<P, R extends IDLBridgeMethod.ResultModel> extends BaseBridgeMethod {

    /** The params model of a call, or null when the call lacks what the method needs. */
    protected abstract P parseParams(BridgeParams params) throws JSONException;

    public abstract void handle(P params, CompletionBlock<R> callback, BridgeType type);

    /** The calling container's context, or null when none is known. */
    public CallContext requestContext() {
        return null;
    }

    @Override
    public void invoke(BridgeParams params, final BridgeDefinition.BridgeCallback callback, BridgeType type) throws JSONException {
        P parsed = parseParams(params);
        if (parsed == null) {
            BaseBridgeMethod.fail$default(this, callback, -3, null, null, 12, null);
            return;
        }
        handle(parsed, new CompletionBlock<R>() {
            @Override
            public void onSuccess(R result, String msg) {
                success(callback, result == null ? new LinkedHashMap<>() : result.toMap(), msg);
            }

            @Override
            public void onFailure(int code, String msg, R result) {
                fail(callback, code, msg, result == null ? null : result.toMap());
            }
        }, type);
    }

    /** The calling container: the id of the caller. */
    public interface CallContext {
        String getCallerId();
    }

    /** A result model: its fields as the map the page gets, and the caller it answers. */
    public abstract static class ResultModel {
        protected final Map<String, Object> values = new LinkedHashMap<>();
        private String callerId;

        public String getCallerId() {
            return callerId;
        }

        public void setCallerId(String callerId) {
            this.callerId = callerId;
        }

        public Map<String, Object> toMap() {
            return new LinkedHashMap<>(values);
        }
    }

    /** A list of strings the page sent as a JSON array under the name, or null. */
    protected static List<String> stringList(BridgeParams params, String name) throws JSONException {
        String text = params.getString(name);
        if (text == null) {
            return null;
        }
        JSONArray array = new JSONArray(text);
        List<String> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            list.add(array.getString(i));
        }
        return list;
    }

    /** A map the page sent as a JSON object under the name, or null. */
    protected static Map<String, Object> map(BridgeParams params, String name) throws JSONException {
        String text = params.getString(name);
        if (text == null) {
            return null;
        }
        JSONObject object = new JSONObject(text);
        Map<String, Object> map = new LinkedHashMap<>();
        for (java.util.Iterator<String> keys = object.keys(); keys.hasNext(); ) {
            String key = keys.next();
            map.put(key, object.get(key));
        }
        return map;
    }
}
