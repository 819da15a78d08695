/*
 * View model for the user setting keyed "dm_safe_mode". After the base class handles a successful
 * update, it also asks the chat settings manager to refresh.
 */
package com.bytedance.snail.compliance.privacy.sdk.item.safemode;

import chatsettings.ChatSettings;

import com.ss.android.ugc.aweme.base.api.BaseResponse;
import com.ss.android.ugc.tiktok.tpsc.settings.account.BasePrivacyUserSettingViewModelV3;

public final class SnailSafeModeViewModel extends BasePrivacyUserSettingViewModelV3 {
    public SnailSafeModeViewModel() {
        super("dm_safe_mode");
    }

    @Override
    protected void onUpdateSuccess(int i, BaseResponse baseResponse) {
        super.onUpdateSuccess(i, baseResponse);
        ChatSettings.get().getSettingsManager().refresh();
    }
}
