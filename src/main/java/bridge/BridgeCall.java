package bridge;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One call of a bridge method from a page: the method's name, the values recorded about the call
 * while it is checked (params, with flags for a deprecated key or a fallback pass) and whether it
 * passed the secure check.
 */
public final class BridgeCall {
    private final String methodName;
    private final Params params = new Params();
    private boolean authResult;

    public BridgeCall(String methodName) {
        this.methodName = methodName;
    }

    public String getMethodName() {
        return methodName;
    }

    public Params getParams() {
        return params;
    }

    public boolean getAuthResult() {
        return authResult;
    }

    public void setAuthResult(boolean authResult) {
        this.authResult = authResult;
    }

    // What the page's bridge manager knows of the call: the page's main-frame and frame urls, the access the call
    // runs with, the raw request, the call's log, the views it came from, and its protocol, type, namespace and mode.
    private String mainframeUrl;
    private String iframeUrl;
    private jsbridge.JsbBridge.Access access;
    private String rawReq;
    private final CallLog callLog = new CallLog();
    private final ViewHolder viewHolder = new ViewHolder();
    private int protocolVersion;
    private String callType;
    private String namespace;
    private String invokeMode;

    public String getMainframeUrl() {
        return mainframeUrl;
    }

    public void setMainframeUrl(String mainframeUrl) {
        this.mainframeUrl = mainframeUrl;
    }

    public String getIframeUrl() {
        return iframeUrl;
    }

    public jsbridge.JsbBridge.Access getAccess() {
        return access;
    }

    public void setAccess(jsbridge.JsbBridge.Access access) {
        this.access = access;
    }

    public String getRawReq() {
        return rawReq;
    }

    public void setRawReq(String rawReq) {
        this.rawReq = rawReq;
    }

    public CallLog getCallLog() {
        return callLog;
    }

    public ViewHolder getViewHolder() {
        return viewHolder;
    }

    public int getProtocolVersion() {
        return protocolVersion;
    }

    public String getCallType() {
        return callType;
    }

    public String getNamespace() {
        return namespace;
    }

    public String getInvokeMode() {
        return invokeMode;
    }

    /** What was logged about the call, by tag. */
    private final Response response = new Response();

    /** The call's response, whose status the permission check sets (permission.config.PermissionRuleRegistry). */
    public Response response() {
        return response;
    }

    /** What the page gets back for the call: its status code. */
    public static final class Response {
        private int status;

        public void setStatus(int status) {
            this.status = status;
        }
    }

    public static final class CallLog {
        private final Map<String, org.json.JSONObject> entries = new LinkedHashMap<>();

        public void appendLog(String tag, org.json.JSONObject extra) {
            entries.put(tag, extra);
        }
    }

    /** The views the call came from: the page's web view or its Lynx view. */
    public static final class ViewHolder {
        private android.webkit.WebView webView;
        private android.view.View lynxView;

        public android.webkit.WebView getWebView() {
            return webView;
        }

        public android.view.View getLynxView() {
            return lynxView;
        }
    }

    /** What was recorded about the call, by name. */
    public static final class Params {
        private final Map<String, Object> values = new LinkedHashMap<>();
        private boolean deprecated;
        private boolean fallback;

        public void put(String name, Object value) {
            values.put(name, value);
        }

        public Object get(String name) {
            return values.get(name);
        }

        /** The call passed with a public key that is being retired. */
        public void flagDeprecated() {
            deprecated = true;
        }

        /** The call passed only because its method may run without a token. */
        public void flagFallback() {
            fallback = true;
        }

        public boolean isDeprecated() {
            return deprecated;
        }

        public boolean isFallback() {
            return fallback;
        }
    }
}
