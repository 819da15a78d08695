// Stand-in for the network library's transmit request: its body as sent (encoded unless marked
// decoded), the signature the body is verified with, the draft body, and the call's metrics;
// changed through newBuilder().
package netclient;

import app.rpc.RequestMetrics;

public final class Request2 {
    private final String body;
    private final String verifySign;
    private final String draftBody;
    private final boolean decoded;
    private final RequestMetrics metrics;

    public Request2(String body, String verifySign, String draftBody, boolean decoded, RequestMetrics metrics) {
        this.body = body;
        this.verifySign = verifySign;
        this.draftBody = draftBody;
        this.decoded = decoded;
        this.metrics = metrics;
    }

    public String getBody() {
        return body;
    }

    public String getVerifySign() {
        return verifySign;
    }

    public String getDraftBody() {
        return draftBody;
    }

    public boolean isDecoded() {
        return decoded;
    }

    public RequestMetrics getMetrics() {
        return metrics;
    }

    public Builder newBuilder() {
        return new Builder(this);
    }

    public static final class Builder {
        private final Request2 from;
        private String body;

        Builder(Request2 from) {
            this.from = from;
            this.body = from.body;
        }

        public Builder body(String body) {
            this.body = body;
            return this;
        }

        public Request2 build() {
            return new Request2(body, from.verifySign, from.draftBody, from.decoded, from.metrics);
        }
    }
}
