// Stand-in for the network library's (TTNet retrofit) raw HTTP response.
package client;

import java.util.Collections;
import java.util.List;

import mime.TypedInput;

public final class RawResponse {
    private final String url;
    private final int status;
    private final String reason;
    private final List<Header> headers;
    private final TypedInput body;

    public RawResponse(String url, int status, String reason, List<Header> headers, TypedInput body) {
        this.url = url;
        this.status = status;
        this.reason = reason;
        this.headers = headers != null ? headers : Collections.<Header>emptyList();
        this.body = body;
    }

    public String getUrl() {
        return url;
    }

    public int getStatus() {
        return status;
    }

    public String getReason() {
        return reason;
    }

    public List<Header> getHeaders() {
        return headers;
    }

    public TypedInput getBody() {
        return body;
    }
}
