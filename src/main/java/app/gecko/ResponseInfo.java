/*
 * Describes a response by its url, its RenderType, a map from string names to lists of
 * ResourceInfo, and an optional mutable extras map.
 */
package app.gecko;

import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ResponseInfo {
    public static final Companion Companion = new Companion(null);

    private final String url;
    private final RenderType type;
    private final Map<String, List<ResourceInfo>> headers;

    private Map<String, ? extends Object> extras;

    /**
     * The given map is stored as it is and returned by getHeaders, so later changes to it show
     * through.
     */
    public ResponseInfo(String url, RenderType type, Map<String, ? extends List<ResourceInfo>> headers) {
        this.url = url;
        this.type = type;
        this.headers = (Map<String, List<ResourceInfo>>) (Map) headers;
    }

    public final String getUrl() {
        return this.url;
    }

    public final RenderType getType() {
        return this.type;
    }

    public final Map<String, List<ResourceInfo>> getHeaders() {
        return this.headers;
    }

    /**
     * Null until setExtras is called; the cast to Map<String, Object> is unchecked.
     */
    public final Map<String, Object> getExtras() {
        return (Map<String, Object>) this.extras;
    }

    public final void setExtras(Map<String, ? extends Object> map) {
        this.extras = map;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
