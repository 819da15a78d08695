/*
 * Sends the one-tap login request to the login URL from OidcUrls and converts the reply into a
 * LoginResponse. FACTORY assembles the parameters and builds an unsigned request. On success
 * onStatusSuccess parses the user into userInfo, which buildResponse then attaches; on failure
 * buildResponse copies every error field from the raw response. onSendEvent reports the result
 * under its own event name.
 */
package passport;

import android.content.Context;

import passportuser.PassportUserInfo;
import passportbase.LoginResponse;
import passportbase.RequestCallback;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;

import account2.PassportBaseRequest;
import account2.ResponseParser;
import passportnetwork.PassportRawResponse;
import passportnetwork.PassportRequest;
import passportmonitor.PassportEventReporter;

public final class OneTapLoginRequest extends PassportBaseRequest<LoginResponse> {
    public static final class OneTapLoginFactory {
        public final OneTapLoginRequest createRequest(
                Context context,
                String uid,
                String token,
                String deviceSecret,
                String ticket,
                String state,
                Map<String, String> extraParams,
                RequestCallback<LoginResponse> callback
        ) {
            // A LinkedHashMap keeps the parameters in insertion order, so user_id and id_token
            // come first and extraParams come last. An extraParams entry with the same key
            // replaces the earlier value.
            Map<String, String> params = new LinkedHashMap<>();
            params.put("user_id", uid);
            params.put("id_token", token);

            // Each optional value is added only when it is non-null, so a null device secret,
            // ticket or state leaves its key out entirely.
            if (deviceSecret != null) {
                params.put("device_secret", deviceSecret);
            }

            if (ticket != null) {
                params.put("ticket", ticket);
            }

            if (state != null) {
                params.put("state", state);
            }

            if (extraParams != null) {
                params.putAll(extraParams);
            }

            // The request is built with build() rather than buildSigned(), unlike the account-info
            // request.
            PassportRequest request = new PassportRequest.PassportRequestBuilder().url(OidcUrls.INSTANCE.getLoginUrl()).params(params).build();
            return new OneTapLoginRequest(context, request, callback);
        }

        private OneTapLoginFactory() {
        }
    }

    public static final OneTapLoginFactory FACTORY = new OneTapLoginFactory();
    private PassportUserInfo userInfo;

    public OneTapLoginRequest(
            Context context,
            PassportRequest request,
            RequestCallback<LoginResponse> callback
    ) {
        super(context, request, callback);
    }

    @Override
    protected LoginResponse buildResponse(boolean success, PassportRawResponse rawResponse) {
        // The response starts with code -1. On success, userInfo stays null if onStatusSuccess
        // never ran or its parsing threw before the assignment.
        LoginResponse response = new LoginResponse(success, -1);
        if (success) {
            response.userInfo = userInfo;
        } else {
            response.errorCode = rawResponse.errorCode;
            response.errorMsg = rawResponse.errorMsg;
            response.errorDetail = rawResponse.errorDetail;
            response.errorDescription = rawResponse.errorDescription;
            response.errorExtra = rawResponse.errorExtra;
        }

        return response;
    }

    @Override
    protected void onStatusError(JSONObject userData, JSONObject result) {
    }

    @Override
    protected void onStatusSuccess(JSONObject result, JSONObject userData) throws Exception {
        userInfo = ResponseParser.ServiceHolder.signIn(result, userData);
    }

    @Override
    public void onSendEvent(LoginResponse response) {
        PassportEventReporter.report("passport_one_tap_login_result", null, null, response, shareService2);
    }
}
