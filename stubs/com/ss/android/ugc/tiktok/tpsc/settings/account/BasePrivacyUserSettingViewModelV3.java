// Stand-in for the privacy-settings component's (tpsc, an outside SDK) view model of one of the
// user's own privacy settings, named by its key (for example "dm_safe_mode"): it starts on the value
// the settings store holds (0 when none), and an option the user picks is kept in the store.
package com.ss.android.ugc.tiktok.tpsc.settings.account;

import com.ss.android.ugc.aweme.base.api.BaseResponse;
import com.ss.android.ugc.tiktok.tpsc.base.BasePrivacySettingViewModel;
import com.ss.android.ugc.tiktok.tpsc.model.PrivacyUserSettingsV2;

import core.PrivacyRuntime;

public class BasePrivacyUserSettingViewModelV3 extends BasePrivacySettingViewModel {
    private final String key;

    public BasePrivacyUserSettingViewModelV3(String key) {
        this.key = key;
        PrivacyUserSettingsV2 settings = PrivacyRuntime.INSTANCE.getSettingsStore().getUserSettings();
        Integer value = settings == null ? null : settings.getSettingValue(key);
        getSelectedIndexLiveData().setValue(value == null ? 0 : value);
    }

    public final String getKey() {
        return key;
    }

    @Override
    protected void onUpdateSuccess(int option, BaseResponse response) {
        PrivacyRuntime.INSTANCE.getSettingsStore().putSettingValue(key, option);
        super.onUpdateSuccess(option, response);
    }
}
