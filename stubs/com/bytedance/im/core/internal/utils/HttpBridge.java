// Stand-in for the IM SDK's HTTP bridge (the host sends the request to the messaging server, an
// outside host): there is no messaging server here, so every request fails with a BridgeException.
package com.bytedance.im.core.internal.utils;

import com.bytedance.im.core.proto.Response;

import im.core.client.ImClientHost;

import java.io.IOException;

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
        throw new BridgeException(-1, new IOException("no messaging server for " + request.getUrl()));
    }
}
