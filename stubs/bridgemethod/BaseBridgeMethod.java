// Stand-in for the XBridge SDK's bridge method base: a named method with an access level that a page
// calls with params; it answers through the callback with a result map (code 1 on success, the
// failure's code otherwise, the message, and the data). The page's container sets it up with its service locator
// (setup), where the method finds the instances and depends the container provides.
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

    private app.di.ServiceLocator serviceLocator;

    /** The page's container sets the method up with its service locator. */
    @Override
    public void setup(app.di.ServiceLocator services) {
        this.serviceLocator = services;
    }

    /** An instance the page's container hands the method (its Context, ...), or null. */
    public final <T> T getService(Class<T> clazz) {
        return serviceLocator != null ? serviceLocator.get(clazz) : null;
    }

    /** A depend the page's container registers for the method, or null. */
    public <T> T getDepend(Class<T> clazz) {
        return getService(clazz);
    }

    /** The page container's service locator, or null before the container set the method up. */
    public app.di.ServiceLocator getServiceLocator() {
        return serviceLocator;
    }

    @Override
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
