/*
 * Sends a general passport API call, signed or not, and wraps the returned result and data JSON in
 * an ApiResponse. createRequest uses the URL as given, while createEncodedRequest first resolves
 * it with PassportUrls.getUrl and never signs. The status callbacks store both JSON objects.
 * onStatusSuccess also parses a user when an account key is set. buildResponse copies the objects
 * out and, for a successful request with a positive cache duration, writes them to CacheStore.
 */
package passport;

import android.content.Context;
import android.text.TextUtils;

import java.util.Map;

import org.json.JSONObject;

import account2.PassportBaseRequest;
import account2.ResponseParser;
import passportuser.PassportUserInfo;
import passportapi.PassportUrls;
import passportcache.CacheStore;
import passportbase.RequestCallback;
import passportresponse.ApiResponse;
import passportnetwork.PassportRawResponse;
import passportnetwork.PassportRequest;
import passportmonitor.PassportEventReporter;

public class PassportApiRequest extends PassportBaseRequest<ApiResponse> {
    private PassportUserInfo userInfo;
    private JSONObject resultJson;
    private JSONObject dataJson;

    private PassportApiRequest(Context context, PassportRequest request,
                               RequestCallback<ApiResponse> callback) {
        super(context, request, callback);
    }

    public static PassportApiRequest createRequest(Context context, String url, Map<String, String> params
            , Map<String, String> requestHeaders, boolean signRequest
            , RequestCallback<ApiResponse> callback) {
        PassportRequest request = buildRequest(url, params, requestHeaders, signRequest);
        return new PassportApiRequest(context, request, callback);
    }

    public static PassportApiRequest createEncodedRequest(Context context, String url, Map<String, String> params
            , Map<String, String> requestHeaders, RequestCallback<ApiResponse> callback) {
        PassportRequest request = buildRequest(PassportUrls.getUrl(url), params, requestHeaders, false);
        return new PassportApiRequest(context, request, callback);
    }

    private static PassportRequest buildRequest(String url, Map<String, String> params
            , Map<String, String> requestHeaders, boolean signRequest) {
        // The params are passed with queryParams rather than params, together with the caller's
        // headers.
        PassportRequest.PassportRequestBuilder builder = new PassportRequest.PassportRequestBuilder()
                .url(url)
                .queryParams(params).headers(requestHeaders);
        if (signRequest) {
            return builder.buildSigned();
        }
        return builder.build();
    }

    @Override
    protected ApiResponse buildResponse(boolean success, PassportRawResponse response) {
        ApiResponse apiResponse = new ApiResponse(success, 10055);
        if (!success) {
            apiResponse.errorCode = response.errorCode;
            apiResponse.errorMsg = response.errorMsg;
        } else {
            apiResponse.userInfo = userInfo;
        }

        // result and data are attached whether or not the call succeeded. Both stay null when no
        // status callback ran.
        apiResponse.result = resultJson;
        apiResponse.data = dataJson;
        // The cache key comes from the response URL, and the request headers are stored with the
        // entry. The entry expires at the current time plus cacheDuration in milliseconds; for
        // example, a 60000 duration stored at time T expires at T + 60000.
        if (success && response.request.cacheDuration > 0) {
            String cacheKey = CacheStore.getCacheKey(response.url);
            Map<String, String> headers = response.request.headers;
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("result", apiResponse.result);
                jsonObject.put("data", apiResponse.data);
                CacheStore.getInstance().put(cacheKey, headers, jsonObject.toString(), System.currentTimeMillis()
                        + response.request.cacheDuration);
            } catch (Exception e) {
                // A failure to build or store the cache entry is only printed, so the response is
                // still returned.
                e.printStackTrace();
            }
        }
        return apiResponse;
    }

    @Override
    protected void onStatusError(JSONObject dataJson, JSONObject resultJson) {
        this.resultJson = resultJson;
        this.dataJson = dataJson;
    }

    @Override
    protected void onStatusSuccess(JSONObject result, JSONObject data) throws Exception {
        this.resultJson = result;
        this.dataJson = data;
        // user_id defaults to 0 when it is missing, so only a positive id together with a
        // non-empty account key yields userInfo.
        if (!TextUtils.isEmpty(shareService.accountKey) && dataJson.optLong("user_id", 0L) > 0) {
            userInfo = ResponseParser.ServiceHolder.signInSimple(result);
        }
    }

    @Override
    public void onSendEvent(ApiResponse response) {
        PassportEventReporter.report("passport_sdk_common_request", null, null, response, shareService2);
    }
}
