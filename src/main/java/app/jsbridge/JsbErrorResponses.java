/*
 * Builds fixed error replies for bridge calls and hands each one to the caller's JsEventListener.
 * The singleton holds no state, and a JSONException is rethrown without being wrapped.
 */
package app.jsbridge;

import app.bridge.JsEventListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * JSB 错误响应统一构造类。
 * 提供未授权和方法不存在两种常见错误的响应构建。
 */
public final class JsbErrorResponses {

    public static final JsbErrorResponses INSTANCE = new JsbErrorResponses();

    private JsbErrorResponses() {}

    /**
     * 发送"无权调用"错误响应。
     *
     * @param listener 事件回调
     */
    public void sendUnauthorized(JsEventListener listener) {
        JSONObject response = new JSONObject();
        try {
            // Code -1 marks the unauthorized case and the not-found reply uses -2, so receivers
            // can tell the two apart; both replies carry an empty data object.
            response.put("code", -1);
            response.put("data", new JSONObject());
            response.put("msg", "The URL is not authorized to call this JSBridge method");
            listener.onEvent(response);
        } catch (JSONException e) {
            throw rethrowUnchecked(e);
        }
    }

    /**
     * 发送"方法不存在"错误响应。
     *
     * @param listener 事件回调
     */
    public void sendMethodNotFound(JsEventListener listener) {
        JSONObject response = new JSONObject();
        try {
            response.put("code", -2);
            response.put("data", new JSONObject());
            response.put("msg", "The JSBridge method is not found, please register");
            // The listener is called only after code, data and msg are all set, so it always sees
            // a complete reply.
            listener.onEvent(response);
        } catch (JSONException e) {
            throw rethrowUnchecked(e);
        }
    }

    // 不经包装地重新抛出受检异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is inferred as an unchecked type at the call site, so the checked JSONException
        // escapes without wrapping or a throws clause; because this method always throws, the
        // caller's own throw never runs.
        throw (T) thrown;
    }
}
