/*
 * Decides whether a bridge call may run, and records each decision as keys in the call's params.
 * authorize stores the token on the call, then checkPermission lets every call through when the
 * shared auth state is disabled, and otherwise lets non-SECURE calls through. Only SECURE calls
 * reach verifyToken, which asks SecureRuleMatcher for a rule matching the page URL, token and
 * method. The single static SecureAuthState is also read by the matcher for its public keys, so
 * one state governs both classes.
 */
package jsb.secure;

import java.util.ArrayList;

import bridge.BridgeCall;
import jsbridge.JsbBridge;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SecureAuthManager {

    private static SecureAuthState authState = new SecureAuthState();

    public static final Companion companion = new Companion(null);

    public static final class Companion {
        public final SecureAuthState getAuthState() {
            return SecureAuthManager.authState;
        }

        public final boolean authorize(BridgeCall call, String currentUrl, String jsbName, JsbBridge.Access jsbAccess, String secureJSBToken) {
            Intrinsics.checkParameterIsNotNull(call, "call");
            Intrinsics.checkParameterIsNotNull(currentUrl, "currentUrl");
            Intrinsics.checkParameterIsNotNull(jsbName, "jsbName");
            Intrinsics.checkParameterIsNotNull(jsbAccess, "jsbAccess");
            Intrinsics.checkParameterIsNotNull(secureJSBToken, "secureJSBToken");
            // Stored before the check below can exit early, so the token is recorded for disabled
            // and non-SECURE calls as well.
            call.getParams().put("jsb_secure_token", secureJSBToken);
            return checkPermission(call, jsbAccess, currentUrl, jsbName, secureJSBToken);
        }

        private final boolean checkPermission(BridgeCall call, JsbBridge.Access permission, String url, String methodName, String secureJSBToken) {
            if (!getAuthState().getEnabled()) {
                // Disabled state: every call is allowed, SECURE ones included, without the token
                // being looked at.
                call.getParams().put("jsb_secure_auth_enable", false);
                return true;
            }
            call.getParams().put("jsb_secure_jsb_permission", permission);
            if (permission == JsbBridge.Access.SECURE) {
                return verifyToken(call, url, methodName, secureJSBToken);
            }
            return true;
        }

        private final boolean verifyToken(BridgeCall call, String url, String methodName, String secureJSBToken) {
            SecureRuleMatcher.CachedRule rule = SecureRuleMatcher.instance.matchRule(call, url, secureJSBToken);
            if (rule != null) {
                call.getParams().put("jsb_secure_auth_success", true);
                call.setAuthResult(true);
                return true;
            }
            ArrayList<String> fallbackMethods = getAuthState().getFallbackMethods();
            // A listed fallback method still runs (returns true), but its auth result stays false
            // and the call is flagged, unlike a token match.
            if (fallbackMethods != null && fallbackMethods.contains(methodName)) {
                call.getParams().put("jsb_secure_fallback_method_contains", true);
                call.getParams().flagFallback();
                call.setAuthResult(false);
                return true;
            }
            call.getParams().put("jsb_secure_all_fallback_method", getAuthState().getFallbackMethods());
            call.setAuthResult(false);
            return false;
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

}
