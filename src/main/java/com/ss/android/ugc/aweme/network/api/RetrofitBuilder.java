/*
 * Collects a base URL, a scheme choice and extra OkHttp interceptors through chained setters, then
 * build turns them into a Retrofit. Each build makes a fresh OkHttpClient, so later setter calls
 * affect only later builds.
 */
package com.ss.android.ugc.aweme.network.api;

import com.bytedance.snail.common.base.appinst.App;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds a Retrofit for one base URL: JSON bodies through Gson, extra OkHttp interceptors, and
 * http or https for a host given without a scheme. An empty base URL is the app's API host.
 */
public class RetrofitBuilder {
    private final String baseUrl;
    /**
     * Used only when the URL has no scheme; a URL already holding "://" keeps its own.
     */
    private boolean https = true;
    private final List<Interceptor> interceptors = new ArrayList<>();

    public RetrofitBuilder(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public RetrofitBuilder setHttps(boolean https) {
        this.https = https;
        return this;
    }

    /**
     * Replaces rather than appends: the old list is cleared first, and null leaves no extra
     * interceptors.
     */
    public RetrofitBuilder setInterceptors(List<? extends Interceptor> interceptors) {
        this.interceptors.clear();
        if (interceptors != null) {
            this.interceptors.addAll(interceptors);
        }
        return this;
    }

    public Retrofit build() {
        // The registry bridge is added first, so it runs before the extra interceptors, which
        // follow in list order.
        OkHttpClient.Builder client = new OkHttpClient.Builder().addInterceptor(interceptor.InterceptorRegistry.okHttpBridge());
        for (Interceptor interceptor : interceptors) {
            client.addInterceptor(interceptor);
        }
        return new Retrofit.Builder()
                .baseUrl(resolveUrl())
                .client(client.build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    private String resolveUrl() {
        String url = baseUrl == null || baseUrl.isEmpty() ? App.get().getApiHost() : baseUrl;
        if (!url.contains("://")) {
            url = (https ? "https://" : "http://") + url;
        }
        return url.endsWith("/") ? url : url + "/";
    }
}
