/*
 * Declares Retrofit calls to the user settings endpoint. Each call sends the client's last
 * settings version as a query parameter and parses the reply into PushSettings.
 */
package com.ss.android.ugc.aweme.im.sdk.privacy.data.api;

import retrofit2.http.GET;
import retrofit2.http.Query;

import com.ss.android.ugc.aweme.setting.serverpush.model.PushSettings;

import com.google.common.util.concurrent.ListenableFuture;

import retrofit2.Call;

public interface UserSettingService {

    /**
     * Same endpoint as getUserSettings, but wrapped in a Guava ListenableFuture for asynchronous
     * composition.
     */
    @GET("/aweme/v1/user/settings/")
    ListenableFuture<PushSettings> getUserSettingsFuture(
            @Query("last_settings_version") String lastSettingsVersion);

    @GET("/aweme/v1/user/settings/")
    Call<PushSettings> getUserSettings(
            @Query("last_settings_version") String lastSettingsVersion);
}
