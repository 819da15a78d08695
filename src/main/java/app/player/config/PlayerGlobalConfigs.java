/*
 * Static checks that accept a PlayerGlobalConfig, ignore it, and return false.
 */
package app.player.config;

import com.ss.android.ugc.playerkit.model.PlayerGlobalConfig;

public final class PlayerGlobalConfigs {
    public static boolean isBitrateSelectEnabled(PlayerGlobalConfig config) {
        return false;
    }
    public static boolean isBitrateRecordEnabled(PlayerGlobalConfig config) {
        return false;
    }
}
