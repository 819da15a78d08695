/*
 * Builds the push-notification API on demand. It fetches IRetrofitFactory from the ServiceLocator,
 * builds a Retrofit client for the app's API host and creates a PushNotificationNetworkApi proxy.
 * It serves as the initializer of the manager's lazy holder, which runs it once.
 */
package com.bytedance.snail.settings.impl.notifications.network;

import com.bytedance.snail.common.base.appinst.App;
import com.ss.android.ugc.aweme.network.api.IRetrofitFactory;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import service.locator.ServiceLocator;

final class NetworkApiFactory extends Lambda<PushNotificationNetworkManager.PushNotificationNetworkApi>
      implements Function0<PushNotificationNetworkManager.PushNotificationNetworkApi> {
   public static final NetworkApiFactory instance = new NetworkApiFactory();

   NetworkApiFactory() {
      super(0);
   }

   @Override
   public final PushNotificationNetworkManager.PushNotificationNetworkApi invoke() {
      return ServiceLocator.instance().get(IRetrofitFactory.class).createBuilder(App.Companion.getInstance().getApiHost())
            .build().create(PushNotificationNetworkManager.PushNotificationNetworkApi.class);
   }
}
