package com.ss.android.ugc.aweme.network;

import android.app.Application;

import app.init3.InitConfig;

/**
 * The network module's set-up (the service locator hands out NetworkService): init hands it the app
 * and the init config (Gson, default domain JSON, domain getter, interceptors, tracker).
 */
public interface INetwork {
    void init(Application application, InitConfig config);
}
