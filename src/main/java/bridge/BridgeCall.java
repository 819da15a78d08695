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
