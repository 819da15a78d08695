// Stand-in for the account SDK's initialisation: the host configuration that the app registers
// (its application context, network and settings hooks), which the SDK's services read.
package app.user;

import android.app.Application;

import app.core3.AppHost;
import app.meta.AppContext;

public final class AccountSdkInit {
    private static volatile AppHost host;

    private AccountSdkInit() {
    }

    public static void register(AppHost appHost) {
        host = appHost;
    }

    /** The registered host; the SDK is used only after the app registered one. */
    public static AppHost getConfig() {
        AppHost current = host;
        if (current == null) {
            throw new IllegalStateException("the account SDK was used before AccountSdkInit.register");
        }
        return current;
    }

    /** The registered host, or null before the app registered one. */
    public static AppHost getHost() {
        return host;
    }

    public static Application getApp() {
        return AppContext.getApplication();
    }
}
