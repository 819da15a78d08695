// Stand-in for the account SDK's own JS bridge method (an outside hybrid-bridge SDK), registered by
// com.bytedance.snail.account.impl.bridge.AccountBridgeRegister: x.getUserInfo tells a page whether the app is
// signed in ("hasLoggedIn") and, when it is, who the user is ("userInfo"), as the host's user depend
// (IHostUserDepend, which the host sets in hostdepend.HostDependHolder) gives it.
package accountbridge;

import com.bytedance.ies.xbridge.base.runtime.depend.IHostUserDepend;

import java.util.LinkedHashMap;
import java.util.Map;

import bridge.BridgeDefinition;
import bridge.BridgeParams;
import bridge.BridgeType;
import bridgemethod.BaseBridgeMethod;
import hostdepend.HostDependHolder;

public final class AccountBridge extends BaseBridgeMethod {

    @Override
    public String getName() {
        return "x.getUserInfo";
    }

    @Override
    public void invoke(BridgeParams params, BridgeDefinition.BridgeCallback callback, BridgeType type) {
        HostDependHolder host = HostDependHolder.Companion.getInstance();
        IHostUserDepend user = host == null ? null : host.getUserDepend();
        if (user == null) {
            fail(callback, 0, "the host has no user depend", null);
            return;
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("hasLoggedIn", user.hasLogin());
        if (user.hasLogin()) {
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("userID", user.getUserId());
            info.put("secUserID", user.getSecUid());
            info.put("uniqueID", user.getUniqueID());
            info.put("nickname", user.getNickname());
            info.put("avatarURL", user.getAvatarURL());
            IHostUserDepend.UserModelExt ext = user.getUserModelExt();
            info.put("shortID", ext == null ? null : ext.getShortID());
            data.put("userInfo", info);
        }
        success(callback, data, "");
    }
}
