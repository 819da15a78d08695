/*
 * Zero-argument function that supplies InAppUpdatePrompter's lazy setting by asking
 * UpgradeSettingProvider, so the setting is fetched on first use.
 */
package update;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DefaultSettingFactory extends Lambda<UpgradeSetting> implements Function0<UpgradeSetting> {
    public static final DefaultSettingFactory INSTANCE = new DefaultSettingFactory();

    DefaultSettingFactory() {
        super(0);
    }

    @Override
    public final UpgradeSetting invoke() {
        return UpgradeSettingProvider.getUpgradeSetting();
    }
}
