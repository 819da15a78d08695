/*
 * Runs one messaging client per business id: getInstance returns a cached instance, and the
 * constructor wires logging, helpers and the connection manager. login stores the config, reloads
 * settings, resets shared state and starts sync, push and connection. logout stops them, clears
 * caches and preferences and restores a default config. Inbound packets, acks, pulls and sends are
 * ignored unless logged in. recover and checkRecover run logout, database deletion and login again
 * on the task executor; the recovering flag and the stored recover version limit checkRecover to
 * one pass per config version.
 */
package im.core.client;

import android.util.SparseArray;

import app.chat.provider.ImModelFactory;
import app.chat.provider.ImServiceProvider;

import com.bytedance.im.core.model.ConversationInfo;
import com.bytedance.im.core.model.Message2;
import com.bytedance.im.core.model.PacketResult;
import com.bytedance.im.core.proto.BusinessID;

import im.callback.Listener;

import init.ClientInitializer;

import java.lang.ref.WeakReference;
import java.util.Map;

public final class IMClientImpl implements ImClientCore {
    /**
     * Weak references keyed by BusinessID.getValue(): the cache does not keep a client alive, and
     * once one is collected the next getInstance builds a new one.
     */
    private static final SparseArray<WeakReference<IMClientImpl>> clientCache = new SparseArray<>();
    private final BusinessID businessId;
    /**
     * Starts as a default so the constructor's debug-log flag and getConfig have a config before
     * the first login.
     */
    private IMConfig config = IMConfig.createDefault();
    private final ImClientHost host;
    private final helper.SyncHelper syncHelper;
    private final com.bytedance.im.core.internal.utils.LockHelper lockHelper;
    private final com.bytedance.im.core.internal.utils.ImLogger logger;
    /**
     * volatile because the unsynchronized callbacks read it, while login and logout write it under
     * the instance lock.
     */
    private volatile boolean loggedIn;
    private final helper.RecoverHelper recoverHelper;
    /**
     * Set by checkRecover on its first pass and cleared by logout; while true, checkRecover
     * returns at once.
     */
    private volatile boolean recovering = false;
    private volatile boolean needResetDb;
    private final ImServiceProvider services = new ImModelFactory(this);
    private final com.bytedance.im.core.internal.utils.StorageManager storageManager = new com.bytedance.im.core.internal.utils.StorageManager(this);
    private final com.bytedance.im.core.internal.utils.InitStatusRecorder initStatusRecorder = new com.bytedance.im.core.internal.utils.InitStatusRecorder(this);

    public static synchronized IMClientImpl getInstance(BusinessID bizId, ImClientHost host, ClientInitializer initializer) {
        IMClientImpl client;
        synchronized (IMClientImpl.class) {
            SparseArray<WeakReference<IMClientImpl>> sparseArray = clientCache;
            // Only the business id selects the instance; the host and initializer of a call are
            // used only when a new client has to be built.
            WeakReference<IMClientImpl> clientRef = sparseArray.get(bizId.getValue());
            if (clientRef != null) {
                client = clientRef.get();
            } else {
                client = null;
            }
            // Reached both when no entry exists and when the referenced client has been collected.
            if (client == null) {
                client = new IMClientImpl(bizId, host, initializer);
                sparseArray.put(bizId.getValue(), new WeakReference<>(client));
            }
            return client;
        }
    }

    private IMClientImpl(BusinessID bizId, ImClientHost host, ClientInitializer initializer) {
        this.host = host;
        this.businessId = bizId;
        // The logger is built first so the later steps can log; its debug flag is read from the
        // default config, because login has not run yet.
        com.bytedance.im.core.internal.utils.ImLogger newLogger = new com.bytedance.im.core.internal.utils.ImLogger(this);
        this.logger = newLogger;
        newLogger.setDebugEnabled(getConfig().enableDebugLog);
        this.syncHelper = new helper.SyncHelper(this);
        this.lockHelper = new com.bytedance.im.core.internal.utils.LockHelper(this);
        this.recoverHelper = new helper.RecoverHelper(this);
        newLogger.info("IMClient init, context:" + getHost().getApplicationContext());
        // Field initializers have already created the service provider, so it can be used here;
        // the connection manager is initialised once per instance here, while start runs on each
        // login.
        getServices().getConnectionManager().init(getHost().getApplicationContext(), initializer);
    }

