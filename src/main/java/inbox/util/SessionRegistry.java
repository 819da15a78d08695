/*
 * Caches SessionClient objects keyed by the pair of session ID and access key, building each with
 * the stored context the first time the pair is requested. ensureSessionId supplies an ID when the
 * caller has none, and getOrCreate returns the cached client for a pair. closeSession releases and
 * removes every client under one session ID, whatever its access key.
 */
package inbox.util;

import android.content.Context;

import client.SessionClient;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;

/** Registry that keeps SessionClient instances alive per sessionId + access key. */
public final class SessionRegistry {
    private final Context context;
    /**
     * One session ID can map to several clients, one per distinct access key; LinkedHashMap keeps
     * insertion order for iteration in closeSession.
     */
    private final Map<Pair<String, String>, SessionClient> sessions = new LinkedHashMap<>();

    public SessionRegistry(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    public final String ensureSessionId(String sessionId) {
        // A non-null ID is returned unchanged; only null triggers generation.
        return sessionId == null ? generateSessionId() : sessionId;
    }

    private final String generateSessionId() {
        // Result shape: the current epoch milliseconds, a dash, then a random UUID string.
        return System.currentTimeMillis() + "-" + UUID.randomUUID();
    }

    public final SessionClient getOrCreate(String sessionId, String accessKey) {
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        Intrinsics.checkNotNullParameter(accessKey, "accessKey");
        Pair<String, String> key = TuplesKt.to(sessionId, accessKey);
        Map<Pair<String, String>, SessionClient> map = sessions;
        SessionClient client = map.get(key);
        // Built only once per pair; later calls with the same pair return the same instance, while
        // a new access key for the same session gets its own client.
        if (client == null) {
            client = new SessionClient(context, accessKey);
            map.put(key, client);
        }
        return client;
    }

    public final void closeSession(String sessionId) {
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        Iterator<Map.Entry<Pair<String, String>, SessionClient>> iterator = sessions.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<Pair<String, String>, SessionClient> entry = iterator.next();
            // Matches on the first element only, so ("s1","k1") and ("s1","k2") are both released
            // and removed while ("s2","k1") stays.
            if (Intrinsics.areEqual(entry.getKey().getFirst(), sessionId)) {
                entry.getValue().release();
                // Removal goes through the iterator, since removing from the map during this loop
                // would throw ConcurrentModificationException.
                iterator.remove();
            }
        }
    }
}
