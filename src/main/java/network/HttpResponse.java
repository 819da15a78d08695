package network;

import com.bytedance.im.core.proto.Response;

/**
 * The answer to an HTTP request the host sent for the IM client (HttpCallback.onSuccess): its status
 * code and the decoded response.
 */
public class HttpResponse {
    private final int statusCode;
    private final Response body;

    private HttpResponse(Builder builder) {
        this.statusCode = builder.statusCode;
        this.body = builder.body;
    }

    public static final class Builder {
        private int statusCode;
        private Response body;

        public Builder setStatusCode(int statusCode) {
            this.statusCode = statusCode;
            return this;
        }

        public Builder setBody(Response body) {
            this.body = body;
            return this;
        }

        public HttpResponse build() {
            return new HttpResponse(this);
        }
    }
}
