// Stand-in for the network library's (TTNet retrofit) request: method, url, headers and body;
// immutable, changed through newBuilder().
package client;

import android.net.Uri;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import mime.TypedOutput;

public final class Request2 {
    private final String method;
    private final String url;
    private final List<Header> headers;
    private final TypedOutput body;

    public Request2(String method, String url, List<Header> headers, TypedOutput body) {
        this.method = method != null ? method : "GET";
        this.url = url;
        this.headers = headers != null ? Collections.unmodifiableList(new ArrayList<>(headers)) : Collections.<Header>emptyList();
        this.body = body;
    }

    public String getMethod() {
        return method;
    }

    public String getUrl() {
        return url;
    }

    public List<Header> getHeaders() {
        return headers;
    }

    /** The first header with this name (case-insensitive), or null. */
    public Header getFirstHeader(String name) {
        for (Header header : headers) {
            if (header.getName() != null && header.getName().equalsIgnoreCase(name)) {
                return header;
            }
        }
        return null;
    }

    public TypedOutput getBody() {
        return body;
    }

    public String getPath() {
        return url != null ? Uri.parse(url).getPath() : null;
    }

    public String getHost() {
        return url != null ? Uri.parse(url).getHost() : null;
    }

    public boolean isHttps() {
        return url != null && url.startsWith("https");
    }

    public Builder newBuilder() {
        return new Builder(this);
    }

    public static final class Builder {
        private String method = "GET";
        private String url;
        private List<Header> headers = new ArrayList<>();
        private TypedOutput body;

        public Builder() {
        }

        Builder(Request2 request) {
            method = request.method;
            url = request.url;
            headers = new ArrayList<>(request.headers);
            body = request.body;
        }

        public Builder method(String method, TypedOutput body) {
            this.method = method;
            this.body = body;
            return this;
        }

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder headers(List<Header> headers) {
            this.headers = headers != null ? new ArrayList<>(headers) : new ArrayList<Header>();
            return this;
        }

        public Builder addHeader(String name, String value) {
            headers.add(new Header(name, value));
            return this;
        }

        public Builder body(TypedOutput body) {
            this.body = body;
            return this;
        }

        public Request2 build() {
            if (url == null) {
                throw new IllegalStateException("url == null");
            }
            return new Request2(method, url, headers, body);
        }
    }
}
