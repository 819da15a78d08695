/*
 * Builds a signed account-info request and turns the server reply into an AccountInfoResponse. The
 * factory adds the scene parameter, and for the polling scene it also adds get_info_type. The base
 * request then calls onStatusSuccess or onStatusError, which store a filled-in response in
 * accountInfo. buildResponse later reuses that object or falls back to a fresh one.
 */
package passport;

import android.content.Context;

import java.util.Map;

import org.json.JSONObject;

import account2.PassportBaseRequest;
import account2.ResponseParser;
import passportapi.PassportUrls;
import passportinfo.AccountInfoCallback;
import passportresponse.AccountInfoResponse;
import passportnetwork.PassportRawResponse;
import passportnetwork.PassportRequest;
import passportmonitor.PassportEventReporter;

public class AccountInfoRequest extends PassportBaseRequest<AccountInfoResponse> {
    private AccountInfoResponse accountInfo;

    private AccountInfoRequest(Context context, PassportRequest request, AccountInfoCallback callback) {
        super(context, request, callback);
    }

    public static AccountInfoRequest createInfoRequest(Context context, String scene, Map<String, String> extraParams, AccountInfoCallback callback) {
        PassportRequest.PassportRequestBuilder builder = new PassportRequest.PassportRequestBuilder()
                .url(PassportUrls.getAccountInfoUrl())
                .params(extraParams).param("scene", scene);

        // Only the polling scene adds get_info_type, because the constant-first equals also
        // handles a null scene. Every other scene sends just scene and the extra params.
        if ("polling".equals(scene)) {
            builder.param("get_info_type", "1");
        }

        final PassportRequest request = builder.buildSigned();

        return new AccountInfoRequest(context, request, callback);
    }

    @Override
    protected AccountInfoResponse buildResponse(boolean success, PassportRawResponse rawResponse) {
        AccountInfoResponse response;
        // accountInfo stays null when neither onStatusSuccess nor onStatusError stored one, so a
        // bare response with the same code 10017 is built instead.
        if (accountInfo == null) {
            response = new AccountInfoResponse(success, 10017);
        } else {
            response = accountInfo;
            response.success = success;
        }
        // On failure the raw response's error code and message overwrite those on whichever object
        // was chosen, including one filled by onStatusError.
        if (!success) {
            response.errorCode = rawResponse.errorCode;
            response.errorMsg = rawResponse.errorMsg;
        }

        return response;
    }

    @Override
    protected void onStatusError(JSONObject userData, JSONObject result) {
        accountInfo = new AccountInfoResponse(false, 10017);
        accountInfo.result = result;
        // The display name comes from name when present and otherwise from error_name. If neither
        // key exists, name is left unset.
        if (userData.has("name")) {
            accountInfo.name = userData.optString("name");
        } else if (userData.has("error_name")) {
            accountInfo.name = userData.optString("error_name");
        }
    }

    @Override
    protected void onStatusSuccess(JSONObject result, JSONObject userData) throws Exception {
        accountInfo = new AccountInfoResponse(true, 10017);
        accountInfo.result = result;
        accountInfo.userInfo = ResponseParser.ServiceHolder.signIn(result, userData);
    }

    @Override
    public void onSendEvent(AccountInfoResponse response) {
        PassportEventReporter.report("passport_account_info", null, null, response, shareService2);
    }
}
