/*
 * Fetches the upgrade setting from AbTestManager under the key whee_new_version_upgrade_alert,
 * logs it, and falls back to DEFAULT when the result is null.
 */
package update;

import android.util.Log;

import app.abtest2.AbTestManager;

public final class UpgradeSettingProvider {

    public static final UpgradeSettingProvider INSTANCE = new UpgradeSettingProvider();

    /**
     * With status 0, checkUpdate resets the show count and shows no dialog.
     */
    public static final UpgradeSetting DEFAULT = new UpgradeSetting(2, "appUpdate_popUp_mandatory_body", 0);

    private UpgradeSettingProvider() {
    }

    public static final UpgradeSetting getUpgradeSetting() {
        AbTestManager manager = AbTestManager.getInstance();
        UpgradeSetting upgradeExtra = (UpgradeSetting) manager.getValue(
            true,
            "whee_new_version_upgrade_alert",
            31744,
            UpgradeSetting.class,
            DEFAULT
        );
        Log.e("WheeNewVersionUpgrade", "value = " + upgradeExtra);
        return upgradeExtra != null ? upgradeExtra : DEFAULT;
    }
}
