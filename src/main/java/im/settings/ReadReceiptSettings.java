/*
 * Supplies the read-receipt optimization model from SettingsManager key
 * "im_read_receipt_optimization_setting". It queries on every call with DEFAULT_SETTING as the
 * fallback argument and returns DEFAULT_SETTING when the result is null.
 */
package im.settings;

import com.bytedance.ies.abmock.SettingsManager;
import com.bytedance.ies.abmock.settings.SettingsKey;

@SettingsKey
public final class ReadReceiptSettings {
    public static final ReadReceiptSettings INSTANCE;
    public final static ReadReceiptSettingModel DEFAULT_SETTING;

    static {
        INSTANCE = new ReadReceiptSettings();
        // Mask 127 replaces all the zeros and falses passed here. This default therefore holds
        // interval 3, max count 20, page sizes 20 and 10, and paging and direct push reads on.
        DEFAULT_SETTING = new ReadReceiptSettingModel(
                false,
                0,
                0,
                false,
                0,
                0,
                false,
                127,
                null
        );
    }

    private ReadReceiptSettings() {
    }
    public static final ReadReceiptSettingModel getSettings() {
        final ReadReceiptSettingModel args = SettingsManager
                .d()
                .j("im_read_receipt_optimization_setting",
                        ReadReceiptSettingModel.class,
                        DEFAULT_SETTING);
        return args == null ? DEFAULT_SETTING : args;
    }

}
