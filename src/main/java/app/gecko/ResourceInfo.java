/*
 * Holds one resource's url, its persistent and prefetch flags, a 预期时间 value and an optional extras
 * map.
 */
package app.gecko;

import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ResourceInfo {
    private Map<String, ? extends Object> extras;
    private final boolean persistent;
    private final boolean prefetch;
    private final String url;
    private final Long 预期时间;

    public ResourceInfo(String url, boolean persistent, Long 预期时间, boolean prefetch) {
        this.url = url;
        this.persistent = persistent;
        this.预期时间 = 预期时间;
        this.prefetch = prefetch;
    }

    /**
     * Bits of mask pick defaults: 2 sets persistent to false, 4 sets 预期时间 to null and 8 sets
     * prefetch to false. The url is always passed through.
     */
    public ResourceInfo(String url, boolean persistent, Long 预期时间, boolean prefetch, int mask, DefaultConstructorMarker marker) {
        this(url, (mask & 2) != 0 ? false : persistent, (mask & 4) != 0 ? null : 预期时间, (mask & 8) != 0 ? false : prefetch);
    }

    public final String getUrl() {
        return this.url;
    }

    public final boolean getPersistent() {
        return this.persistent;
    }

    public final boolean getPrefetch() {
        return this.prefetch;
    }

    /**
     * Null until setExtras is called; the cast is unchecked.
     */
    public final Map<String, Object> getExtras() {
        return (Map<String, Object>) this.extras;
    }

    public final void setExtras(Map<String, ? extends Object> map) {
        this.extras = map;
    }
}
