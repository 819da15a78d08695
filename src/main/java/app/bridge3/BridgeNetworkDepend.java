/*
 * Supplies the host network dependency: API parameters come from the interface's default
 * implementation, and createRetrofit fetches a Retrofit for the base URL and verify flag from
 * RetrofitProvider and hides it behind the XIRetrofit adapter.
 */
package app.bridge3;

import com.bytedance.sdk.dalnelio.runtime.depend.IHostNetworkDepend;
import com.bytedance.ies.xbridge.base.runtime.depend.XIRetrofit;

import java.util.Map;

import network.RetrofitProvider;
import retrofit2.Retrofit;

import kotlin.jvm.internal.Intrinsics;

public final class BridgeNetworkDepend implements IHostNetworkDepend {
	@Override
	public Map<String, Object> getAPIParams() {
		return IHostNetworkDepend.DefaultImpls.getAPIParams(this);
	}

	@Override
	public XIRetrofit createRetrofit(String baseUrl, boolean doVerify) {
		Intrinsics.checkParameterIsNotNull(baseUrl, "baseUrl");
		return new RetrofitAdapter(RetrofitProvider.INSTANCE.getRetrofit(baseUrl, doVerify));
	}

	/**
	 * Adapter that exposes only service creation; each create call is passed straight to the
	 * wrapped Retrofit instance.
	 */
	private final class RetrofitAdapter implements XIRetrofit {

		private final Retrofit retrofit;


		public RetrofitAdapter(Retrofit retrofit) {
			Intrinsics.checkParameterIsNotNull(retrofit, "retrofit");
			this.retrofit = retrofit;
		}

		@Override
		public <T> T create(Class<T> service) {
			Intrinsics.checkParameterIsNotNull(service, "service");
			return retrofit.create(service);
		}
	}
}
