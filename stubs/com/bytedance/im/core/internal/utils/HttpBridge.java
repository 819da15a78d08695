// Stand-in for the IM SDK's HTTP bridge (the host's network stack sending to the messaging server, an
// outside host): posts the request's body (or its protobuf request, encoded) to its URL and hands back
// the answer's bytes; a request that can't be sent, or an answer other than 200, fails with a BridgeException.
package com.bytedance.im.core.internal.utils;

import com.bytedance.im.core.proto.Response;

import im.core.client.ImClientHost;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import network.HttpRequest;

public final class HttpBridge {
    private HttpBridge() {
    }

    public static final class BridgeResponse {
        public final Response pbResponse;
        public final byte[] body;

        public BridgeResponse(Response pbResponse, byte[] body) {
            this.pbResponse = pbResponse;
            this.body = body;
        }
    }

    public static BridgeResponse execute(HttpRequest request, ImClientHost host) throws BridgeException {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(request.getUrl()).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", request.getContentType());
            if (request.getProtectTimeoutMs() > 0) {
                connection.setReadTimeout((int) request.getProtectTimeoutMs());
            }
            byte[] body = request.getBody() != null ? request.getBody() : request.getProtoRequest().encode();
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body);
            }
            int code = connection.getResponseCode();
            if (code != 200) {
                throw new BridgeException(code, new IOException("HTTP " + code + " from " + request.getUrl()));
            }
            try (InputStream in = connection.getInputStream()) {
                return new BridgeResponse(null, in.readAllBytes());
            }
        } catch (IOException e) {
            throw new BridgeException(-1, e);
        }
    }
}
