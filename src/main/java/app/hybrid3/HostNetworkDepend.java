/*
 * Gives bridge network calls their base request parameters and a Retrofit factory. Each service
 * creation builds a new client bound to the caller's base URL and the account interceptor's client
 * configuration.
 */
package app.hybrid3;

import com.bytedance.sdk.dalnelio.runtime.depend.IHostNetworkDepend;
import com.bytedance.ies.xbridge.base.runtime.depend.XIRetrofit;
import com.bytedance.snail.common.base.api.IAccountInterceptor;
import com.bytedance.snail.common.base.appinst.App;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import service.locator.ServiceLocator;

import app.network.RetrofitFactory;

public final class HostNetworkDepend implements IHostNetworkDepend {
   @Override
   public Map<String, Object> getAPIParams() {
      // A LinkedHashMap keeps insertion order, so parameters are serialized in the order they are
      // added.
      Map<String, Object> params = new LinkedHashMap<>();
      params.put("user_id", String.valueOf(App.holder.getInstance().getInstallTime()));
      return params;
   }

   @Override
   public XIRetrofit createRetrofit(final String baseUrl, boolean flag) {
      Intrinsics.checkNotNullParameter(baseUrl, "baseUrl");
      // Only the base URL is captured by the returned adapter. Nothing is built until create is
      // called.
      return new XIRetrofit() {
         @Override
         public <T> T create(Class<T> service) {
            Intrinsics.checkNotNullParameter(service, "service");
            // The account interceptor is looked up at each create call, so it must already be
            // registered in the global ServiceLocator. Every call builds a new Retrofit instance.
            return RetrofitFactory.builder.baseUrl(baseUrl).client(ServiceLocator.instance().get(IAccountInterceptor.class).getInterceptorConfig()).build().create(service);
         }
      };
   }
}
