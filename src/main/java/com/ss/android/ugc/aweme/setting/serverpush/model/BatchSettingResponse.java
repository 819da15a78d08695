package com.ss.android.ugc.aweme.setting.serverpush.model;

import com.google.gson.annotations.SerializedName;
import com.ss.android.ugc.aweme.base.api.BaseResponse;

import java.util.Map;

/**
 * Answer of POST /cloudpush/user_set_setting/ (several push fields set at once): the status each
 * field now has.
 */
public final class BatchSettingResponse extends BaseResponse {
    @SerializedName("values")
    private Map<String, Integer> values;

    public final Map<String, Integer> getValues() {
        return values;
    }
}
