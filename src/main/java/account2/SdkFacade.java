/*
 * Static shortcuts to the AccountClient, AuthUi and DeviceService singletons;
 * getDefaultAccountClient takes its context from AccountSdkInit's config instead of the caller.
 */
package account2;

import android.content.Context;

import accountapi.AccountClient;
import accountapi.DeviceService;
import app.user.AccountSdkInit;
import authui.AuthUi;

public class SdkFacade {

    public static AccountClient getDefaultAccountClient() {
        return AccountClient.getInstance(AccountSdkInit.getConfig().getApplicationContext());
    }

    public static AccountClient getAccountClient(Context context) {
        return AccountClient.getInstance(context);
    }

    public static AuthUi getAuthUi(Context context) {
        return AuthUi.getInstance(context);
    }

    public static DeviceService getDeviceService() {
        return DeviceService.getInstance();
    }

}
