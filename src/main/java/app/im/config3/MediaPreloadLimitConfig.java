/*
 * Maps scene names to preload limits, which Gson reads from JSON under one field; the object is
 * Serializable as a whole. The masked constructor puts in a five-scene default map, and the
 * no-argument constructor always takes that path. equals and hashCode depend only on the map.
 */
package app.im.config3;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.Map;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MediaPreloadLimitConfig implements Serializable {

    @SerializedName("preload_limit")
    private final Map<String, ItemTypeLimit> preloadLimit;

    public MediaPreloadLimitConfig(Map<String, ItemTypeLimit> sceneToPreloadLimit) {
        // Rejects a null map, so hashCode can call preloadLimit directly without failing.
        Intrinsics.checkNotNullParameter(sceneToPreloadLimit, "sceneToPreloadLimit");
        this.preloadLimit = sceneToPreloadLimit;
    }

    public final Map<String, ItemTypeLimit> getPreloadLimit() {
        return this.preloadLimit;
    }

    // Bit 1 of mask replaces the map with the default per-scene limits.
    public MediaPreloadLimitConfig(Map map, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Only bit 1 is tested. When it is set, the passed map, null included, is ignored. In the
        // default map, ON_QUERY_MESSAGE and ON_LOAD_OLDER_MESSAGES are the two scenes built with
        // different first and second values.
        this((mask & 1) != 0 ? MapsKt.mapOf(
                TuplesKt.to("UNREAD_INBOX_MESSAGES", new ItemTypeLimit(5, 5)),
                TuplesKt.to("ON_GET_MESSAGE", new ItemTypeLimit(5, 5)),
                TuplesKt.to("ON_MESSAGE_SCROLL", new ItemTypeLimit(3, 3)),
                TuplesKt.to("ON_QUERY_MESSAGE", new ItemTypeLimit(8, 5)),
                TuplesKt.to("ON_LOAD_OLDER_MESSAGES", new ItemTypeLimit(8, 5))
        ) : map);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof MediaPreloadLimitConfig)) return false;
        MediaPreloadLimitConfig that = (MediaPreloadLimitConfig) obj;
        return Intrinsics.areEqual(this.preloadLimit, that.preloadLimit);
    }

    @Override
    public int hashCode() {
        return this.preloadLimit.hashCode();
    }

    @Override
    public String toString() {
        return "MediaPreloadLimitConfig(sceneToPreloadLimit=" + this.preloadLimit + ")";
    }

    public MediaPreloadLimitConfig() {
        this(null, 1, null);
    }
}
