package com.bytedance.snail.settings.impl.usersetting;

import apiclient.ServiceLookup;

import com.bytedance.snail.account.api.AccountApi;
import com.bytedance.snail.common.base.appinst.App;
import com.ss.android.ugc.aweme.utils.ApiResponseUtils;

import http.GetRequest;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import app.storage3.SnailLogger;

import request.ApiResponse;

import push.settings.SocialPlatformPushSettings;

/**
 * Endpoint for the current user's settings. The companion fetches them and copies the
 * social-platform part into the current user.
 */
public interface SnailUserSettingService {

    public static final Companion COMPANION = Companion.INSTANCE;

    @GetRequest("/tiktok/v1/snail/settings/get")
    ApiResponse<SocialPlatformPushSettings> getUserSettings();


    public static final class Companion {

        static final Companion INSTANCE = new Companion();

        /**
         * Created on the first getService call, not when the companion loads, because the provider
         * needs the app context.
         */
        private static final Lazy<SnailUserSettingService> serviceLazy = LazyKt.lazy(ServiceProvider.INSTANCE);

        private Companion() {
            super();
        }

        private final SnailUserSettingService getService() {
            return SnailUserSettingService.Companion.serviceLazy.getValue();
        }

        private static final Unit handleUserSettingsResult(ApiResponse<SocialPlatformPushSettings> response) {
            // The update runs only if isSuccess holds and the StringsKt.v check of the body
            // message against "error" is false.
            if (ApiResponseUtils.isSuccess(response) && !StringsKt.v("error", response.getBody().message, true)) {
                SnailLogger.debug(SnailLogger.INSTANCE, "SnailUserSettingService", false, SuccessLogMessage.INSTANCE, 2, null);
                // Only this branch changes state. Any failure is only logged and leaves the user's
                // social data as it was.
                AccountApi.COMPANION.getApi().getCurUser().getSocialData().update(response.getBody().getSocialPlatformSettings());
            } else {
                // The text comes from ErrorLogMessage, which reads the response error only when it
                // is invoked.
                SnailLogger.debug(SnailLogger.INSTANCE, "SnailUserSettingService", false, new ErrorLogMessage(response), 2, null);
            }
            return Unit.INSTANCE;
        }

        /**
         * Fire and forget: the result is handled in the subscriber, and callers cannot learn
         * whether it succeeded.
         */
        public final void fetchUserSettings() {
            getService().getUserSettings().subscribe(result -> handleUserSettingsResult(result));
        }


        static final class ServiceProvider extends Lambda<SnailUserSettingService> implements Function0<SnailUserSettingService> {

            public static final ServiceProvider INSTANCE = new ServiceProvider();

            ServiceProvider() {
                super(0);
            }

            @Override
            public final SnailUserSettingService invoke() {
                return ServiceLookup.create(App.holder.getInstance().getContext(), SnailUserSettingService.class);
            }

        }


        static final class ErrorLogMessage extends Lambda<String> implements Function0<String> {

            final ApiResponse<SocialPlatformPushSettings> response;

            ErrorLogMessage(ApiResponse<SocialPlatformPushSettings> response) {
                super(0);
                this.response = response;
            }

            @Override
            public final String invoke() {
                return "fetchUserSettings error " + this.response.getError();
            }

        }


        static final class SuccessLogMessage extends Lambda<String> implements Function0<String> {

            public static final SuccessLogMessage INSTANCE = new SuccessLogMessage();

            SuccessLogMessage() {
                super(0);
            }

            @Override
            public final String invoke() {
                return "fetchUserSettings success ";
            }

        }

    }

}
