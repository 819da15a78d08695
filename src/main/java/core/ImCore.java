/*
 * Holds one shared set of IM core parts, reached through INSTANCE. Its log writes to the Android
 * log, and its configuration keeps offline and debug flags. The account reads the signed-in user
 * from AccountUtil on each call, and each business id gets one message handler, created the first
 * time it is asked for.
 */
package core;

import android.util.Log;

import client.MessageHandler;

import com.bytedance.im.core.proto.BusinessID;

import im.util.AccountUtil;

import java.util.EnumMap;
import java.util.Map;

/**
 * The IM core's shared parts: its log, its configuration (offline and debug mode, both off unless
 * set), the signed-in account, and each business's message handler.
 */
public final class ImCore {
    public static final ImCore INSTANCE = new ImCore();

    private final Logger logger = new Logger();
    private final Config config = new Config();
    private final Account account = new Account();
    private final Map<BusinessID, MessageHandler> handlers = new EnumMap<>(BusinessID.class);

    private ImCore() {
    }

    public Logger getLogger() { return logger; }

    public Config getConfig() { return config; }

    public Account getAccount() { return account; }

    /**
     * Synchronized so that two threads asking for the same business id at once get the same
     * handler instead of each creating one.
     */
    public synchronized MessageHandler getMessageHandler(BusinessID bizId) {
        MessageHandler handler = handlers.get(bizId);
        if (handler == null) {
            handler = new MessageHandler();
            handlers.put(bizId, handler);
        }
        return handler;
    }

    public static final class Logger {
        public void debug(String tag, String msg) { Log.d(tag, msg); }

        public void info(String tag, String msg) { Log.i(tag, msg); }

        public void error(String tag, String msg) { Log.e(tag, msg); }
    }

    public static final class Config {
        /**
         * Volatile so that a flag set on one thread is seen by reads on other threads.
         */
        private volatile boolean offlineMode;
        private volatile boolean debugMode;

        public boolean isOfflineMode() { return offlineMode; }

        public void setOfflineMode(boolean offlineMode) { this.offlineMode = offlineMode; }

        public boolean isDebugMode() { return debugMode; }

        public void setDebugMode(boolean debugMode) { this.debugMode = debugMode; }
    }

    /** The signed-in user, as the IM messages carry it. */
    public static final class Account {
        /**
         * Not cached: each call reads AccountUtil again, so a change of account is seen at once.
         */
        public long getUid() { return AccountUtil.getCurrentUidLong(); }

        public String getSecUid() { return AccountUtil.getCurrentSecUid(); }
    }
}
