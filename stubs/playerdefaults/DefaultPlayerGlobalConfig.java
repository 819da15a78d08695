// Stand-in for the video player kit's default global configuration: with no video engine here,
// no global player feature is on.
package playerdefaults;

import com.ss.android.ugc.playerkit.model.PlayerGlobalConfig;

public class DefaultPlayerGlobalConfig implements PlayerGlobalConfig {
    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public boolean isBitrateSelectEnabled() {
        return false;
    }
}
