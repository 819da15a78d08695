// Stand-in for the XBridge SDK's own x.logout method (an outside hybrid-bridge SDK), registered by
// app.hybrid3.AppBridgeInitializer: the page asks the host to sign out, through the host's user depend
// (IHostUserDepend.logout with the page's screen and the call's params); answered with "status" "loggedOut" once the
// host says it succeeded, a failure when it did not.
package authbridge;

import android.app.Activity;
import android.content.Context;

import com.bytedance.ies.xbridge.base.runtime.depend.IHostUserDepend;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import bridge.BridgeDefinition;
import bridge.BridgeParams;
import bridge.BridgeType;
import bridgemethod.BaseBridgeMethod;
import hostdepend.HostDependHolder;

public final class LogoutMethod extends BaseBridgeMethod {

    @Override
    public String getName() {
        return "x.logout";
    }

    @Override
    public void invoke(BridgeParams params, BridgeDefinition.BridgeCallback callback, BridgeType type) {
        HostDependHolder host = HostDependHolder.Companion.getInstance();
        IHostUserDepend user = host == null ? null : host.getUserDepend();
        Context context = getService(Context.class);
        if (user == null || !(context instanceof Activity)) {
            fail(callback, 0, user == null ? "the host has no user depend" : "no page screen", null);
            return;
        }
        Map<String, String> sent = new LinkedHashMap<>();
        for (Map.Entry<String, Object> entry : params.getData().entrySet()) {
            sent.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
        user.logout((Activity) context, new IHostUserDepend.LogoutStatusCallback() {
            @Override
            public void onSuccess() {
                success(callback, Collections.<String, Object>singletonMap("status", "loggedOut"), "");
            }

            @Override
            public void onFail() {
                fail(callback, 0, "logout failed", null);
            }
        }, sent);
    }
}
