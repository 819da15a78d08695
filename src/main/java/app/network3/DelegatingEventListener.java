/*
 * Lets one OkHttp client feed the same network events to two listeners: an optional
 * caller-supplied EventListener and a MetricsCollector. Every override runs the same three steps
 * in order: base class, then the delegate if present, then the matching metrics hook. Each metrics
 * hook gets whatever detail it takes, such as the proxy, the failed address and error, the
 * connection, the request, the response or a byte count. The delegate is told first, so an
 * exception it throws stops the event before metrics sees it. connectionReleased is the single
 * event that metrics never receives.
 */
package app.network3;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.List;

import okhttp3.Call;
import okhttp3.Connection;
import okhttp3.EventListener;
import okhttp3.Handshake;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 委托EventListener，将event分发到：
 * 1. 自身收集的统计项
 * 2. 外部设置的delegate
 */
public class DelegatingEventListener extends EventListener {
    private final String tag = DelegatingEventListener.class.getSimpleName();

    /**
     * 外部设置的delegate，会收到同样的网络事件，可以为null
     */
    private final EventListener delegate;
    /**
     * Must be non-null: it is called with no null check, so a null collector fails at the first
     * event, callStart.
     */
    private final MetricsCollector metrics;

    public DelegatingEventListener(final EventListener delegate, final MetricsCollector metrics) {
        this.delegate = delegate;
        this.metrics = metrics;
    }

    /**
     * OkHttp reports this once per call, before any other event for it.
     */
    @Override
    public void callStart(Call call) {
        super.callStart(call);
        if (delegate != null) {
            delegate.callStart(call);
        }
        metrics.onCallStart();
    }

    /**
     * DNS events are skipped when a pooled connection is reused, so metrics may see a call with no
     * DNS pair.
     */
    @Override
    public void dnsStart(Call call, String domainName) {
        super.dnsStart(call, domainName);
        if (delegate != null) {
            delegate.dnsStart(call, domainName);
        }
        metrics.onDnsStart();
    }

    @Override
    public void dnsEnd(Call call, String domainName, List<InetAddress> inetAddressList) {
        super.dnsEnd(call, domainName, inetAddressList);
        if (delegate != null) {
            delegate.dnsEnd(call, domainName, inetAddressList);
        }
        metrics.onDnsEnd();
    }

    /**
     * OkHttp may try several routes, so connectStart can occur more than once per call, each
     * attempt ending in connectEnd or connectFailed.
     */
    @Override
    public void connectStart(Call call, InetSocketAddress inetSocketAddress, Proxy proxy) {
        super.connectStart(call, inetSocketAddress, proxy);
        if (delegate != null) {
            delegate.connectStart(call, inetSocketAddress, proxy);
        }
        metrics.onConnectStart();
    }

    /**
     * Only TLS connections produce this pair; a plain HTTP call goes from connectStart to
     * connectEnd without it.
     */
    @Override
    public void secureConnectStart(Call call) {
        super.secureConnectStart(call);
        if (delegate != null) {
            delegate.secureConnectStart(call);
        }
        metrics.onSecureConnectStart();
    }

    @Override
    public void secureConnectEnd(Call call, Handshake handshake) {
        super.secureConnectEnd(call, handshake);
        if (delegate != null) {
            delegate.secureConnectEnd(call, handshake);
        }
        metrics.onSecureConnectEnd();
    }

    /**
     * metrics receives only the proxy; the address and the negotiated protocol go to the delegate
     * alone.
     */
    @Override
    public void connectEnd(Call call, InetSocketAddress inetSocketAddress, Proxy proxy, Protocol protocol) {
        super.connectEnd(call, inetSocketAddress, proxy, protocol);
        if (delegate != null) {
            delegate.connectEnd(call, inetSocketAddress, proxy, protocol);
        }
        metrics.onConnectEnd(proxy);
    }

    /**
     * metrics gets the failed address and its exception, but not the proxy or the protocol.
     */
    @Override
    public void connectFailed(Call call, InetSocketAddress inetSocketAddress, Proxy proxy, Protocol protocol,
                              IOException e) {
        super.connectFailed(call, inetSocketAddress, proxy, protocol, e);
        if (delegate != null) {
            delegate.connectFailed(call, inetSocketAddress, proxy, protocol, e);
        }
        metrics.onConnectFailed(inetSocketAddress, e);
    }

    @Override
    public void connectionAcquired(Call call, Connection connection) {
        super.connectionAcquired(call, connection);
        if (delegate != null) {
            delegate.connectionAcquired(call, connection);
        }
        metrics.onConnectionAcquired(connection);
    }

    /**
     * Only the delegate hears about releases; no metrics hook is called.
     */
    @Override
    public void connectionReleased(Call call, Connection connection) {
        super.connectionReleased(call, connection);
        if (delegate != null) {
            delegate.connectionReleased(call, connection);
        }
    }

    @Override
    public void requestHeadersStart(Call call) {
        super.requestHeadersStart(call);
        if (delegate != null) {
            delegate.requestHeadersStart(call);
        }
        metrics.onRequestHeadersStart();
    }

    @Override
    public void requestHeadersEnd(Call call, Request request) {
        super.requestHeadersEnd(call, request);
        if (delegate != null) {
            delegate.requestHeadersEnd(call, request);
        }
        metrics.onRequestHeadersEnd(request);
    }

    @Override
    public void requestBodyStart(Call call) {
        super.requestBodyStart(call);
        if (delegate != null) {
            delegate.requestBodyStart(call);
        }
        metrics.onRequestBodyStart();
    }

    /**
     * byteCount is the number of body bytes written and is passed unchanged to both listeners; a
     * request without a body may produce no body events.
     */
    @Override
    public void requestBodyEnd(Call call, long byteCount) {
        super.requestBodyEnd(call, byteCount);
        if (delegate != null) {
            delegate.requestBodyEnd(call, byteCount);
        }
        metrics.onRequestBodyEnd(byteCount);
    }

    @Override
    public void responseHeadersStart(Call call) {
        super.responseHeadersStart(call);
        if (delegate != null) {
            delegate.responseHeadersStart(call);
        }
        metrics.onResponseHeadersStart();
    }

    /**
     * metrics receives the whole Response, from which status and headers can be read.
     */
    @Override
    public void responseHeadersEnd(Call call, Response response) {
        super.responseHeadersEnd(call, response);
        if (delegate != null) {
            delegate.responseHeadersEnd(call, response);
        }
        metrics.onResponseHeadersEnd(response);
    }

    @Override
    public void responseBodyStart(Call call) {
        super.responseBodyStart(call);
        if (delegate != null) {
            delegate.responseBodyStart(call);
        }
        metrics.onResponseBodyStart();
    }

    /**
     * byteCount counts the response body bytes read and goes unchanged to both listeners.
     */
    @Override
    public void responseBodyEnd(Call call, long byteCount) {
        super.responseBodyEnd(call, byteCount);
        if (delegate != null) {
            delegate.responseBodyEnd(call, byteCount);
        }
        metrics.onResponseBodyEnd(byteCount);
    }

    /**
     * callEnd and callFailed are alternatives: a call normally reaches one of them, so metrics
     * gets either onCallEnd or onCallFailed.
     */
    @Override
    public void callEnd(Call call) {
        super.callEnd(call);
        if (delegate != null) {
            delegate.callEnd(call);
        }
        metrics.onCallEnd();
    }

    @Override
    public void callFailed(Call call, IOException e) {
        super.callFailed(call, e);
        if (delegate != null) {
            delegate.callFailed(call, e);
        }
        metrics.onCallFailed(e);
    }
}
