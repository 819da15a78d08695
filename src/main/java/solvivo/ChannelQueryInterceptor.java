/*
 * Intercepts each outgoing request and puts a "channel" query parameter, taken from
 * EffectPlatform.getChannel(), into its URL. It then passes the request down the chain and returns
 * that response.
 */
package solvivo;

import com.bytedance.snail.ugc.impl.camera.effectplatform.EffectPlatform;

import okhttp3.HttpUrl;
import client.Request2;
import app.rpc.Response2;
import intercept.Interceptor;

import kotlin.jvm.internal.Intrinsics;

public final class ChannelQueryInterceptor implements Interceptor {
    @Override
    public Response2<?> intercept(Chain chain) throws Exception {
        Intrinsics.checkNotNullParameter(chain, "chain");
        Request2 request = chain.request();
        HttpUrl parse = HttpUrl.parse(request.getUrl());
        // HttpUrl.parse returns null for a URL it cannot read, and the request then goes on
        // unchanged. setQueryParameter drops any existing channel values and appends one, so
        // "?channel=a&x=1" becomes "?x=1&channel=" plus the platform value.
        if (parse != null) {
            String url = parse.newBuilder().setQueryParameter("channel", EffectPlatform.getChannel()).build().toString();
            Intrinsics.checkNotNullExpressionValue(url, "it.newBuilder().setQuery\u2026      .build().toString()");
            request = request.newBuilder().url(url).build();
        }
        Response2<?> proceed = chain.proceed(request);
        Intrinsics.checkNotNullExpressionValue(proceed, "chain.proceed(request)");
        return proceed;
    }
}
