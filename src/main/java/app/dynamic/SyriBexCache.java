/*
 * Process-wide cache of per-message data, split by the signed-in user's uid so each account reads
 * and writes only its own entries. Every accessor resolves the current uid and lazily creates that
 * user's MessageDataStore. It then hands the read, merge or key removal to that store. A listener
 * registered at class load evicts all other users' stores on any account change except logout.
 */
package app.dynamic;

import account.AccountChangeListener;
import account.AccountChangeType;
import account.AccountService;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class SyriBexCache {
    /**
     * Last uid seen; every call shares it, and getCurrentUid refreshes it.
     */
    private static String currentUid;
    private static final ConcurrentHashMap<String, MessageDataStore> userSyriBexCacheMap;

    public static final SyriBexCache instance;

    private SyriBexCache() {
    }

    /**
     * Asks AccountService first and reassigns only when the cached uid is no longer current, so
     * repeated calls reuse the same string until the account switches.
     */
    private final String getCurrentUid() {
        AccountService.Companion companion = AccountService.companion;
        if (!companion.get().isCurrentUid(currentUid)) {
            currentUid = companion.get().getCurrentUid();
        }
        return currentUid;
    }

    public final Map<String, Object> getMessageDataByKeys(String msgId, List<String> keyList) {
        Intrinsics.checkNotNullParameter(msgId, "msgId");
        // A null key list returns an empty map at once, without resolving the uid or creating a
        // store.
        if (keyList == null) {
            return MapsKt.emptyMap();
        }
        String uid = getCurrentUid();
        MessageDataStore cached = userSyriBexCacheMap.get(uid);
        if (cached == null) {
            cached = new MessageDataStore();
            // putIfAbsent settles a race between threads creating the same user's store. The loser
            // drops its new instance and uses the stored one, so all callers share one store per
            // uid.
            MessageDataStore existing = userSyriBexCacheMap.putIfAbsent(uid, cached);
            if (existing != null) {
                cached = existing;
            }
        }
        return cached.getDataByKeys(msgId, keyList);
    }

    public final Map<String, Object> getMessageData(String msgId) {
        Intrinsics.checkNotNullParameter(msgId, "msgId");
        String uid = getCurrentUid();
        MessageDataStore cached = userSyriBexCacheMap.get(uid);
        if (cached == null) {
            cached = new MessageDataStore();
            MessageDataStore existing = userSyriBexCacheMap.putIfAbsent(uid, cached);
            if (existing != null) {
                cached = existing;
            }
        }
        return cached.getData(msgId);
    }

    public final void putMessageData(String msgId, Map<String, ? extends Object> data) {
        Intrinsics.checkNotNullParameter(msgId, "msgId");
        // Null data is ignored. Non-null data is merged into the message's existing keys rather
        // than replacing its whole map.
        if (data == null) {
            return;
        }
        String uid = getCurrentUid();
        MessageDataStore cached = userSyriBexCacheMap.get(uid);
        if (cached == null) {
            cached = new MessageDataStore();
            MessageDataStore existing = userSyriBexCacheMap.putIfAbsent(uid, cached);
            if (existing != null) {
                cached = existing;
            }
        }
        cached.mergeData(msgId, data);
    }

    public final void removeMessageDataByKeys(String msgId, List<String> keys) {
        Intrinsics.checkNotNullParameter(msgId, "msgId");
        // Null keys mean nothing to remove, so the call returns before touching the cache.
        if (keys == null) {
            return;
        }
        String uid = getCurrentUid();
        MessageDataStore cached = userSyriBexCacheMap.get(uid);
        if (cached == null) {
            cached = new MessageDataStore();
            MessageDataStore existing = userSyriBexCacheMap.putIfAbsent(uid, cached);
            if (existing != null) {
                cached = existing;
            }
        }
        cached.removeKeys(msgId, keys);
    }

    static {
        SyriBexCache cache = new SyriBexCache();
        instance = cache;
        currentUid = "";
        // Created before the listener is registered below, because the listener reads this map.
        userSyriBexCacheMap = new ConcurrentHashMap<>();
        // Drop cached card data of every user other than the current one when the account changes
        AccountService.companion.get().addAccountChangeListener(new AccountChangeListener() {
            @Override
            public void onAccountChanged(AccountChangeType accountChangeType, String uid) {
                Intrinsics.checkNotNullParameter(accountChangeType, "accountChangeType");
                Intrinsics.checkNotNullParameter(uid, "uid");
                // Logout keeps every user's store; any other change type evicts every uid except
                // the one AccountService now reports.
                if (accountChangeType == AccountChangeType.LOGOUT) {
                    return;
                }
                Set<String> keys = userSyriBexCacheMap.keySet();
                Intrinsics.checkNotNullExpressionValue(keys, "userSyriBexCacheMap.keys");
                Set<String> hitKeys = SetsKt.minus(keys, cache.getCurrentUid());
                for (String key : hitKeys) {
                    userSyriBexCacheMap.remove(key);
                }
            }
        });
    }
}
