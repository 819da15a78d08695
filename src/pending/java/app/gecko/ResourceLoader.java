/*
 * Lets subclasses turn a web request into a LoadRequest and a LoadRequest into a LoadResponse,
 * while the transport itself stays in subclasses. A LoadRequest captures the URL, custom
 * parameters, CDN timeout and a deferred stack from the fetch task when it is built. A
 * LoadResponse derives cacheability, content length, retry and not-modified answers from its
 * status and headers. It hands out the body once through netProvider, and close releases the
 * request before closing a stream from openStream.
 */
package app.gecko;

import android.webkit.WebResourceRequest;

import app.concurrent.ConcurrentStack;
import app.forest.loader.ConfigStore;
import app.forest.loader.JsonUtils;
import app.provider.FontItemView;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.io.InputStream;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Resource loading abstraction
 */
public abstract class ResourceLoader {

    /**
     * Create a request from WebResourceRequest
     */
    public abstract LoadRequest createRequest(WebResourceRequest request, FetchLogger fetcher);

    public abstract LoadRequest createRequestWithHeaders(FetchLogger record, Map<String, String> map);

    /**
     * Create a response from request
     */
    public abstract LoadResponse createResponse(LoadRequest httpRequest);

    /**
     * Abstract HTTP request
     */
    public abstract static class LoadRequest {
        /**
         * May be null; toString treats null as no headers.
         */
        private Map<String, String> headers;
        private final WebResourceRequest request;
        private final String url;
        private final Map<String, Object> customParams;
        private final long cdnTimeout;
        private final ConcurrentStack<Deferred> deferred;

        /**
         * fetcher must be non-null. url and cdnTimeout are read from it once, here.
         */
        public LoadRequest(FetchLogger fetcher, Map<String, String> headers, WebResourceRequest request) {
            Intrinsics.checkNotNullParameter(fetcher, "fetchTask");
            this.headers = headers;
            this.request = request;
            this.url = fetcher.getUrl();
            this.customParams = fetcher.getRequestInfo().getRequestParam().getCustomParams();
            this.cdnTimeout = fetcher.getRequestInfo().getRequestParam().getCdnTimeout();
            // Looked up by the url field, which is assigned earlier in this constructor; moving
            // this line above that assignment would pass null.
            this.deferred = ConfigStore.INSTANCE.getDeferredStack(url);
        }

        public final Map<String, String> getHeaders() {
            return this.headers;
        }

        public final String getUrl() {
            return this.url;
        }

        public final long getCdnTimeout2() {
            return this.cdnTimeout;
        }

        public final ConcurrentStack<Deferred> getDeferred() {
            return this.deferred;
        }

        /**
         * Release resources held by the request
         */
        public abstract void release();

        /**
         * Volatile so text built on one thread is seen by others. Two racing threads may each
         * build it, producing equal text from the same url and headers.
         */
        private volatile String cachedText;

        @Override
        public String toString() {
            String cachedText = this.cachedText;
            if (cachedText != null) {
                return cachedText;
            }
            
            // The text is the url followed by each header key and value with no separators. For
            // example, url "u" with header k=v gives "ukv". It is built once and reused
            // afterwards.
            StringBuilder sb = new StringBuilder(url);
            Map<String, String> hs = headers;
            if (hs != null) {
                // The loop runs over a copy, not over the caller's map directly.
                hs = MapsKt.toMap(hs);
            }
            if (hs == null) {
                hs = MapsKt.emptyMap();
            }
            for (Map.Entry<String, String> entry : hs.entrySet()) {
                sb.append(entry.getKey());
                sb.append(entry.getValue());
            }
            String str = sb.toString();
            this.cachedText = str;
            return str;
        }
    }

    /**
     * Abstract HTTP response
     */
    public abstract static class LoadResponse {
        /**
         * Single Companion instance; it only carries the nested LoadException type.
         */
        public static final Companion EMPTY_REQUEST = new Companion(null);
        /**
         * Only these status codes make isRetryable return true; any other code, such as 500, does
         * not.
         */
        private static final List<Integer> RETRY_STATUS_CODES = CollectionsKt.listOf(new Integer[]{
            408,  // Request timeout
            503,  // Service unavailable
            504   // Gateway timeout
        });
        private final int statusCode;
        private Map<String, String> responseHeaders;
        private LoadRequest request;
        private final boolean cacheable;
        private final Integer contentLength;
        private final FontItemView netProvider;

        public static final class Companion {
            public static final class LoadException extends Exception {
                /**
                 * getMessage is overridden to return this field, since super() receives no
                 * message.
                 */
                private final String message;

                public LoadException(String message) {
                    this.message = message;
                }

                @Override
                public String getMessage() {
                    return this.message;
                }
            }

            private /* synthetic */ Companion() {
            }

            public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

        }

