package network;

import com.bytedance.im.core.proto.BusinessID;
import com.bytedance.im.core.proto.Request;

/**
 * An HTTP request that the IM client asks its host to send (ImClientHost.sendRequest): the business
 * it is sent for, its path and url, content type, body (the encoded bytes, or the proto request for the
 * host to encode) and the timeout that guards it (0: the host's own).
 */
public class HttpRequest {
    private final BusinessID businessId;
    private final String path;
    private final String url;
    private final String contentType;
    private final byte[] body;
    private final Request protoRequest;
    private final long protectTimeoutMs;

    private HttpRequest(Builder builder) {
        this.businessId = builder.businessId;
        this.path = builder.path;
        this.url = builder.url;
        this.contentType = builder.contentType;
        this.body = builder.body;
        this.protoRequest = builder.protoRequest;
        this.protectTimeoutMs = builder.protectTimeoutMs;
    }

    public BusinessID getBusinessId() {
        return businessId;
    }

    public String getPath() {
        return path;
    }

    public String getUrl() {
        return url;
    }

    public String getContentType() {
        return contentType;
    }

    public byte[] getBody() {
        return body;
    }

    public Request getProtoRequest() {
        return protoRequest;
    }

    public long getProtectTimeoutMs() {
        return protectTimeoutMs;
    }

    /** The IM client posts each request: its body is the encoded (or the proto) request. */
    public String getMethod() {
        return "POST";
    }

    public static final class Builder {
        private final BusinessID businessId;
        private String path;
        private String url;
        private String contentType;
        private byte[] body;
        private Request protoRequest;
        private long protectTimeoutMs;

        public Builder(BusinessID businessId) {
            this.businessId = businessId;
        }

        public Builder path(String path) {
            this.path = path;
            return this;
        }

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder contentType(String contentType) {
            this.contentType = contentType;
            return this;
        }

        public Builder body(byte[] body) {
            this.body = body;
            return this;
        }

        public Builder protoRequest(Request protoRequest) {
            this.protoRequest = protoRequest;
            return this;
        }

        public Builder protectTimeoutMs(long protectTimeoutMs) {
            this.protectTimeoutMs = protectTimeoutMs;
            return this;
        }

        public HttpRequest build() {
            return new HttpRequest(this);
        }
    }
}
