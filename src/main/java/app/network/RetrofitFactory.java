package app.network;

import com.ss.android.ugc.aweme.network.api.RetrofitBuilder;

import intercept.Interceptor;

import interceptor.InterceptorRegistry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import retrofit2.Retrofit;

/**
 * Makes a Retrofit for a base URL with the network layer's request interceptors (the app's shared
 * ones, then those given to client), through the app's RetrofitBuilder.
 */
public final class RetrofitFactory {
    /** The starting point: no base URL and no interceptors of its own; each step gives a new builder. */
    public static final Builder builder = new Builder(null, Collections.<Interceptor>emptyList());

    private RetrofitFactory() {
    }

    public static final class Builder {
        private final String baseUrl;
        private final List<Interceptor> interceptors;

        private Builder(String baseUrl, List<Interceptor> interceptors) {
            this.baseUrl = baseUrl;
            this.interceptors = interceptors;
        }

        public Builder baseUrl(String baseUrl) {
            return new Builder(baseUrl, interceptors);
        }

        /** Adds a request interceptor that sees this Retrofit's requests. */
        public Builder client(Interceptor interceptor) {
            List<Interceptor> list = new ArrayList<>(interceptors);
            list.add(interceptor);
            return new Builder(baseUrl, list);
        }

        public Retrofit build() {
            RetrofitBuilder retrofit = new RetrofitBuilder(baseUrl);
            if (!interceptors.isEmpty()) {
                retrofit.setInterceptors(Collections.singletonList(InterceptorRegistry.okHttpBridge(interceptors)));
            }
            return retrofit.build();
        }
    }
}
