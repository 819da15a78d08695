/*
 * Holds one HTTP request's URL, method, headers, parameters, content type and enabled flag in
 * final fields. A second constructor applies Kotlin-style default arguments chosen by a bit mask.
 */
package app.net2;

import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * 轻量 HTTP 请求数据类。
 */
public final class HttpRequest {
    private final String url;
    private final List<String> urlParts;
    private final HttpMethod method;
    private final Map<String, String> headers;
    private final Map<String, Object> params;
    private final String contentType;
    private final boolean enabled;
    private final Map<String, Object> extras;

    public HttpRequest(
            String url,
            List<String> urlParts,
            HttpMethod method,
            Map<String, String> headers,
            Map<String, ? extends Object> params,
            String contentType,
            boolean enabled,
            Map<String, ? extends Object> extras) {
        // Maps and lists are stored by reference, not copied, so later changes by the caller show
        // through the getters.
        this.url = url;
        this.urlParts = urlParts;
        this.method = method;
        this.headers = headers;
        this.params = (Map<String, Object>) params;
        this.contentType = contentType;
        this.enabled = enabled;
        this.extras = (Map<String, Object>) extras;
    }

    /** mask 中置位的参数取默认值。 */
    public HttpRequest(String url, List urlParts, HttpMethod method, Map headers, Map params, String contentType,
            boolean enabled, Map extras, int mask, DefaultConstructorMarker marker) {
        // Each mask bit restores one default: 2 urlParts null, 4 GET, 8 headers null, 0x10 params
        // null, 0x20 form-urlencoded content type, 0x40 enabled true, 0x80 extras null; url has no
        // default. For example, mask 0x24 yields a GET form request with the other arguments kept.
        this(url, (mask & 2) != 0 ? null : urlParts, (mask & 4) != 0 ? HttpMethod.GET : method,
                (mask & 8) != 0 ? null : headers, (mask & 0x10) != 0 ? null : params,
                (mask & 0x20) != 0 ? "application/x-www-form-urlencoded" : contentType,
                (mask & 0x40) != 0 ? true : enabled, (mask & 0x80) == 0 ? extras : null);
    }

    public final String getUrl() {
        return this.url;
    }

    public final HttpMethod getMethod() {
        return this.method;
    }

    public final Map<String, String> getHeaders() {
        return this.headers;
    }

    public final Map<String, Object> getParams() {
        return this.params;
    }

    public final String getContentType() {
        return this.contentType;
    }


    public final boolean isEnabled() {
        return this.enabled;
    }
}
