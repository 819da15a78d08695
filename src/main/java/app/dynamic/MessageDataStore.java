/*
 * Per-message key/value store keyed by message id, serving as one user's slice of the cache.
 * Writers go through ConcurrentHashMap.compute, so updates to one message id apply atomically.
 * Each update builds a new map instead of editing the stored one, and readers get whichever map is
 * stored at that moment.
 */
package app.dynamic;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

final class MessageDataStore {
    private final ConcurrentHashMap<String, Map<String, Object>> dataByMsgId = new ConcurrentHashMap<>();

    public MessageDataStore() {
    }

    /**
     * Keeps only the entries whose keys appear in keyList, in the stored map's order. For example,
     * stored {a=1, b=2} with keyList [b, c] yields {b=2}. An unknown message id gives an empty
     * map.
     */
    public final Map<String, Object> getDataByKeys(String msgId, List<String> keyList) {
        Intrinsics.checkNotNullParameter(msgId, "msgId");
        Intrinsics.checkNotNullParameter(keyList, "keyList");
        Map<String, Object> msgIdData = dataByMsgId.get(msgId);
        if (msgIdData == null) {
            return MapsKt.emptyMap();
        }
        LinkedHashMap<String, Object> result = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : msgIdData.entrySet()) {
            if (keyList.contains(e.getKey())) {
                result.put(e.getKey(), e.getValue());
            }
        }
        return result;
    }

    public final Map<String, Object> getData(String msgId) {
        Intrinsics.checkNotNullParameter(msgId, "msgId");
        Map<String, Object> msgIdData = dataByMsgId.get(msgId);
        if (msgIdData == null) {
            // A missing id yields an empty map rather than null, and nothing is inserted.
            msgIdData = MapsKt.emptyMap();
        }
        return msgIdData;
    }

    public final void removeKeys(String msgId, List<String> keyList) {
        Intrinsics.checkNotNullParameter(msgId, "msgId");
        Intrinsics.checkNotNullParameter(keyList, "keyList");
        dataByMsgId.compute(msgId, (id, msgIdData) -> {
        Map<String, Object> result;
        if (msgIdData != null) {
            LinkedHashMap<String, Object> filtered = new LinkedHashMap<>();
            result = filtered;
            for (Map.Entry<String, Object> e : msgIdData.entrySet()) {
                if (!keyList.contains(e.getKey())) {
                    filtered.put(e.getKey(), e.getValue());
                }
            }
        } else {
            // compute stores any non-null result, so removing keys from an unknown id leaves an
            // empty entry behind.
            result = MapsKt.emptyMap();
        }
        return result;
        });
    }

    public final void mergeData(String msgId, Map<String, ? extends Object> newData) {
        Intrinsics.checkNotNullParameter(msgId, "msgId");
        Intrinsics.checkNotNullParameter(newData, "newData");
        dataByMsgId.compute(msgId, (id, msgIdData) -> {
        // Copies the current entries, then lets new values overwrite old ones under the same key.
        // For example, {a=1} merged with {a=2, b=3} becomes {a=2, b=3}.
        Map<String, Object> mergedData = msgIdData != null ? MapsKt.toMutableMap(msgIdData) : new LinkedHashMap<>();
        for (Map.Entry<String, ? extends Object> e : newData.entrySet()) {
            mergedData.put(e.getKey(), e.getValue());
        }
        return MapsKt.toMap(mergedData);
        });
    }
}
