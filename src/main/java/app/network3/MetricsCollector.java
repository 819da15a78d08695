/*
 * Each callback stores a named timestamp, relative to callStart, in an insertion-ordered map,
 * along with any payload it brings: proxy, byte counts, response code or failure. onCallStart has
 * to come first, because it sets the base time and clears the previous call's events. It does not
 * reset the other fields, so they keep an earlier call's values until a new callback overwrites
 * them.
 */
package app.network3;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Connection;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The timings of one network call that DelegatingEventListener records: each event's time (ms
 * after the call started), the bytes sent and received, and the failure, if any.
 */
public class MetricsCollector {
    /**
     * Keeps events in the order they were first marked. An event marked again keeps its first
     * position but takes the later time.
     */
    private final Map<String, Long> events = new LinkedHashMap<>();
    private long callStart;
    private long requestBytes;
    private long responseBytes;
    /**
     * Stays -1 until response headers arrive, so a call that fails before then reports no code.
     */
    private int responseCode = -1;
    private Proxy proxy;
    private InetSocketAddress failedAddress;
    private IOException failure;

    /**
     * Uses wall-clock milliseconds. Before any onCallStart, callStart is 0, so a mark then records
     * the absolute epoch time instead of an offset.
     */
    private void mark(String event) {
        events.put(event, System.currentTimeMillis() - callStart);
    }

    public void onCallStart() {
        // Set before the map is cleared and marked, so call_start records roughly 0.
        callStart = System.currentTimeMillis();
        events.clear();
        mark("call_start");
    }

    public void onDnsStart() { mark("dns_start"); }

    public void onDnsEnd() { mark("dns_end"); }

    public void onConnectStart() { mark("connect_start"); }

    public void onSecureConnectStart() { mark("secure_connect_start"); }

    public void onSecureConnectEnd() { mark("secure_connect_end"); }

    public void onConnectEnd(Proxy proxy) {
        this.proxy = proxy;
        mark("connect_end");
    }

    /**
     * Both the address and the exception are kept; a later onCallFailed replaces failure with the
     * call's own exception.
     */
    public void onConnectFailed(InetSocketAddress address, IOException e) {
        failedAddress = address;
        failure = e;
        mark("connect_failed");
    }

    public void onConnectionAcquired(Connection connection) { mark("connection_acquired"); }

    public void onRequestHeadersStart() { mark("request_headers_start"); }

    public void onRequestHeadersEnd(Request request) { mark("request_headers_end"); }

    public void onRequestBodyStart() { mark("request_body_start"); }

    /**
     * Keeps only the last reported count, not a running total.
     */
    public void onRequestBodyEnd(long byteCount) {
        requestBytes = byteCount;
        mark("request_body_end");
    }

    public void onResponseHeadersStart() { mark("response_headers_start"); }

    public void onResponseHeadersEnd(Response response) {
        responseCode = response.code();
        mark("response_headers_end");
    }

    public void onResponseBodyStart() { mark("response_body_start"); }

    /**
     * Like the request side, a second report replaces the first count.
     */
    public void onResponseBodyEnd(long byteCount) {
        responseBytes = byteCount;
        mark("response_body_end");
    }

    public void onCallEnd() { mark("call_end"); }

    public void onCallFailed(IOException e) {
        failure = e;
        mark("call_failed");
    }

    /**
     * Returns the live map, not a copy, so it keeps changing as further events are marked.
     */
    public Map<String, Long> getEvents() { return events; }

    public long getRequestBytes() { return requestBytes; }

    public long getResponseBytes() { return responseBytes; }

    public int getResponseCode() { return responseCode; }

    public Proxy getProxy() { return proxy; }

    public InetSocketAddress getFailedAddress() { return failedAddress; }

    public IOException getFailure() { return failure; }
}
