/*
 * Tracks the user session for sync. reset subscribes to login, switch and logout events through
 * the UserCallbackRegistry, and each event runs the ready callbacks and then tells SyncManager the
 * account changed. setToken caches and persists the session token and runs the session callbacks.
 * getSyncState combines that token, falling back to TokenStore, with the registry's sec UID into a
 * SessionInfo. Both callback lists are guarded by the instance's monitor.
 */
package ug.session;

import android.content.Context;
import android.text.TextUtils;

import app.sync2.SyncLifecycleService;
import app.sync2.UserCallbackRegistry;
import syncstore.TokenStore;
import userevent.UserLoginEvent;
import userevent.UserLogoutEvent;
import userevent.UserSwitchEvent;

import com.bytedance.sync.SyncManager;
import com.ss.android.ug.bus.UgCallbackCenter;

import java.util.ArrayList;
import java.util.List;

public class UgSessionManager implements SyncLifecycleService {
    private final UserCallbackRegistry callbackCenter;
    /**
     * In-memory copy of the last token, read before TokenStore so a fresh value needs no storage
     * read.
     */
    private String cachedSecUid;
    private final Context context;
    private final List<UgCallbackCenter.Callback<Void>> readyCallbacks = new ArrayList<>();
    private final List<UgCallbackCenter.Callback<Void>> sessionCallbacks = new ArrayList<>();

    public UgSessionManager(Context context, UserCallbackRegistry callbackCenter) {
        this.context = context;
        this.callbackCenter = callbackCenter;
    }

    @Override
    public void reset() {
        // Each call registers three new listeners, so calling reset twice makes every event notify
        // twice.
        this.callbackCenter.registerLoginCallback(new UgCallbackCenter.Callback<UserLoginEvent>() {
            @Override
            public void onCallback(UserLoginEvent event) {
                UgSessionManager.this.notifyCallbacks(true);
            }
        });
        this.callbackCenter.registerSwitchCallback(new UgCallbackCenter.Callback<UserSwitchEvent>() {
            @Override
            public void onCallback(UserSwitchEvent event) {
                // A switch is treated like a login, so true is passed on.
                UgSessionManager.this.notifyCallbacks(true);
            }
        });
        this.callbackCenter.registerLogoutCallback(new UgCallbackCenter.Callback<UserLogoutEvent>() {
            @Override
            public void onCallback(UserLogoutEvent event) {
                // Logout passes false.
                UgSessionManager.this.notifyCallbacks(false);
            }
        });
    }

    private void notifyCallbacks(boolean udid) {
        // Ready callbacks run while the lock is held; a callback that adds or removes a ready
        // callback would change the list during this iteration.
        synchronized (this) {
            for (UgCallbackCenter.Callback<Void> callback : this.readyCallbacks) {
                if (callback != null) {
                    callback.onCallback(null);
                }
            }
        }
        // Called after the lock is released, passing the same flag: true for login or switch,
        // false for logout.
        SyncManager.getInstance().onAccountChanged(udid);
    }

    @Override
    public void setToken(String secUid) {
        // Cached first because getSyncState prefers this value over TokenStore.
        this.cachedSecUid = secUid;
        TokenStore.getInstance(this.context).saveToken(secUid);
        synchronized (this) {
            for (UgCallbackCenter.Callback<Void> callback : this.sessionCallbacks) {
                if (callback != null) {
                    callback.onCallback(null);
                }
            }
        }
    }

    @Override
    public SessionInfo getSyncState() {
        String sessionId = this.cachedSecUid;
        if (TextUtils.isEmpty(sessionId)) {
            // A null or empty cache, e.g. before setToken is called in this process, falls back to
            // the persisted token.
            sessionId = TokenStore.getInstance(this.context).getToken();
        }
        String secUid = this.callbackCenter.getSecUid();
        if (TextUtils.isEmpty(secUid)) {
            // An absent or empty sec UID becomes "0"; the session id has no such fallback and may
            // stay null.
            secUid = "0";
        }
        return new SessionInfo(sessionId, secUid);
    }

    @Override
    public void addReadyCallback(UgCallbackCenter.Callback<Void> callback) {
        synchronized (this) {
            this.readyCallbacks.add(callback);
        }
    }

    @Override
    public void addResetCallback(UgCallbackCenter.Callback<Void> callback) {
        synchronized (this) {
            // Removes the callback from readyCallbacks, the list that addReadyCallback fills;
            // removing a callback that was never added changes nothing.
            this.readyCallbacks.remove(callback);
        }
    }

    /**
     * Pair of session id and sec UID; the constructor takes sessionId first, then secUid.
     */
    public static class SessionInfo {
        public String secUid;
        public String sessionId;

        public SessionInfo(String sessionId2, String secUid2) {
            this.sessionId = sessionId2;
            this.secUid = secUid2;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // The getClass comparison means a subclass instance never equals a SessionInfo.
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            SessionInfo that = (SessionInfo) obj;
            // Both fields compare null-safely, so two nulls count as equal.
            String str = this.sessionId;
            if (str != null) {
                if (!str.equals(that.sessionId)) {
                    return false;
                }
            } else if (that.sessionId != null) {
                return false;
            }
            String str2 = this.secUid;
            if (str2 != null) {
                return str2.equals(that.secUid);
            }
            if (that.secUid != null) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Null fields hash as 0; e.g. with both fields null the result is 0 * 31 + 0 = 0.
            String str = this.sessionId;
            int i = 0;
            int hashCode = (str != null ? str.hashCode() : 0) * 31;
            String str2 = this.secUid;
            if (str2 != null) {
                i = str2.hashCode();
            }
            return hashCode + i;
        }

        public String getSessionId() {
            return this.sessionId;
        }

        public String getSecUid() {
            return this.secUid;
        }
    }
}
