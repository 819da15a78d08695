/*
 * Singleton that runs push-settings requests through a Retrofit API created on first use. Each of
 * the four public methods executes one call synchronously on the calling thread, because execute()
 * blocks. When status_code is 0 it calls onSuccess; otherwise it calls onError with the code and
 * status_msg. It returns the body, or null after any exception, in which case onError receives
 * -100. Both callbacks may be null.
 */
package com.bytedance.snail.settings.impl.notifications.network;

import android.util.Log;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Query;

import com.ss.android.ugc.aweme.base.api.BaseResponse;
import com.ss.android.ugc.aweme.setting.serverpush.model.BatchSettingResponse;
import com.ss.android.ugc.aweme.setting.serverpush.model.NotificationViewResponse;
import com.ss.android.ugc.aweme.setting.serverpush.model.PushSettings;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.push.settings.PushSettingsStore;


import retrofit2.Call;

public final class PushNotificationNetworkManager {
   public static final PushNotificationNetworkManager INSTANCE = new PushNotificationNetworkManager();
   /**
    * Kotlin's default lazy is synchronized, so NetworkApiFactory runs once even if two threads
    * make their first request at the same time.
    */
   private static final Lazy apiHolder$delegate = LazyKt.lazy(NetworkApiFactory.instance);

   private final PushNotificationNetworkManager.PushNotificationNetworkApi api() {
      return (PushNotificationNetworkManager.PushNotificationNetworkApi)apiHolder$delegate.getValue();
   }

   public final PushSettings fetchPushSettings(Function2<? super Integer, ? super String, Unit> onError, Function1<? super PushSettings, Unit> onSuccess) {
      // Sends the version stored in PushSettingsStore as last_settings_version.
      Call<PushSettings> call = this.api().fetchUserSettings(PushSettingsStore.INSTANCE.getLastUserSettingVersion());
      PushSettings data;
      try {
         // Retrofit's body() is null for non-2xx responses. Reading status_code then throws, and
         // that failure ends up in the catch block as code -100.
         data = call.execute().body();
         int statusCode = data.status_code;
         // A nonzero status still returns the parsed body, so callers receive a non-null object
         // for server-side errors and must check status_code themselves.
         if (statusCode == 0) {
            if (onSuccess != null) {
               onSuccess.invoke(data);
            }

            Log.i("janedoe", "notice module network success!");
         } else {
            if (onError != null) {
               onError.invoke(statusCode, data.status_msg);
            }

            Log.e("janedoe", "notice module network error! code = " + data.status_code + ", msg = " + data.status_msg);
         }
      } catch (Exception e) {
         Log.e("janedoe", "notice module network error!", e);
         if (onError != null) {
            // -100 marks local failures such as network errors, parse errors or a null body, as
            // opposed to codes sent by the server.
            onError.invoke(-100, e.getMessage());
         }

         data = null;
      }

      return data;
   }

   /**
    * Sends value as the form field fields_value and follows the same status and exception handling
    * as fetchPushSettings.
    */
   public final BatchSettingResponse updateBatchItem2(String value, Function2<? super Integer, ? super String, Unit> onError, Function1<? super BatchSettingResponse, Unit> onSuccess) {
      Call<BatchSettingResponse> call = this.api().updateBatchItem(value);
      BatchSettingResponse data;
      try {
         data = (BatchSettingResponse)call.execute().body();
         int statusCode = data.status_code;
         if (statusCode == 0) {
            if (onSuccess != null) {
               onSuccess.invoke(data);
            }

            Log.i("janedoe", "notice module network success!");
         } else {
            if (onError != null) {
               onError.invoke(statusCode, data.status_msg);
            }

            Log.e("janedoe", "notice module network error! code = " + data.status_code + ", msg = " + data.status_msg);
         }
      } catch (Exception e) {
         Log.e("janedoe", "notice module network error!", e);
         if (onError != null) {
            onError.invoke(-100, e.getMessage());
         }

         data = null;
      }

      return data;
   }

   /**
    * Sends key and value as the field and value query parameters, with the same status and
    * exception handling.
    */
   public final BaseResponse updateSingleItem2(String key, int value, Function2<? super Integer, ? super String, Unit> onError, Function1<? super BaseResponse, Unit> onSuccess) {
      Call<BaseResponse> call = this.api().updateSingleItem(key, value);
      BaseResponse data;
      try {
         data = (BaseResponse)call.execute().body();
         int statusCode = data.status_code;
         if (statusCode == 0) {
            if (onSuccess != null) {
               onSuccess.invoke(data);
            }

            Log.i("janedoe", "notice module network success!");
         } else {
            if (onError != null) {
               onError.invoke(statusCode, data.status_msg);
            }

            Log.e("janedoe", "notice module network error! code = " + data.status_code + ", msg = " + data.status_msg);
         }
      } catch (Exception e) {
         Log.e("janedoe", "notice module network error!", e);
         if (onError != null) {
            onError.invoke(-100, e.getMessage());
         }

         data = null;
      }

      return data;
   }

   /**
    * Takes no request parameters. Status, callbacks and failures are handled as in the other
    * methods.
    */
   public final NotificationViewResponse fetchNotificationView(Function2<? super Integer, ? super String, Unit> onError, Function1<? super NotificationViewResponse, Unit> onSuccess) {
      Call<NotificationViewResponse> call = this.api().getNotificationView();
      NotificationViewResponse data;
      try {
         data = (NotificationViewResponse)call.execute().body();
         int statusCode = data.status_code;
         if (statusCode == 0) {
            if (onSuccess != null) {
               onSuccess.invoke(data);
            }

            Log.i("janedoe", "notice module network success!");
         } else {
            if (onError != null) {
               onError.invoke(statusCode, data.status_msg);
            }

            Log.e("janedoe", "notice module network error! code = " + data.status_code + ", msg = " + data.status_msg);
         }
      } catch (Exception e) {
         Log.e("janedoe", "notice module network error!", e);
         if (onError != null) {
            onError.invoke(-100, e.getMessage());
         }

         data = null;
      }

      return data;
   }

   // mask bits 4 and 8 drop the error and success callbacks
   public static BaseResponse updateSingleItem2$default(PushNotificationNetworkManager manager, String key, int value, Function2 onError, Function1 onSuccess, int mask, Object unused) {
      // For example, mask 12 nulls both callbacks, so the request runs silently and only the
      // return value reports the outcome. Mask 4 keeps onSuccess and drops onError.
      if ((mask & 4) != 0) {
         onError = null;
      }

      if ((mask & 8) != 0) {
         onSuccess = null;
      }

      return manager.updateSingleItem2(key, value, onError, onSuccess);
   }

   /**
    * Private, so INSTANCE is the only instance.
    */
   private PushNotificationNetworkManager() {
   }

   /**
    * Paths are relative to the API host given to the builder in NetworkApiFactory.
    */
   public interface PushNotificationNetworkApi {
      @retrofit2.http.GET("/tiktok/v1/snail/settings/get/")
      Call<PushSettings> fetchUserSettings(@Query("last_settings_version") String lastSettingsVersion);

      @retrofit2.http.POST("/notification/settings/view")
      Call<NotificationViewResponse> getNotificationView();

      @FormUrlEncoded
      @retrofit2.http.POST("/cloudpush/user_set_setting/")
      Call<BatchSettingResponse> updateBatchItem(@Field("fields_value") String fieldsValue);

      @retrofit2.http.POST("/tiktok/v1/snail/settings/set/")
      Call<BaseResponse> updateSingleItem(@Query("field") String field, @Query("value") int value);
   }
}
