package com.ss.android.ugc.aweme.setting.serverpush.model;

import com.ss.android.ugc.aweme.base.api.BaseResponse;

/** Answer of POST /cloudpush/user_set_setting/ (several push fields set at once). */
public final class BatchSettingResponse extends BaseResponse {
}
