// Stand-in for the network library's (TTNet) global interceptor registry: the interceptors
// registered here see every request that the app's Retrofit clients send (okHttpBridge() runs them,
// in order, around OkHttp's own chain).
package interceptor;

import app.rpc.Response2;

import client.Header;
import client.RawResponse;
import client.Request2;

import intercept.Interceptor;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;


public final class InterceptorRegistry {
    private static final List<Interceptor> interceptors = new CopyOnWriteArrayList<>();

    private InterceptorRegistry() {
    }

    public static void register(Interceptor interceptor) {
        if (!interceptors.contains(interceptor)) {
            interceptors.add(interceptor);
        }
    }

    /** An OkHttp interceptor that passes each request through the registered interceptors. */
    public static okhttp3.Interceptor okHttpBridge() {
        return okHttpBridge(interceptors);
    }

    /** An OkHttp interceptor that passes each request through the given interceptors, in order. */
    public static okhttp3.Interceptor okHttpBridge(List<Interceptor> interceptors) {
        return chain -> proceed(interceptors, chain, chain.request(), 0);
    }

    private static Response proceed(List<Interceptor> interceptors, okhttp3.Interceptor.Chain okChain, Request okRequest, int index) throws IOException {
        if (index >= interceptors.size()) {
            return okChain.proceed(okRequest);
        }
        Request2 request = toRequest2(okRequest);
        Response[] answer = new Response[1];
        Interceptor.Chain chain = new Interceptor.Chain() {
            @Override
            public Request2 request() {
                return request;
            }

            @Override
            public Response2<?> proceed(Request2 next) throws Exception {
                Response response = InterceptorRegistry.proceed(interceptors, okChain, next == request ? okRequest : rewrite(okRequest, next), index + 1);
                answer[0] = response;
                return Response2.success(null, toRaw(response));
            }
        };
        Response2<?> result;
        try {
            result = interceptors.get(index).intercept(chain);
        } catch (IOException | RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new IOException(e);
        }
        if (answer[0] != null) {
            return answer[0];
        }
        // The interceptor answered without going on: its status and headers, an empty body.
        Response.Builder builder = new Response.Builder().request(okRequest).protocol(okhttp3.Protocol.HTTP_1_1)
                .code(result.code()).message(String.valueOf(result.raw().getReason())).body(ResponseBody.create(new byte[0], null));
        for (Header header : result.raw().getHeaders()) {
            builder.addHeader(header.getName(), header.getValue());
        }
        return builder.build();
    }

    private static Request2 toRequest2(Request request) {
        List<Header> headers = new ArrayList<>();
        for (int i = 0; i < request.headers().size(); i++) {
            headers.add(new Header(request.headers().name(i), request.headers().value(i)));
        }
        return new Request2(request.method(), request.url().toString(), headers, null);
    }

    /** The request as the interceptor changed it: url and headers; the body stays OkHttp's. */
    private static Request rewrite(Request original, Request2 changed) {
        Request.Builder builder = original.newBuilder().url(changed.getUrl());
        okhttp3.Headers.Builder headers = new okhttp3.Headers.Builder();
        for (Header header : changed.getHeaders()) {
            headers.add(header.getName(), header.getValue());
        }
        return builder.headers(headers.build()).build();
    }

    private static RawResponse toRaw(Response response) {
        List<Header> headers = new ArrayList<>();
        for (int i = 0; i < response.headers().size(); i++) {
            headers.add(new Header(response.headers().name(i), response.headers().value(i)));
        }
        return new RawResponse(response.request().url().toString(), response.code(), response.message(), headers, null);
    }
}
