/*
 * Fetches the user's social platform settings from the server and writes them into the current
 * user's social data. fetchUserSettings gets the Retrofit service from a lazy holder, issues the
 * GET on the IO scheduler and hands each Result to handleUserSettingsResult, which either updates
 * the account data or logs a failure. Log messages are passed as lambdas, so their strings are
 * built only when the logger asks for them.
 */
package com.bytedance.snail.settings.impl.usersetting;

import app.net.RetrofitCenter;

import com.bytedance.snail.account.api.AccountApi;
import com.bytedance.snail.common.base.appinst.App;
import retrofit2.http.GET;
import retrofit2.adapter.rxjava2.Result;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import app.storage3.SnailLogger;

import push.settings.SocialPlatformPushSettings;

public interface SnailUserSettingService {

    public static final Companion COMPANION = Companion.INSTANCE;

    /**
     * Wrapping the reply in Result delivers network failures as values, so isError covers
     * transport errors and response() covers HTTP replies.
     */
    @GET("/tiktok/v1/snail/settings/get")
    Observable<Result<SocialPlatformPushSettings>> getUserSettings();


    public static final class Companion {

        static final Companion INSTANCE = new Companion();

        /**
         * Kotlin's lazy is synchronized by default, so the service is created once, on the first
         * getService call, and shared afterwards.
         */
        private static final Lazy<SnailUserSettingService> serviceLazy = LazyKt.lazy(ServiceProvider.INSTANCE);

        private Companion() {
            super();
        }

        private final SnailUserSettingService getService() {
            return SnailUserSettingService.Companion.serviceLazy.getValue();
        }

        /**
         * isError is tested first because response() is null for a failed Result; the
         * short-circuit keeps the later calls from reaching it.
         */
        private static final Unit handleUserSettingsResult(Result<SocialPlatformPushSettings> response) {
            // The update runs only if the request answered with a body and the body message is
            // not "error" (any case).
            if (!response.isError() && response.response().isSuccessful() && response.response().body() != null && !StringsKt.equals("error", response.response().body().message, true)) {
                SnailLogger.debugDefault(SnailLogger.instance, "SnailUserSettingService", false, SuccessLogMessage.INSTANCE, 2, null);
                AccountApi.ACCOUNT_API.getApi().getCurUser().getSocialData().update(response.response().body().getSocialPlatformSettings());
            } else {
                SnailLogger.debugDefault(SnailLogger.instance, "SnailUserSettingService", false, new ErrorLogMessage(response), 2, null);
            }
            return Unit.INSTANCE;
        }

        public final void fetchUserSettings() {
            // The request runs off the calling thread (the launch task or a login callback).
            getService().getUserSettings().subscribeOn(Schedulers.io()).subscribe(result -> handleUserSettingsResult(result));
        }


        static final class ServiceProvider extends Lambda<SnailUserSettingService> implements Function0<SnailUserSettingService> {

            public static final ServiceProvider INSTANCE = new ServiceProvider();

            ServiceProvider() {
                super(0);
            }

            @Override
            public final SnailUserSettingService invoke() {
                // The Retrofit instance is chosen by the app key of the running app instance.
                return RetrofitCenter.Companion.getRetrofit(App.holder.getInstance().getAppKey()).create(SnailUserSettingService.class);
            }

        }


        static final class ErrorLogMessage extends Lambda<String> implements Function0<String> {

            final Result<SocialPlatformPushSettings> response;

            ErrorLogMessage(Result<SocialPlatformPushSettings> response) {
                super(0);
                this.response = response;
            }

            @Override
            public final String invoke() {
                // Network failures log the throwable; otherwise the HTTP code is logged, so a 200
                // reply whose body message is "Error" logs "fetchUserSettings error 200".
                return "fetchUserSettings error " + (this.response.isError() ? this.response.error() : this.response.response().code());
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