        /**
         * The header map and the request must both be non-null. Cacheability and content length
         * are worked out once here, so later changes to the header map do not update them.
         */
        public LoadResponse(int statusCode, Map<String, String> responseHttpHeader, LoadRequest httpRequest) {
            Intrinsics.checkNotNullParameter(responseHttpHeader, "responseHttpHeader");
            Intrinsics.checkNotNullParameter(httpRequest, "httpRequest");
            this.statusCode = statusCode;
            this.responseHeaders = responseHttpHeader;
            this.request = httpRequest;
            this.cacheable = JsonUtils.INSTANCE.isCacheableResponse(statusCode, responseHttpHeader);
            // The lookup is exact and case-sensitive, so only a lower-case content-length key is
            // found. A value such as "1024" becomes 1024; "abc" or a missing header leaves
            // contentLength null.
            String header = this.responseHeaders.get("content-length");
            this.contentLength = header != null ? StringsKt.toIntOrNull(header) : null;
            
            // Provider that hands out the response stream only once
            this.netProvider = new FontItemView() {
                // Volatile so other threads see that the stream has been taken.
                private volatile boolean consumed = false;
                
                @Override
                public InputStream getInputStream() {
                    // Only the first call opens the stream; every later call returns null, so the
                    // body can be read only once through this provider.
                    if (consumed) {
                        return null;
                    }
                    consumed = true;
                    return LoadResponse.this.openStream();
                }
                
                @Override
                public Integer getLength() {
                    return LoadResponse.this.getContentLength();
                }
                
                @Override
                public boolean hasStream() {
                    // True until the first getInputStream call, whether or not openStream then
                    // returned a stream.
                    return !consumed;
                }
                
                @Override
                public String toString() {
                    return "ForestNetProvider";
                }
            };
        }

        public final int getStatusCode() {
            return this.statusCode;
        }

        public final Map<String, String> getResponseHeaders() {
            return this.responseHeaders;
        }

        public final LoadRequest getRequest() {
            return this.request;
        }

        public final void setRequest(LoadRequest loadRequest) {
            Intrinsics.checkNotNullParameter(loadRequest, "<set-?>");
            this.request = loadRequest;
        }
        
        public final boolean isCacheable() {
            return this.cacheable;
        }
        
        public final Integer getContentLength() {
            return this.contentLength;
        }
        
        public final FontItemView getNetProvider() {
            return this.netProvider;
        }

        /**
         * Each step has its own catch, so a failure in release does not stop the stream from being
         * closed. Any throwable is wrapped in a failure result and dropped, so close never throws.
         */
        public final void close() {
            try {
                kotlin.Result.Companion companion = kotlin.Result.Companion;
                this.request.release();
                Unit unit = Unit.INSTANCE;
            } catch (Throwable th) {
                kotlin.Result.Companion companion2 = kotlin.Result.Companion;
                ResultKt.createFailure(th);
            }
            try {
                // A null stream from openStream is skipped.
                InputStream openStream = openStream();
                Unit unit2;
                if (openStream != null) {
                    openStream.close();
                    unit2 = Unit.INSTANCE;
                } else {
                    unit2 = null;
                }
            } catch (Throwable th2) {
                kotlin.Result.Companion companion4 = kotlin.Result.Companion;
                ResultKt.createFailure(th2);
            }
        }
        
        /**
         * Called by both netProvider and close.
         */
        public abstract InputStream openStream();
        
        public boolean isValidStatus() {
            return JsonUtils.INSTANCE.isValidStatusCode(this.statusCode);
        }
        
        /**
         * A 304 status always counts as not modified. For other codes, the request headers are
         * compared with the response headers in the order content-md5, last-modified, etag, and
         * the first exact match returns true. For example, status 200 with request etag "e1" and
         * response etag "e1" returns true. Null request headers, or no match, return false.
         */
        public boolean isNotModified(Map<String, String> reqHeaders) {
            boolean z = true;
            if (this.statusCode != 304) {
                if (reqHeaders == null) {
                    return false;
                }
                String str = reqHeaders.get("content-md5");
                if (str != null && Intrinsics.areEqual((Object) str, (Object) this.responseHeaders.get("content-md5"))) {
                    return true;
                }
                String str2 = reqHeaders.get("last-modified");
                if (str2 != null && Intrinsics.areEqual((Object) str2, (Object) this.responseHeaders.get("last-modified"))) {
                    return true;
                }
                z = false;
                String str3 = reqHeaders.get("etag");
                if (str3 != null && Intrinsics.areEqual((Object) str3, (Object) this.responseHeaders.get("etag"))) {
                    return true;
                }
            }
            return z;
        }
        
        public boolean isRetryable() {
            return RETRY_STATUS_CODES.contains(Integer.valueOf(this.statusCode));
        }
        
        /**
         * This and getJsonBody return null by default; subclasses can override them.
         */
        public JSONObject getErrorJson() {
            return null;
        }
        
        public JSONObject getJsonBody() {
            return null;
        }
    }
}
