// Stand-in for the push SDK's entry (outside SDK): its logger (android.util.Log) and the services
// the host registers (the account service, none until the host sets it).
package core;

import android.util.Log;

import api.AccountService;

public class PushSdk {
    private static final PushSdk INSTANCE = new PushSdk();
    private static final Logger LOGGER = new Logger();
    private final Services services = new Services();

    public static PushSdk getInstance() {
        return INSTANCE;
    }

    public static Logger getLogger() {
        return LOGGER;
    }

    public Services getServices() {
        return services;
    }

    public static class Services {
        public AccountService accountService;
    }

    public static class Logger {
        public void info(String tag, String msg) {
            Log.i("PushSdk." + tag, msg);
        }

        public void error(String tag, String msg) {
            Log.e("PushSdk." + tag, msg);
        }

        public void debug(String msg) {
            Log.d("PushSdk", msg);
        }
    }
}