    @Override
    public IMConfig getConfig() {
        IMConfig current = this.config;
        if (current == null) {
            // A null config yields a fresh default on each call, and that default is not stored.
            return IMConfig.createDefault();
        }
        return current;
    }

    @Override
    public BusinessID getBusinessId() {
        return this.businessId;
    }

    @Override
    public ImClientHost getHost() {
        return this.host;
    }

    @Override
    public boolean isSyncPaused() {
        // Returns false whatever the host's state.
        getHost();
        return false;
    }

    @Override
    public MessageListener getMessageListener() {
        return getServices().getMessageService();
    }

    public boolean hasConversation(int inboxType) {
        return getServices().getPreferences().hasConversation(inboxType);
    }

    @Override
    public synchronized void login(IMConfig config, com.google.gson.JsonObject initMessage) {
        this.logger.info("IMClient login bizId = " + this.businessId);
        try {
            // Marked logged in before the managers start, so packets arriving while they start
            // already pass the login check.
            this.loggedIn = true;
            this.config = config;
            // Settings from initMessage are applied before load, so load sees them; recover passes
            // null, so it only reloads.
            if (initMessage != null) {
                getServices().getSettings().update(initMessage);
            }
            getServices().getSettings().load();
            // resetState runs after the new config is stored, so its choice of inbox manager
            // follows this login's enableInboxV3.
            resetState();
            // A host that disables init skips it, and only the skip is logged; the refactored init
            // path puts the message listener into syncing with the db-transaction flag; otherwise
            // the task executor gets onLogin.
            if (getHost().isInitDisabled()) {
                this.logger.error("im_sf, drop IMClient#login init");
            } else if (this.config.cacheConfig.isEnableIMInitHandlerRefactor()) {
                getMessageListener().setSyncing(this.config.cacheConfig.isEnableDbTransactionForIMInitHandlerRefactor());
            } else {
                getServices().getTaskExecutor().onLogin();
            }
            // Sync, push and connection start in this order on every login, including when init
            // was skipped.
            getServices().getSyncManager().start();
            getServices().getPushManager().start();
            getServices().getConnectionManager().start();
        } catch (Throwable e) {
            this.logger.error("IMClient login error", e);
            getServices().getMonitor().reportClientError(true, e, "", getHost().getApplicationContext());
            getServices().getCrashReporter().report(e);
        }
    }

    @Override
    public synchronized void logout() {
        this.logger.info("IMClient logout");
        try {
            this.loggedIn = false;
            // The config reverts to the default after resetState runs, so the reset follows the
            // enableInboxV3 of the session being closed.
            // Clearing this lets checkRecover run again after logout.
            this.recovering = false;
            // Teardown runs settings and task executor first, then stops sync, push and
            // connection, then clears message cache, preferences and message service.
            getServices().getSettings().clear();
            getServices().getTaskExecutor().onLogout();
            getServices().getSyncManager().stop();
            getServices().getPushManager().stop();
            getServices().getConnectionManager().stop();
            getServices().getCacheManager().getMessageCache().clear();
            getServices().getPreferences().clear();
            getServices().getMessageService().reset();
            resetState();
            this.config = IMConfig.createDefault();
        } catch (Throwable e) {
            // Errors are reported and swallowed as in login; steps after the failing one do not
            // run, so the config may stay the old one.
            this.logger.error("IMClient logout error", e);
            getServices().getMonitor().reportClientError(false, e, "", getHost().getApplicationContext());
            getServices().getCrashReporter().report(e);
        }
    }

    /**
     * Clears per-session state in the helpers, unread counts, memory and conversation caches and
     * the state tracker; only the inbox manager matching the current enableInboxV3 is reset.
     */
    public synchronized void resetState() {
        this.syncHelper.reset();
        this.lockHelper.reset();
        getServices().getUnreadManager().reset();
        getServices().getMemoryCache().clear();
        getServices().getCacheManager().getConversationCache().clear();
        if (getConfig().enableInboxV3) {
            getServices().getInboxV3Manager().reset();
        } else {
            getServices().getInboxManager().reset();
        }
        getServices().getStateTracker().reset();
        this.recoverHelper.reset();
    }

    @Override
    public boolean isLogin() {
        return this.loggedIn;
    }

