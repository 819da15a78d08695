// Stand-in for the XBridge SDK's bridge method base: a named method with an access level that a page
// calls with params; it answers through the callback with a result map (code 1 on success, the
// failure's code otherwise, the message, and the data). No page container runs here, so none hands it instances.
package bridgemethod;

import java.util.LinkedHashMap;
import java.util.Map;

import bridge.BridgeDefinition;
import bridge.BridgeParams;
import bridge.BridgeType;

public abstract class BaseBridgeMethod implements BridgeDefinition {
    public abstract String getName();

    /** Who may call the method: the app's own pages unless the method says otherwise. */
    public BridgeDefinition.AccessLevel getPermission() {
        return BridgeDefinition.AccessLevel.PRIVATE;
    }

    public Class<?> getParamsType() {
        return null;
    }

    public Class<?> getResultType() {
        return null;
    }

    /** An instance the page's container hands the method (its Context, ...); no container runs here, so none. */
    public final <T> T getService(Class<T> clazz) {
        return null;
    }

    /** A depend the page's container registers for the method; no container runs here, so none. */
    public <T> T getDepend(Class<T> clazz) {
        return null;
    }

    /** The page container's service locator; no container runs here, so none. */
    public app.di.ServiceLocator getServiceLocator() {
        return null;
    }

    public abstract void invoke(BridgeParams params, BridgeDefinition.BridgeCallback callback, BridgeType type) throws Exception;

    public final void success(BridgeDefinition.BridgeCallback callback, Map<String, Object> data, String msg) {
        callback.invoke(result(1, msg, data));
    }

    public final void fail(BridgeDefinition.BridgeCallback callback, int code, String msg, Map<String, Object> data) {
        callback.invoke(result(code, msg, data));
    }

    /** fail with its default arguments: mask bit 4 gives an empty message, bit 8 no data. */
    public static void fail$default(BaseBridgeMethod method, BridgeDefinition.BridgeCallback callback, int code, String msg,
                                    Map<String, Object> data, int mask, Object marker) {
        method.fail(callback, code, (mask & 4) != 0 ? "" : msg, (mask & 8) != 0 ? null : data);
    }

    private static Map<String, Object> result(int code, String msg, Map<String, Object> data) {
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("code", code);
        result.put("msg", msg);
        result.put("data", data);
        return result;
    }
}
