/*
 * Fetches a request's URL as an InputStream through an EffectNetworkAPI service built on each
 * call. UrlParser splits the URL into a base URL and a path and collects its query parameters into
 * a map. POST sends the request's params, and every other method sends the parsed query map.
 * Exceptions are recorded on the request's error message, and fetch then returns null.
 */
package network;

import android.util.Pair;

import com.bytedance.snail.ugc.impl.camera.effectplatform.EffectNetworkAPI;
import com.ss.android.ugc.aweme.network.api.IRetrofitFactory;

import device.DeviceInfo;

import effectnet.INetworkClient;

import effectreq.NetworkRequest;

import solvivo.ChannelQueryInterceptor;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.LinkedHashMap;

import mime.TypedInput;

import app.rpc.Response2;

import service.locator.ServiceLocator;

import urlutil.UrlParser;

public class EffectNetworkDownloader implements INetworkClient {
    @Override
    public InputStream fetch(NetworkRequest request) {
        LinkedHashMap<String, String> queryMap = new LinkedHashMap<>();
        InputStream inputStream = null;
        try {
            Pair<String, String> urlParts = UrlParser.parseUrl(request.getUrl(), queryMap);
            String baseUrl = (String) urlParts.first;
            String path = (String) urlParts.second;
            boolean isHttps = request.isHttps();
            IRetrofitFactory retrofitFactory = (IRetrofitFactory) ServiceLocator.instance().get(IRetrofitFactory.class);
            // ChannelQueryInterceptor is added only when DeviceInfo.isInterceptorEnabled() is
            // true. Otherwise the builder chain is the same.
            EffectNetworkAPI effectNetworkAPI = DeviceInfo.isInterceptorEnabled() ? (EffectNetworkAPI) retrofitFactory.createBuilder(baseUrl).setHttps(isHttps).setInterceptors(Collections.singletonList(new ChannelQueryInterceptor())).build().create(EffectNetworkAPI.class) : (EffectNetworkAPI) retrofitFactory.createBuilder(baseUrl).setHttps(isHttps).build().create(EffectNetworkAPI.class);
            // Any method other than the exact string "POST" goes through doGet with the query map.
            Response2<TypedInput> response = "POST".equals(request.getMethod()) ? effectNetworkAPI.doPost(isHttps, Integer.MAX_VALUE, path, request.getParams()).execute() : effectNetworkAPI.doGet(isHttps, Integer.MAX_VALUE, path, queryMap).execute();
            // An unsuccessful response sets no error message, and fetch returns null. On success
            // the request also gets the body length as its content length.
            if (response.isSuccessful()) {
                inputStream = response.body().getInputStream();
                request.setContentLength(response.body().length());
            }
        } catch (IOException e) {
            request.setErrorMessage(e.getMessage());
        } catch (Exception e) {
            request.setErrorMessage(e.getMessage());
        }
        return inputStream;
    }
}