    @Override
    public void onAckReceived(long bitmap) {
        // Dropped while logged out; an ack also shows the socket works, so connection success is
        // signalled before the ack is handled.
        if (!this.loggedIn) {
            return;
        }
        onWsConnected();
        getServices().getMessageService().onAck(bitmap);
    }

    @Override
    public void onPacketReceived(String downlinkUrl, byte[] payload, PacketResult result) {
        if (!this.loggedIn) {
            return;
        }
        onWsConnected();
        // A null URL is replaced so the message service never receives null.
        if (downlinkUrl == null) {
            downlinkUrl = "";
        }
        getServices().getMessageService().onPacket(downlinkUrl, payload, result);
    }

    @Override
    public synchronized void draviVio(int inboxType, int lastVersion, Map<String, Object> extras) {
        if (!this.loggedIn) {
            return;
        }
        // Without an inbox list, nothing is pulled.
        int[] allowedInboxes = com.bytedance.im.core.internal.utils.InboxUtils.getInboxIds(this);
        if (allowedInboxes == null) {
            return;
        }
        // The host may veto the pull only when unified pull frequency control is off; with it on,
        // the host is not asked.
        if (!getConfig().cacheConfig.getPullMsgFrequencyConfig().isUnifyPullFrequencyControl() && getHost().interceptMessage(inboxType, lastVersion, extras)) {
            this.logger.info("IMClient draviVio, intercept for inbox " + inboxType);
            return;
        }
        // Linear search: the pull goes ahead only if inboxType is in the allowed list. Example:
        // with list {0, 2}, inboxType 2 matches at index 1 and is pulled; inboxType 5 is dropped
        // without a log.
        boolean allowed = false;
        int index = 0;
        while (true) {
            if (index >= allowedInboxes.length) {
                break;
            } else if (allowedInboxes[index] == inboxType) {
                allowed = true;
                break;
            } else {
                index++;
            }
        }
        if (allowed) {
            getServices().getMessageService().getMessagesByUser(inboxType, lastVersion, extras);
        }
    }

    @Override
    public synchronized void getAllMessages(int lastVersion, Map<String, Object> extras) {
        if (!this.loggedIn) {
            return;
        }
        int[] allowedInboxes = com.bytedance.im.core.internal.utils.InboxUtils.getInboxIds(this);
        if (allowedInboxes == null) {
            return;
        }
        // Same veto as in draviVio, with -2 passed as the inbox type for a pull across all
        // inboxes.
        if (!getConfig().cacheConfig.getPullMsgFrequencyConfig().isUnifyPullFrequencyControl() && getHost().interceptMessage(-2, lastVersion, extras)) {
            this.logger.info("IMClient draviVio, intercept for all inbox");
        } else {
            dispatchToInboxes(allowedInboxes, lastVersion, extras);
        }
    }

    private void dispatchToInboxes(int[] allowedInboxes, int lastVersion, Map<String, ?> extras) {
        if (allowedInboxes == null) {
            return;
        }
        for (int inbox : allowedInboxes) {
            // Example: inboxes {0, 3, -1} with enableInboxV3 false pull only inbox 0; with it
            // true, 0 and 3. Entry -1 is never pulled.
            if (inbox != -1 && (inbox != 3 || getConfig().enableInboxV3)) {
                getServices().getMessageService().getMessagesByUser(inbox, lastVersion, extras);
            }
        }
    }

    @Override
    public void sendMessage(Message2 message, Listener<Message2> callback) {
        // While logged out, the message is dropped and the callback is not called.
        if (!this.loggedIn) {
            return;
        }
        getServices().getMessageService().send(message, callback);
    }

    /**
     * Runs on the task executor. logout replaces the config with a default, so the config is kept
     * before logout and the re-login below uses the one from the previous login.
     */
    @Override
    public void recover(final boolean deleteDB) {
        this.logger.info("IMClient recover, deleteDB:" + deleteDB);
        getServices().getTaskExecutor().execute(new Runnable() {
            @Override
            public void run() {
                final IMConfig savedConfig = IMClientImpl.this.getConfig();
                IMClientImpl.this.logout();
                // The database is deleted between logout and login only when asked; preferences
                // are reset in both cases.
                if (deleteDB) {
                    IMClientImpl.this.getServices().getImServices().getMessageService().deleteDatabase2();
                }
                IMClientImpl.this.getServices().getPreferences().reset();
                IMClientImpl iMClientImpl = IMClientImpl.this;
                // No init message is passed, so login skips the settings update and only loads
                // stored settings.
                iMClientImpl.login(savedConfig, null);
            }
        });
    }

