package com.ss.android.ugc.aweme.network.api;

import android.app.Application;

import app.init3.InitConfig;

import com.ss.android.ugc.aweme.network.INetwork;

import intercept.Interceptor;
import interceptor.InterceptorRegistry;

/**
 * The network module (INetwork): init registers the config's interceptors with the network
 * library's global registry (so the app's Retrofit clients run them) and resolves the default
 * domains once through the config's domain getter.
 */
public final class NetworkService implements INetwork {
    @Override
    public void init(Application application, InitConfig config) {
        for (Interceptor interceptor : config.tasks) {
            InterceptorRegistry.register(interceptor);
        }
        config.getDomainProvider().get();
    }
}
