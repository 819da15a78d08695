// Stand-in for the XBridge SDK's x.close method base (an outside hybrid-bridge SDK): a page asks to close its
// view; the subclass closes it and answers through the callback. The page's container hands the method its
// service locator (setContext), where the method also finds the depends the container provides.
package processor;

import java.util.Map;

import app.di.ServiceLocator;

import bridge.BridgeDefinition;
import bridge.BridgeParams;
import bridge.BridgeType;
import bridgemethod.BaseBridgeMethod;
import params.CloseParams;
import result.CloseResult;

public abstract class CloseProcessor extends BaseBridgeMethod {
    private ServiceLocator context;

    @Override
    public String getName() {
        return "x.close";
    }

    public abstract void closeView(CloseParams params, CloseCallback callback, BridgeType type);

    @Override
    public void invoke(BridgeParams params, final BridgeDefinition.BridgeCallback callback, BridgeType type) {
        closeView(new CloseParams(params), new CloseCallback() {
            @Override
            public void finish(CloseResult result, String msg) {
                success(callback, (Map<String, Object>) null, msg);
            }

            @Override
            public void onFailure(int code, String msg) {
                fail(callback, code, msg, null);
            }
        }, type);
    }

    /** The page's container sets the method up with its service locator. */
    @Override
    public void setup(ServiceLocator services) {
        super.setup(services);
        setContext(services);
    }

    public final void setContext(ServiceLocator context) {
        this.context = context;
    }

    /** The container's service locator, or null when the container set none. */
    public final ServiceLocator getContext() {
        return context;
    }

    /** The depend of that class the container provides, or null. */
    public final <T> T getDepend(Class<T> clazz) {
        return context != null ? context.get(clazz) : null;
    }

    public interface CloseCallback {
        void finish(CloseResult result, String msg);

        void onFailure(int code, String msg);

        final class DefaultImpls {
            private DefaultImpls() {
            }

            /** finish with its default message: mask bit 2 gives an empty one. */
            public static void finish$default(CloseCallback callback, CloseResult result, String msg, int mask, Object marker) {
                callback.finish(result, (mask & 2) != 0 ? "" : msg);
            }
        }
    }
}
