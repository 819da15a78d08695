// Stand-in for the crash SDK's module (wg.CrashModule, named as the code names it): one module using the
// crash SDK, with the crash callbacks it registered by crash kind.
package wg;

import com.bytedance.crash.CrashType;
import com.bytedance.crash.ICrashCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class CrashModule {
    private final CallbackCenter callbackCenter = new CallbackCenter();

    public CallbackCenter getCallbackCenter() {
        return callbackCenter;
    }

    public static class CallbackCenter {
        private final Map<CrashType, List<ICrashCallback>> callbacks = new ConcurrentHashMap<>();

        public void addCrashCallback(CrashType type, ICrashCallback callback) {
            callbacks.computeIfAbsent(type, t -> new CopyOnWriteArrayList<>()).add(callback);
        }

        public List<ICrashCallback> getCrashCallbacks(CrashType type) {
            List<ICrashCallback> list = callbacks.get(type);
            return list == null ? new ArrayList<>() : list;
        }
    }
}
