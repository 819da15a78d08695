// Stand-in for the JS bridge SDK's legacy bridge injector (an outside hybrid SDK):
// the bridges registered on one page, by name, which the page's calls reach through the bridge manager
// (jsbcore.JsbManager). It follows the page's context and kit view, and drops its bridges on release.
package jsbinject;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import core.HybridView;
import hybrid.jsb.BridgeHandlerBase;
import hybrid.jsb.BridgeRegistration;

public class BridgeInjector {
    private final Map<String, BridgeRegistration> registrations = new ConcurrentHashMap<>();

    public void register(BridgeRegistration registration) {
        registrations.put(registration.getName(), registration);
    }

    /** The bridge registered under the name, or null. */
    public BridgeRegistration getRegistration(String name) {
        return name == null ? null : registrations.get(name);
    }

    public void refresh(Context context) {
    }

    /** The page's kit view: its calls come through the bridge manager, so nothing is kept. */
    public void bindView(WeakReference<HybridView> view) {
    }

    /** The page went: each bridge's handler lets go, and none is left. */
    public void release() {
        for (BridgeRegistration registration : registrations.values()) {
            BridgeHandlerBase handler = registration.getHandler();
            if (handler != null) {
                handler.release();
            }
        }
        registrations.clear();
    }
}
