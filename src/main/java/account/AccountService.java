package account;

import app.meta.AppContext;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The signed-in account as the messaging layer sees it: its uid, the server environment, and the
 * listeners told when the account changes. The sign-in flow reports changes through
 * onAccountChanged.
 */
public final class AccountService {
    public static final Companion companion = new Companion();

    private static final AccountService INSTANCE = new AccountService();

    private final CopyOnWriteArrayList<AccountChangeListener> listeners = new CopyOnWriteArrayList<>();
    private volatile String currentUid = "";

    private AccountService() {
    }

    public String getCurrentUid() {
        return currentUid;
    }

    public boolean isCurrentUid(String uid) {
        return uid != null && uid.equals(currentUid);
    }

    public Environment getEnvironment() {
        return Environment.INSTANCE;
    }

    public void addAccountChangeListener(AccountChangeListener listener) {
        listeners.addIfAbsent(listener);
    }

    public void removeAccountChangeListener(AccountChangeListener listener) {
        listeners.remove(listener);
    }

    public void onAccountChanged(AccountChangeType type, String uid) {
        currentUid = type == AccountChangeType.LOGOUT || uid == null ? "" : uid;
        for (AccountChangeListener listener : listeners) {
            listener.onAccountChanged(type, currentUid);
        }
    }

    /** The server environment: its host is the app's configured API host. */
    public static final class Environment {
        static final Environment INSTANCE = new Environment();

        private Environment() {
        }

        public String getHost() {
            AppContext.HostInfo info = AppContext.getHostInfo();
            return info != null ? info.getHost() : "";
        }

        public String getUrl() {
            AppContext.HostInfo info = AppContext.getHostInfo();
            return info != null ? info.getUrl() : "";
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public AccountService get() {
            return INSTANCE;
        }
    }
}
