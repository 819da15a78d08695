// Stand-in for the SDUI host's bridge method handler: a page's method call goes to the JS bridge set on it
// and the bridge's answer back to the page.
package sdui.method;

import org.json.JSONException;
import org.json.JSONObject;

import jsbcore.JsbManager;
import sdui.bridge.MethodCallHandler;
import sdui.bridge.ResultCallback;

public class BridgeMethodHandler implements MethodCallHandler {
    private JsbManager jsbManager;

    public void setJsbManager(JsbManager jsbManager) {
        this.jsbManager = jsbManager;
    }

    @Override
    public void invoke(String methodName, String params, ResultCallback callback) {
        if (jsbManager == null) {
            callback.onResult(answer(JsbManager.CODE_NOT_FOUND, "no bridge", null));
            return;
        }
        jsbManager.call(methodName, params, (code, msg, data) -> callback.onResult(answer(code, msg, data)));
    }

    private static String answer(int code, String msg, JSONObject data) {
        JSONObject result = new JSONObject();
        try {
            result.put("code", code).put("msg", msg).put("data", data);
        } catch (JSONException ignored) {
        }
        return result.toString();
    }
}
