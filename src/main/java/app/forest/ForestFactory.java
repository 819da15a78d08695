/*
 * Zero-argument function that assembles a Forest from the active Gecko configuration and the
 * running app's identity. It enables preloading and adds one path prefix before construction.
 * ForestHolder runs it lazily.
 */
package app.forest;

import com.bytedance.forest.Forest;
import com.bytedance.lynx.hybrid.resource.config.GeckoConfig;
import com.bytedance.snail.common.base.appinst.App;
import com.bytedance.snail.common.base.geckox.GeckoConfigs;

import app.gecko.AccessConfig;
import app.gecko.HostConfig;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Creates the Gecko-backed Forest resource manager from GeckoConfigs + App host info.
final class ForestFactory extends Lambda<Forest> implements Function0<Forest> {

    public static final ForestFactory instance = new ForestFactory();

    @Override
    public final Forest invoke() {
        GeckoConfigs gecko = GeckoConfigs.INSTANCE;
        GeckoConfig config = gecko.getActiveConfig();
        App.AppHolder holder = App.holder;
        App app = holder.getInstance();

        // The trailing null, 4, null follow the default-argument pattern, where mask bit 4 leaves
        // the third constructor parameter at its default.
        HostConfig hostConfig = new HostConfig(gecko.getGeckoHost(), new AccessConfig(
                config.getAccessKey(),
                config.getOfflineDir(),
                holder.getInstance().getAppId(),
                holder.getInstance().getVersionName(),
                holder.getInstance().getDeviceUuid(),
                holder.getInstance().getRegionCode(),
                config.isRelativePath()), null, 4, null);

        hostConfig.setPreloadEnabled(true);
        hostConfig.getPrefixList().add("tt/webview/js_manage/");

        return new Forest(app, hostConfig);
    }

    ForestFactory() {
        // Arity 0 matches the no-argument invoke of Function0.
        super(0);
    }
}
