/*
 * Singleton AccountServiceApi that sends account API requests with one application context, chosen
 * in the constructor: the AppHost's when AccountSdkInit has a host, otherwise that of the context
 * given to the first getInstanceFor call. Both send methods build a request, execute it at once
 * and report through the callback.
 */
package account2;

import android.content.Context;

import accountapi.AccountServiceApi;
import passportinfo.AccountInfoCallback;
import app.core3.AppHost;
import passport.PassportApiRequest;
import app.user.AccountSdkInit;
import passportresponse.ApiResponse;
import passportbase.RequestCallback;
import passport.AccountInfoRequest;

import java.util.Map;

/**
 * 此类实现{@link AccountServiceApi}接口。
 */
public class AccountService implements AccountServiceApi {

    private static volatile AccountService instance;

    Context appContext;

    private AccountService(Context appContext) {
        AppHost appHost = AccountSdkInit.getHost();
        if (appHost == null) {
            this.appContext = appContext.getApplicationContext();
        } else {
            this.appContext = appHost.getApplicationContext();
        }
    }

    public static AccountServiceApi getInstance() {
        return getInstanceFor(AccountSdkInit.getConfig().getApplicationContext());
    }

    /**
     * Only the first call constructs the instance, so a different context passed later is ignored.
     */
    static AccountServiceApi getInstanceFor(Context context) {
        if (instance == null) {
            synchronized (AccountService.class) {
                if (instance == null) {
                    instance = new AccountService(context);
                }
            }
        }
        return instance;
    }

    @Override
    public void sendWithCallback(String path, Map params, RequestCallback<ApiResponse> callback) {
        // Encoded request with null as its fourth argument; results reach the caller only through
        // callback.
        PassportApiRequest.createEncodedRequest(appContext, path, params, null, callback).execute();
    }

    @Override
    public void sendWithListener(String path, Map<String, String> params, AccountInfoCallback callback) {
        AccountInfoRequest.createInfoRequest(appContext, path, params, callback).execute();
    }
}
