// Stand-in for the push SDK's entry (outside SDK): its logger (android.util.Log), the services
// the host registers (the account service, none until the host sets it), the message handler made
// from the host's config (init), and the push channel's delivery of a message and of its tap.
package core;

import android.util.Log;

import android.content.Context;

import api.AccountService;
import api.PushCallback;
import push.display.PushMessageHandler;

public class PushSdk {
    private static final PushSdk INSTANCE = new PushSdk();
    private static final Logger LOGGER = new Logger();
    private final Services services = new Services();
    private volatile PushCallback handler;

    public static PushSdk getInstance() {
        return INSTANCE;
    }

    public static Logger getLogger() {
        return LOGGER;
    }

    public Services getServices() {
        return services;
    }

    /** The host's set-up: messages from now on go to the SDK's handler of this config. */
    public void init(PushConfig config) {
        handler = new PushMessageHandler(config);
    }

    /** The push channel delivers a message (its JSON body) from a sender, on the channel's own thread; dropped before init. */
    public static void deliver(String body, int sender) throws InterruptedException {
        PushCallback handler = INSTANCE.handler;
        if (handler != null) {
            Thread channel = new Thread(() -> handler.onPushMessage(body, sender, null), "push-channel");
            channel.start();
            channel.join();
        }
    }

    /** A tap on a shown message's notification (PushActivity). */
    public void onNotificationClick(Context context, String body, int sender) {
        if (handler != null) {
            handler.onClickMessage(context, body, sender);
        }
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
