/*
 * Performs an HTTP request through the host EffectNetWrapper and wraps the outcome in the app's
 * HttpResponse. createResponse copies the method, URL, flag, content type, headers and params into
 * an EffectRequestBuilder and fetches a stream. It then reports status 200 with that stream, or
 * 400 with an empty body when no stream comes back or the fetch throws.
 */
package app.adapter;

import java.io.InputStream;
import java.util.HashMap;

import kotlin.text.StringsKt;

import kotlin.TuplesKt;

import kotlin.collections.MapsKt;

import request.EffectRequestBuilder;

import hostservice.EffectNetWrapper;

import app.net2.EmptyBodyStream;
import app.net2.HttpMethod;
import app.net2.HttpRequest;
import app.net2.HttpResponse;
import app.net2.ResponseFactory;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class NetworkClientAdapter implements ResponseFactory {
    public static final ConstructorMarker MARKER = new ConstructorMarker(null);
    private final EffectNetWrapper httpClient;

    public static final class ConstructorMarker {
        private ConstructorMarker() {
        }

        public ConstructorMarker(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public NetworkClientAdapter(EffectNetWrapper effectNetWrapper) {
        Intrinsics.checkNotNullParameter(effectNetWrapper, "effectNetWrapper");
        this.httpClient = effectNetWrapper;
    }

    @Override
    public HttpResponse createResponse(HttpRequest httpRequest) {
        String reason;
        Intrinsics.checkNotNullParameter(httpRequest, "netRequest");
        // Any method other than POST is sent as GET.
        String str = httpRequest.getMethod() == HttpMethod.POST ? "POST" : "GET";
        EffectRequestBuilder effectRequestBuilder = new EffectRequestBuilder(str, httpRequest.getUrl(), httpRequest.isEnabled());
        effectRequestBuilder.setContentType(httpRequest.getContentType());
        // Null headers or params are skipped rather than passed to the builder.
        if (httpRequest.getHeaders() != null) {
            effectRequestBuilder.setHeaders(httpRequest.getHeaders());
        }
        if (httpRequest.getParams() != null) {
            effectRequestBuilder.setParams(httpRequest.getParams());
        }
        try {
            InputStream fetch = this.httpClient.fetch(effectRequestBuilder);
            String logId = effectRequestBuilder.logId();
            // The log id, read after the fetch, becomes the single response header under
            // x-tt-logid; a null or blank id gives an empty header map.
            HashMap singletonMap = logId == null || StringsKt.isBlank(logId) ? new HashMap() : MapsKt.hashMapOf(
                    TuplesKt.to("x-tt-logid", effectRequestBuilder.logId()));
            return fetch != null ? new HttpResponse(200, new StreamResponseBody(fetch), effectRequestBuilder.contentLength(),
                    effectRequestBuilder.reason(), singletonMap) : new HttpResponse(400, new EmptyBodyStream(), 0L, effectRequestBuilder.reason(),
                    singletonMap);
        } catch (Exception e) {
            e.printStackTrace();
            // A fetch that throws still yields a response: status 400, an empty body and length 0.
            // The reason is the builder's, falling back to the exception message, and no header
            // map is passed.
            int i = 400;
            EmptyBodyStream emptyBodyStream = new EmptyBodyStream();
            String reason2 = effectRequestBuilder.reason();
            if (reason2 == null) {
                reason = e.getMessage();
            } else {
                reason = reason2;
            }
            return new HttpResponse(i, emptyBodyStream, 0L, reason);
        }
    }
}
