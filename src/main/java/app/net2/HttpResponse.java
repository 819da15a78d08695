/*
 * Holds one HTTP response: status, a required body stream, content length, reason and an optional
 * header map. The log id is derived from the headers on the first getLogId call and cached, so it
 * is computed at most once per response. The four-argument constructor passes null headers, and
 * then the log id is null.
 */
package app.net2;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

/**
 * 轻量 HTTP 响应；logId 从 x-tt-logid 响应头懒加载。
 */
public final class HttpResponse {

    public static final Companion COMPANION = new Companion(null);

    private final Lazy logId;
    private int statusCode;
    private BodyStream body;
    private long contentLength;
    private String reason;
    private Map<String, String> headers;

    public HttpResponse(int statusCode, BodyStream bodyStream, long contentLength, String reason, Map<String, String> headers) {
        // Only the body is checked, so headers and reason may be null.
        Intrinsics.checkNotNullParameter(bodyStream, "bodyStream");
        this.statusCode = statusCode;
        this.body = bodyStream;
        this.contentLength = contentLength;
        this.reason = reason;
        this.headers = headers;
        // 不区分大小写查找 x-tt-logid 头，值为空白时返回 null
        final class LogIdLoader extends Lambda<String> implements Function0<String> {
            @Override
            public final String invoke() {
                Map<String, String> headerMap = HttpResponse.this.getHeaders();
                String logIdValue = null;
                if (headerMap != null) {
                    Set<String> keySet = headerMap.keySet();
                    if (keySet != null) {
                        Iterable<String> keys = keySet;
                        ArrayList matchedKeys = new ArrayList<>();
                        for (Object key : keys) {
                            // Keys are lowercased before comparing, so "X-TT-LogId" and
                            // "x-tt-logid" both match.
                            String lowerKey = ((String) key).toLowerCase();
                            if (Intrinsics.areEqual(lowerKey, "x-tt-logid")) {
                                matchedKeys.add(key);
                            }
                        }
                        HttpResponse response = HttpResponse.this;
                        if (!matchedKeys.isEmpty()) {
                            Map<String, String> currentHeaders = response.getHeaders();
                            String value;
                            if (currentHeaders != null) {
                                // With several case variants present, the first in the map's
                                // iteration order is used.
                                value = currentHeaders.get(matchedKeys.get(0));
                            } else {
                                value = null;
                            }
                            // Blank values count as absent: a header of only spaces gives null,
                            // while "abc" gives "abc".
                            if (value != null && !StringsKt.isBlank(value)) {
                                Map<String, String> latestHeaders = response.getHeaders();
                                if (latestHeaders != null) {
                                    logIdValue = latestHeaders.get(matchedKeys.get(0));
                                }
                            }
                        }
                    }
                }
                return logIdValue;
            }

            LogIdLoader() {
                super(0);
            }
        }
        // Built in the constructor after headers is set; the headers are not read until getLogId
        // is called.
        this.logId = LazyKt.lazy(new LogIdLoader());
    }

    public final int getStatusCode() {
        return this.statusCode;
    }

    public final BodyStream getBody() {
        return this.body;
    }

    public final long getContentLength() {
        return this.contentLength;
    }

    public final String getReason() {
        return this.reason;
    }

    public final Map<String, String> getHeaders() {
        return this.headers;
    }

    public HttpResponse(int statusCode, BodyStream body, long contentLength, String reason) {
        // Passes no headers, so getHeaders returns null and getLogId returns null.
        this(statusCode, body, contentLength, reason, null);
    }

    public static final class Companion {
        private Companion() {}
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public final String getLogId() {
        // The first call runs the header scan. Later calls return the cached result, including a
        // cached null.
        return (String) this.logId.getValue();
    }
}
