package com.ss.android.ugc.aweme.im.sdk.privacy.data.api;

import http.GetRequest;
import http.QueryParam;

import com.ss.android.ugc.aweme.setting.serverpush.model.RequestParam;

import future.ApiFuture;

import call.ApiCall;

/**
 * Two forms of the same GET endpoint, one returning a future and one a call object. Both send
 * last_settings_version as a query parameter.
 */
public interface UserSettingService {

    @GetRequest("/aweme/v1/user/settings/")
    ApiFuture<RequestParam> getUserSettingsFuture(
            @QueryParam("last_settings_version") String lastSettingsVersion);

    @GetRequest("/aweme/v1/user/settings/")
    ApiCall<RequestParam> getUserSettings(
            @QueryParam("last_settings_version") String lastSettingsVersion);
}
