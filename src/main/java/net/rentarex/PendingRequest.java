/*
 * One outgoing network request that a caller waits on until its reply arrives. Each instance gets
 * a random UUID id and a one-shot latch. send passes the url, port and id to the network client,
 * and await blocks on the latch. Whoever receives the reply stores a result and then calls signal
 * to release the waiter.
 */
package net.rentarex;

import com.bytedance.ttnet.TTNetInit;

import java.util.UUID;
import java.util.concurrent.CountDownLatch;

import netclient.NetworkClient;

public class PendingRequest {
    private String requestId;
    private CountDownLatch latch;
    private RequestResult result;
    private String url;
    private int port;

    PendingRequest(String url, int port) {
        this.url = url;
        this.port = port;
        this.requestId = UUID.randomUUID().toString();
        this.latch = new CountDownLatch(1);
    }

    public String getRequestId() {
        return requestId;
    }

    public void await() throws InterruptedException {
        latch.await();
    }

    public void signal() {
        // The latch counts down once; later calls have no further effect, and await returns at
        // once after the first.
        latch.countDown();
    }

    public RequestResult getResult() {
        return result;
    }

    /**
     * Set this before signal so the released waiter sees the result through the latch's ordering.
     */
    public void setResult(RequestResult result) {
        this.result = result;
    }

    public void send() throws Exception {
        NetworkClient.get(TTNetInit.getTTNetDepend().getContext()).sendRequest(this.url, this.port, this.requestId);
    }
}
