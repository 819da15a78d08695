/*
 * Describes a request as a url, method, headers, params, generic body and RequestSettings, built
 * through a fluent Builder from FACTORY.newBuilder(). The builder owns one Request2 and writes
 * url, method, body and extra straight into it. Headers and params collect in insertion-ordered
 * maps, and build() copies those maps into the request and returns that same instance. Because the
 * request is shared, builder calls made after build() still change url, method, body and extra on
 * the returned object.
 */
package request;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import netconfig.RequestSettings;

import java.util.LinkedHashMap;
import java.util.Map;

public final class Request2<REQUEST_BODY> {

    /**
     * The builder turns a null url or method into "", so requests built through it never hold null
     * for either.
     */
    private String url = "";

    private String method = "";

    private Map<String, String> headers = MapsKt.emptyMap();

    private Map<String, String> params = MapsKt.emptyMap();

    /**
     * Body and extra stay null unless the builder sets them.
     */
    private REQUEST_BODY body;

    private RequestSettings extra;

    /**
     * Created through the marker constructor because RequestFactory's no-argument constructor is
     * private.
     */
    public static final Request2.RequestFactory FACTORY = new Request2.RequestFactory(null);

    private Request2() {
    }

    /**
     * The marker argument is ignored. This is the constructor the Builder uses, passing null.
     */
    public Request2(DefaultConstructorMarker marker) {
        this();
    }

    /**
     * These static setters are how Builder writes the private fields. Each one replaces the value
     * with no checks.
     */
    public static final void setBody(Request2 request, Object body) {
        request.body = body;
    }

    public static final void setHeaders(Request2 request, Map headers) {
        request.headers = headers;
    }

    public static final void setMethod(Request2 request, String method) {
        request.method = method;
    }

    public static final void setParams(Request2 request, Map params) {
        request.params = params;
    }

    public static final void setExtra(Request2 request, RequestSettings extra) {
        request.extra = extra;
    }

    public static final void setUrl(Request2 request, String url) {
        request.url = url;
    }

    public final String getUrl() {
        return this.url;
    }

    public final Map<String, String> getHeaders() {
        return this.headers;
    }

    public final REQUEST_BODY getBody() {
        return this.body;
    }

    public final RequestSettings getExtra() {
        return this.extra;
    }

    public static final class Builder<REQUEST_BODY> {

        /**
         * Every builder call mutates this single request in place.
         */
        private final Request2<REQUEST_BODY> request = new Request2<>(null);

        private final Map<String, String> headerMap;

        private final Map<String, String> paramMap;

        public final Request2.Builder<REQUEST_BODY> url(String url) {
            Request2.setUrl(this.request, url == null ? "" : url);
            return this;
        }

        public final Request2.Builder<REQUEST_BODY> method(String method) {
            Request2.setMethod(this.request, method == null ? "" : method);
            return this;
        }

        /**
         * A null value is accepted. A repeated key overwrites the earlier value but keeps its
         * first insertion position.
         */
        public final Request2.Builder<REQUEST_BODY> header(String key, String value) {
            Intrinsics.checkNotNullParameter(key, "key");
            this.headerMap.put(key, value);
            return this;
        }

        public final Request2.Builder<REQUEST_BODY> body(REQUEST_BODY body) {
            Request2.setBody(this.request, body);
            return this;
        }

        public final Request2.Builder<REQUEST_BODY> extra(RequestSettings extra) {
            Request2.setExtra(this.request, extra);
            return this;
        }

        public final Request2<REQUEST_BODY> build() {
            // toMap copies the collected maps, so header() calls after build() do not change an
            // already built request's headers.
            Request2.setHeaders(this.request, MapsKt.toMap(this.headerMap));
            Request2.setParams(this.request, MapsKt.toMap(this.paramMap));
            return this.request;
        }

        public Builder() {
            // LinkedHashMap keeps headers and params in insertion order.
            this.headerMap = new LinkedHashMap<>();
            this.paramMap = new LinkedHashMap<>();
        }
    }

    public static final class RequestFactory {

        /**
         * Every call returns a fresh builder with its own request and empty maps.
         */
        public final <REQUEST_BODY> Request2.Builder<REQUEST_BODY> newBuilder() {
            return new Request2.Builder<>();
        }

        private RequestFactory() {
        }

        public RequestFactory(DefaultConstructorMarker marker) {
            this();
        }

    }
}
