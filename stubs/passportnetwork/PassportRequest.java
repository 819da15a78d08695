// Stand-in for the passport (account) SDK's request description: where a passport call goes and
// what it carries. PassportBaseRequest hands it to the local passport server stand-in.
package passportnetwork;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class PassportRequest {
    public final String url;
    public final Map<String, String> params;
    public final Map<String, String> queryParams;
    public final Map<String, String> headers;
    public final boolean signed;
    /** How long a successful answer may be reused, in milliseconds; 0 keeps none. */
    public long cacheDuration;

    private PassportRequest(PassportRequestBuilder builder, boolean signed) {
        this.url = builder.url;
        this.params = Collections.unmodifiableMap(new LinkedHashMap<>(builder.params));
        this.queryParams = Collections.unmodifiableMap(new LinkedHashMap<>(builder.queryParams));
        this.headers = Collections.unmodifiableMap(new LinkedHashMap<>(builder.headers));
        this.signed = signed;
    }

    /** The request's path, such as "/passport/oidc/login/". */
    public String path() {
        int scheme = url.indexOf("://");
        int start = scheme < 0 ? 0 : url.indexOf('/', scheme + 3);
        if (start < 0) {
            return "/";
        }
        int query = url.indexOf('?', start);
        return query < 0 ? url.substring(start) : url.substring(start, query);
    }

    public static final class PassportRequestBuilder {
        private String url = "";
        private final Map<String, String> params = new LinkedHashMap<>();
        private final Map<String, String> queryParams = new LinkedHashMap<>();
        private final Map<String, String> headers = new LinkedHashMap<>();

        public PassportRequestBuilder url(String url) {
            this.url = url;
            return this;
        }

        public PassportRequestBuilder params(Map<String, String> params) {
            if (params != null) {
                this.params.putAll(params);
            }
            return this;
        }

        public PassportRequestBuilder param(String key, String value) {
            params.put(key, value);
            return this;
        }

        public PassportRequestBuilder headers(Map<String, String> headers) {
            if (headers != null) {
                this.headers.putAll(headers);
            }
            return this;
        }

        public PassportRequestBuilder queryParams(Map<String, String> queryParams) {
            if (queryParams != null) {
                this.queryParams.putAll(queryParams);
            }
            return this;
        }

        public PassportRequest build() {
            return new PassportRequest(this, false);
        }

        public PassportRequest buildSigned() {
            return new PassportRequest(this, true);
        }
    }
}
