package im.core.client;

import android.app.Application;
import android.util.SparseArray;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

/** The IM client tests' host and clean-up: the clients are kept per business for the process. */
public final class TestImHosts {
    private TestImHosts() {
    }

    /** A host for the signed-in user 1001 in the main process; its other answers are empty or its defaults. */
    public static ImClientHost host() {
        Application app = RuntimeEnvironment.getApplication();
        return (ImClientHost) Proxy.newProxyInstance(ImClientHost.class.getClassLoader(), new Class<?>[]{ImClientHost.class}, (proxy, method, args) -> {
            switch (method.getName()) {
                case "getApplicationContext": return app;
                case "getUserId": return "1001";
                case "isMainProcess": return true;
                case "hashCode": return System.identityHashCode(proxy);
                case "equals": return proxy == args[0];
                default: break;
            }
            if (method.isDefault()) return InvocationHandler.invokeDefault(proxy, method, args);
            Class<?> type = method.getReturnType();
            if (type == boolean.class) return false;
            if (type == int.class) return 0;
            if (type == long.class) return 0L;
            return null;
        });
    }

    /** Drops the clients that a test made. */
    public static void forgetClients() throws Exception {
        Field cache = IMClientImpl.class.getDeclaredField("clientCache");
        cache.setAccessible(true);
        ((SparseArray<?>) cache.get(null)).clear();
    }
}
