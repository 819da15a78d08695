/*
 * Singleton entry point for account requests: each public method reads the application context
 * from AccountSdkInit's config, builds a request through a FACTORY with the caller's arguments and
 * callback, and executes it at once, so results arrive only through that callback.
 */
package account2;

import android.content.Context;

import app.onetap.token.PrepareCallback;
import app.user.AccountSdkInit;
import passportbase.LoginResponse;
import passportbase.RequestCallback;
import passport.OneTapLoginRequest;
import passport.PrepareWebLoginRequest;
import weblogin.PrepareWebLoginResponse;

import java.util.Map;

/**
 * 对外提供的accountsdk 接口
 */
public final class AccountApi2 {

    public static final AccountApi2 INSTANCE = new AccountApi2();

    /**
     * @param fetchResultCallback 回调
     */
    public void fetchUserInfo(PrepareCallback<PrepareWebLoginResponse> fetchResultCallback) {
        PrepareWebLoginRequest
                .FACTORY
                .createRequest(getAppContext(), fetchResultCallback)
                .execute();
    }


    /**
     * 根据token 登录
     *
     * @param uid            用户id
     * @param authString     token
     * @param requestCallback     回调
     */
    public void loginByToken(String uid, String authString, String deviceString, String webLoginParams,
                         Map<String, String> extraParams,
                         RequestCallback<LoginResponse> requestCallback) {
        // Passes null in the device-secret slot and forwards deviceString and webLoginParams, the
        // reverse of loginWithDeviceSecret.
        OneTapLoginRequest.FACTORY.createRequest(getAppContext(), uid, authString, null, deviceString, webLoginParams, extraParams, requestCallback)
                .execute();
    }

    /**
     * 使用uid, token， deviceSecret 登录
     *
     * @param uid           用户id
     * @param authString    token
     * @param requestCallback    回调
     */
    public void loginWithDeviceSecret(String uid, String authString, String deviceSecret,
                                      Map<String, String> extraParams,
                                      RequestCallback<LoginResponse> requestCallback) {
        // deviceSecret fills the fourth slot while the device and web-login slots are null.
        OneTapLoginRequest.FACTORY.createRequest(getAppContext(), uid, authString, deviceSecret, null, null, extraParams, requestCallback)
                .execute();
    }


    /**
     * Read on every call rather than cached, so each request uses the context the config holds at
     * that moment.
     */
    private Context getAppContext() {
        Context applicationContext = AccountSdkInit.getConfig().getApplicationContext();
        return applicationContext;
    }

    /**
     * Private so INSTANCE stays the only instance.
     */
    private AccountApi2() {
    }
}
