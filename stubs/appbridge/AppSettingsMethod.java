// Stand-in for the XBridge SDK's own x.getSettings method (an outside hybrid-bridge SDK), registered by
// app.hybrid3.AppBridgeInitializer: the values of the setting keys the page names ("keys": each a "key" and its
// "type"), as the host's context depend (IHostContextDepend.getSettings) reads them, answered as "settings"; a key
// without a value is left out.
package appbridge;

import com.bytedance.ies.xbridge.base.runtime.depend.IHostContextDepend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.bridge2.BridgeArgument;
import app.bridge2.BridgeEntry;
import app.bridge4.AbstractSettingsMethod;
import bridge.BridgeType;
import bridge.KeysParams;
import bridge.SettingsParams;
import hostdepend.HostDependHolder;

public final class AppSettingsMethod extends AbstractSettingsMethod {

    @Override
    public void invoke(KeysParams params, Callback2 callback, BridgeType type) {
        HostDependHolder host = HostDependHolder.Companion.getInstance();
        IHostContextDepend context = host == null ? null : host.getContextDepend();
        if (context == null) {
            callback.onFailure(0, "the host has no context depend");
            return;
        }
        List<BridgeArgument> keys = new ArrayList<>();
        for (KeysParams.KeyItem item : params.getKeys()) {
            keys.add(new BridgeArgument(item.getKey(), app.bridge2.BridgeType.Companion.fromString(item.getType())));
        }
        Map<String, Object> settings = new LinkedHashMap<>();
        for (BridgeEntry entry : context.getSettings(keys)) {
            settings.put(entry.getKey(), entry.getValue());
        }
        SettingsParams result = new SettingsParams();
        result.setSettings(settings);
        Callback2.DefaultImpls.onSuccess(callback, result, null, 2, null);
    }
}
