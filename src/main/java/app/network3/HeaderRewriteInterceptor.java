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
        Request req = chain.d();
        Map<String, String> headers = NetworkConfig.getExtraHeaders(req.j().toString(), req.d().k());
        // A null map from the config means no rebuild, and the request goes on unchanged.
        if (headers == null) {
            return chain.a(req);
        }

        Request.Builder builder = new Request.Builder();
        builder.l(req.j());
        builder.f(req.f(), req.a());
        builder.j(req.h());

        Headers.Builder headerBuilder = req.d().h();
        // An empty map still rebuilds the request, with no entries added to the header builder.
        for (Map.Entry<String, String> item : headers.entrySet()) {
            headerBuilder.a(item.getKey(), item.getValue());
        }
        builder.e(headerBuilder.d());

        req = builder.b();
        return chain.a(req);
    }

}