    @Override
    public void checkRecover() {
        // recovering is set before the version checks, so even an invalid or already-handled
        // version blocks further calls until logout clears the flag.
        if (this.recovering) {
            return;
        }
        this.recovering = true;
        final int version = getConfig().inboxVersion;
        if (version <= 0) {
            this.logger.info("IMClient checkRecover version invalid:" + version);
            return;
        }
        final int lastVersion = getServices().getPreferences().getRecoverVersion();
        // Example: inboxVersion 3 with stored recover version 2 goes on; once 3 is stored, later
        // calls with version 3 stop here. A version of 0 or below never starts a recovery.
        if (version <= lastVersion) {
            this.logger.info("IMClient checkRecover already recover, version:" + version + ", lastVersion:" + lastVersion);
            return;
        }
        this.logger.error("IMClient checkRecover start, version:" + version + ", lastVersion:" + lastVersion);
        // Stored before the task is queued, so a later pass counts this version as handled even if
        // the task has not run yet.
        getServices().getPreferences().setRecoverVersion(version);
        getServices().getMonitor().reportRecover(version, lastVersion);
        getServices().getTaskExecutor().execute(new Runnable() {
            @Override
            public void run() {
                IMClientImpl.this.logger.error("IMClient checkRecover onRun");
                // Same sequence as recover, but the database is always deleted. The re-login uses
                // the config that was active before logout.
                final IMConfig savedConfig = IMClientImpl.this.getConfig();
                // This logout clears recovering, so checkRecover can run again after the re-login,
                // and the stored version then makes it stop early.
                IMClientImpl.this.logout();
                IMClientImpl.this.getServices().getImServices().getMessageService().deleteDatabase2();
                IMClientImpl.this.getServices().getPreferences().clearRecoverState();
                // Written again after clearRecoverState, so the handled version stays recorded
                // whatever that call clears.
                IMClientImpl.this.getServices().getPreferences().setRecoverVersion(version);
                IMClientImpl iMClientImpl = IMClientImpl.this;
                iMClientImpl.login(savedConfig, null);
            }
        });
    }

    @Override
    public void onConversationUpdate(ConversationInfo conv) {
        // Forwarded even while logged out, unlike the transport callbacks.
        getServices().getConversationStore().onConversationUpdate(conv);
    }

    @Override
    public void onWsConnected() {
        // Ignored while logged out, or when the host or its application context is missing;
        // onWsConnectFailed uses the same guard.
        if (!this.loggedIn || getHost() == null || getHost().getApplicationContext() == null) {
            return;
        }
        this.logger.info("IMClient: onWsConnSuccess");
        getServices().getConnectionManager().onWsConnected();
    }

    @Override
    public void onWsConnectFailed() {
        if (!this.loggedIn || getHost() == null || getHost().getApplicationContext() == null) {
            return;
        }
        this.logger.info("IMClient: onWsConnFailed");
        getServices().getConnectionManager().onWsConnectFailed();
    }

    @Override
    public long getCurrentTimeMs() {
        // useSystemTime selects the device clock; otherwise the host's server time is used.
        if (getConfig().useSystemTime) {
            return com.bytedance.im.core.internal.utils.TimeUtils.now();
        }
        return getHost().getServerTime();
    }

    @Override
    public com.bytedance.im.core.internal.utils.ImLogger getLogger() {
        return this.logger;
    }

    @Override
    public helper.SyncHelper getSyncHelper() {
        return this.syncHelper;
    }

    @Override
    public com.bytedance.im.core.internal.utils.LockHelper getLockHelper() {
        return this.lockHelper;
    }

    @Override
    public helper.RecoverHelper getRecoverHelper() {
        return this.recoverHelper;
    }

    @Override
    public ImServiceProvider getServices() {
        return this.services;
    }

    @Override
    public com.bytedance.im.core.internal.utils.StorageManager getStorageManager() {
        return this.storageManager;
    }

    @Override
    public com.bytedance.im.core.internal.utils.InitStatusRecorder getInitStatusRecorder() {
        return this.initStatusRecorder;
    }

    @Override
    public void setNeedResetDb(boolean needResetDb) {
        this.needResetDb = needResetDb;
    }
}
