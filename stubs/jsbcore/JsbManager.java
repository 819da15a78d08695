// Stand-in for the JS bridge SDK's bridge manager of one page (an outside hybrid SDK; no JavaScript engine runs
// here). It is attached to the page's view; a page's call (call(name, params JSON, answer)) finds its bridge in the
// injectors, is checked by every authenticator (the call's access is the bridge's; the main-frame url is the
// address the page's view loaded), and runs the bridge's handler; a call no bridge answers, or one an authenticator refuses, is answered
// with a failure. Events go to a web page as DOM events, and to the page's event listener (the host's page script).
// Life clients and the monitor listener are kept, not run.
package jsbcore;

import android.view.View;
import android.webkit.WebView;

import com.lynx.tasm.LynxViewBuilder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import app.bridge.BaseBridgeMethod;
import app.bridge.WebBridgeClient;
import bridge.BridgeCall;
import bridgeregistry.ContextProviderRegistry;
import hybrid.jsb.BridgeCallback;
import hybrid.jsb.BridgeRegistration;
import hybridweb.WebKitView;
import jsbauth.JsbAuthenticator;
import jsbcontext.LynxResourceDataModel;
import jsbinject.BridgeInjector;
import jsbmonitor.JsbMonitorListener;
import jsbridge.JsbBridge;

public class JsbManager {
    /** The answer code of a call no bridge of that name answers. */
    public static final int CODE_NOT_FOUND = -2;
    /** The answer code of a call an authenticator refused. */
    public static final int CODE_NO_PERMISSION = -1;

    private final ContextProviderRegistry contextRegistry = new ContextProviderRegistry();
    private final Map<String, BridgeInjector> injectors = new LinkedHashMap<>();
    private final List<JsbAuthenticator> authenticators = new ArrayList<>();
    private final List<Class<?>> methodClasses = new ArrayList<>();
    private final List<BaseBridgeMethod> lifeClients = new ArrayList<>();
    private final LynxContext lynxContext = new LynxContext();
    private JsbMonitorListener monitorListener;
    private View view;

    private final WebBridgeClient bridgeClient = new WebBridgeClient() {
        @Override
        public void onDestroy() {
        }

        @Override
        public void onPageStart(String url) {
        }

        @Override
        public void onPageFinish(String url) {
        }

        /** No bridge url scheme is dispatched here: a page's url is loaded as it is. */
        @Override
        public boolean shouldOverride(String url) {
            return false;
        }
    };

    public ContextProviderRegistry getContextRegistry() {
        return contextRegistry;
    }

    public void attachView(View view, String containerId, boolean enable) {
        this.view = view;
    }

    public void addInjector(String name, BridgeInjector injector) {
        injectors.put(name, injector);
    }

    public WebBridgeClient getBridgeClient() {
        return bridgeClient;
    }

    public void addAuthenticator(JsbAuthenticator authenticator) {
        authenticators.add(authenticator);
    }

    public void registerMethod(Class<?> methodClass) {
        methodClasses.add(methodClass);
    }

    public void setMonitorListener(JsbMonitorListener listener) {
        this.monitorListener = listener;
    }

    public void addLifeClient(BaseBridgeMethod client) {
        lifeClients.add(client);
    }

    private final jsb.event.EventDispatcher eventDispatcher = new jsb.event.EventDispatcher();

    /** Where the events of this bridge's page go. */
    public jsb.event.EventDispatcher getEventDispatcher() {
        return eventDispatcher;
    }

    public LynxContext getLynxContext() {
        return lynxContext;
    }

    public void bindLynxViewBuilder(LynxViewBuilder builder, String message) {
    }

    /** Takes the events sent to the page: the page's script, which the host runs. */
    public interface EventListener {
        void received(String eventName, JSONObject params);
    }

    private EventListener eventListener;

    public void setEventListener(EventListener listener) {
        this.eventListener = listener;
    }

    /** Sends an event to the page: a web page gets it as a DOM event on its window, the page's script as an event. */
    public void sendEvent(String eventName, JSONObject params) {
        if (eventListener != null && view != null) {
            eventListener.received(eventName, params);
        }
        if (view instanceof WebKitView) {
            Map<String, Object> data = null;
            if (params != null) {
                data = new LinkedHashMap<>();
                for (Iterator<String> keys = params.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    data.put(key, params.opt(key));
                }
            }
            ((WebKitView) view).sendEvent(eventName, data);
        }
    }

    /** A call from the page: the bridge's name, its params (JSON text) and where the answer goes. */
    public void call(String name, String params, BridgeCallback callback) {
        BridgeRegistration registration = null;
        for (BridgeInjector injector : injectors.values()) {
            registration = injector.getRegistration(name);
            if (registration != null) {
                break;
            }
        }
        if (registration == null || registration.getHandler() == null) {
            callback.complete(CODE_NOT_FOUND, "method not found: " + name, null);
            return;
        }
        BridgeCall call = new BridgeCall(name);
        call.setMainframeUrl(view instanceof WebView ? ((WebView) view).getUrl()
                : view instanceof hybrid.runtime.LynxView ? ((hybrid.runtime.LynxView) view).getTemplateUrl() : null);
        call.setAccess(JsbBridge.Access.valueOf(registration.getAccessLevel() == BridgeRegistration.BridgeAccess.PROTECT
                ? "PROTECTED" : registration.getAccessLevel().name()));
        call.setRawReq(params);
        for (JsbAuthenticator authenticator : authenticators) {
            if (!authenticator.authenticate(call)) {
                callback.complete(CODE_NO_PERMISSION, "no permission: " + name, null);
                return;
            }
        }
        registration.getHandler().handle(name, params, callback);
    }

    /** The page went: no call reaches its bridges any more. */
    public void release() {
        injectors.clear();
        view = null;
    }

    /** The page's Lynx side: the resource data its Lynx view loaded. */
    public static final class LynxContext {
        private LynxResourceDataModel resourceDataModel;

        public void setResourceDataModel(LynxResourceDataModel model) {
            this.resourceDataModel = model;
        }
    }
}
