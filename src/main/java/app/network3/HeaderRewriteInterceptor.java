/*
 * Appends headers chosen by NetworkConfig for the request's URL and current headers, rebuilding
 * the request whenever a map is returned.
 */
package app.network3;

import java.io.IOException;
import java.util.Map;

import netconfig.NetworkConfig;
import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 在发送前再改请求header：把配置返回的header追加到请求上
 */
public class HeaderRewriteInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request req = chain.request();
        Map<String, String> headers = NetworkConfig.getExtraHeaders(req.url().toString(), req.headers().toMultimap());
        // null means there is nothing to add, so the request goes on unchanged.
        if (headers == null) {
            return chain.proceed(req);
        }

        Request.Builder builder = new Request.Builder();
        builder.url(req.url());
        builder.method(req.method(), req.body());
        builder.tag(req.tag());

        Headers.Builder headerBuilder = req.headers().newBuilder();
        // add appends, so a header already present keeps its value and gains another: Accept on
        // the request plus Accept from the map yields two Accept lines.
        for (Map.Entry<String, String> item : headers.entrySet()) {
            headerBuilder.add(item.getKey(), item.getValue());
        }
        builder.headers(headerBuilder.build());

        req = builder.build();
        return chain.proceed(req);
    }

}
