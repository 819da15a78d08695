// Stand-in for the hybrid-bridge kit's per-page bridge config (an outside hybrid SDK), which a page's context may
// carry: the modules, bridges, authenticators, method classes and instance providers it adds. Nothing here makes one.
package syretec;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.holder.StrongHolder;
import app.holder.WeakHolder;
import bridge.BridgeDefinition;
import hybrid.jsb.BridgeRegistration;
import jsbauth.JsbAuthenticator;

public class BridgeConfig {
    private final List<Class<? extends BridgeDefinition>> modules = new ArrayList<>();
    private final List<BridgeRegistration> jsbInfos = new ArrayList<>();
    private final List<JsbAuthenticator> authenticators = new ArrayList<>();
    private final List<Class<?>> methodClasses = new ArrayList<>();

    public void loadModules() {
    }

    public void loadLazyModules() {
    }

    public List<Class<? extends BridgeDefinition>> getModules() {
        return modules;
    }

    public List<BridgeRegistration> getJsbInfos() {
        return jsbInfos;
    }

    public List<JsbAuthenticator> getAuthenticators() {
        return authenticators;
    }

    public List<Class<?>> getMethodClasses() {
        return methodClasses;
    }

    public Map<Class<?>, StrongHolder<?>> getFactories() {
        return null;
    }

    public Map<Class<?>, WeakHolder<?>> getProviders() {
        return null;
    }
}
