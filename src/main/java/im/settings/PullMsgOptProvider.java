/*
 * Builds the pull-message settings model once for the lazy in PullMsgOptSettings. It casts the
 * SettingsManager result for key "tt_im_opt_pull_msg_setting_android", passing DEFAULT_SETTING as
 * the fallback argument. If that result is null it substitutes the same default object, so the
 * lazy never caches null.
 */
package im.settings;

import com.bytedance.ies.abmock.SettingsManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class PullMsgOptProvider extends Lambda<PullMsgOptSettingModel> implements Function0<PullMsgOptSettingModel> {
    public static final PullMsgOptProvider INSTANCE = new PullMsgOptProvider();

    PullMsgOptProvider() {
        super(0);
    }

    @Override
    public final PullMsgOptSettingModel invoke() {
        PullMsgOptSettingModel v = (PullMsgOptSettingModel)
                SettingsManager.d().j("tt_im_opt_pull_msg_setting_android",
                PullMsgOptSettingModel.class, PullMsgOptSettings.DEFAULT_SETTING);
        return v == null ? PullMsgOptSettings.INSTANCE.getDefaultSetting() : v;
    }
}
