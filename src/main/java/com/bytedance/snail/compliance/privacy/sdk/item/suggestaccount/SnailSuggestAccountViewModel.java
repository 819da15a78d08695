/*
 * View model for the user setting keyed "to_contacts"; all of its behavior comes from the base
 * class.
 */
package com.bytedance.snail.compliance.privacy.sdk.item.suggestaccount;

import com.ss.android.ugc.tiktok.tpsc.settings.account.BasePrivacyUserSettingViewModelV3;

public final class SnailSuggestAccountViewModel extends BasePrivacyUserSettingViewModelV3 {
    public SnailSuggestAccountViewModel() {
        super("to_contacts");
    }
}
