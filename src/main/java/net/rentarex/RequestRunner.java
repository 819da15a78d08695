/*
 * Turns the asynchronous request path into a blocking call. execute registers a PendingRequest by
 * id in a concurrent map, sends it and waits. complete, called by whatever receives the reply,
 * looks the id up, stores a RequestResult and releases the waiter. The singleton is created lazily
 * under the class lock.
 */
package net.rentarex;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class RequestRunner {
    private static RequestRunner instance;
    private Map<String, PendingRequest> pendingRequests = new ConcurrentHashMap<>();

    public static synchronized RequestRunner getInstance() {
        if (instance == null) {
            instance = new RequestRunner();
        }
        return instance;
    }

    // Blocks until complete() is called with the request's id
    public RequestResult execute(String url, int port) throws Exception {
        PendingRequest request = new PendingRequest(url, port);
        pendingRequests.put(request.getRequestId(), request);
        try {
            request.send();
            request.await();
        } finally {
            // The finally drops the entry even if send throws or the wait is interrupted, so
            // failed requests do not stay in the map.
            pendingRequests.remove(request.getRequestId());
        }
        return request.getResult();
    }

    public void complete(String requestId, String url, int vs, int type, int subcode, List<String> names, String error) {
        PendingRequest request = pendingRequests.get(requestId);
        // Replies for unknown or already-removed ids are ignored; vs becomes the result's code,
        // and url is not used.
        if (request != null) {
            request.setResult(new RequestResult(vs, type, subcode, names, error));
            request.signal();
            pendingRequests.remove(requestId);
        }
    }
}
