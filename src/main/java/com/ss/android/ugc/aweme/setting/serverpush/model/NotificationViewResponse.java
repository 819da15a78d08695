package com.ss.android.ugc.aweme.setting.serverpush.model;

import com.google.gson.annotations.SerializedName;
import com.ss.android.ugc.aweme.base.api.BaseResponse;

/** Answer of POST /notification/settings/view: the push settings page's layout. */
public final class NotificationViewResponse extends BaseResponse {
    @SerializedName("data")
    private PushSettingsDynamicUi data;

    public final PushSettingsDynamicUi getData() {
        return data;
    }
}
