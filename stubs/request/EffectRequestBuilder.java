// Stand-in for the effect platform SDK's network request (an outside effect SDK): the method, URL,
// content type, headers and params of a request the host's network wrapper fetches, and what the
// fetch reports back about the response (its log id, length and reason; unset until a fetcher sets them).
package request;

import java.util.Map;

public class EffectRequestBuilder {
    private final String method;
    private final String url;
    private final boolean enabled;
    private String contentType;
    private Map<String, String> headers;
    private Map<String, Object> params;
    private String logId;
    private long contentLength;
    private String reason;

    public EffectRequestBuilder(String method, String url, boolean enabled) {
        this.method = method;
        this.url = url;
        this.enabled = enabled;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public void setHeaders(Map<String, String> headers) {
        this.headers = headers;
    }

    public void setParams(Map<String, Object> params) {
        this.params = params;
    }

    public String logId() {
        return logId;
    }

    public long contentLength() {
        return contentLength;
    }

    public String reason() {
        return reason;
    }
}
