/*
 * A single eagerly made instance owns one Cache, so every caller that goes through
 * getInstance().getCache().getEmojiMap() gets the same live map and sees writes made by any other
 * caller.
 */
package bigemoji;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.model.ResourceModel;

/** The big-emoji resources on the device: each downloaded resource with its emojis, in download order. */
public final class BigEmojiRepository {
    private static final BigEmojiRepository instance = new BigEmojiRepository();
    private final Cache cache = new Cache();

    private BigEmojiRepository() {
    }

    public static BigEmojiRepository getInstance() {
        return instance;
    }

    public Cache getCache() {
        return cache;
    }

    public static final class Cache {
        /**
         * Each single map call is synchronized, but iterating needs a synchronized block on this
         * map; a put for a key already present keeps that key's first place in the order.
         */
        private final Map<ResourceModel, List<?>> emojiMap = Collections.synchronizedMap(new LinkedHashMap<>());

        public Map<ResourceModel, List<?>> getEmojiMap() {
            return emojiMap;
        }
    }
}
