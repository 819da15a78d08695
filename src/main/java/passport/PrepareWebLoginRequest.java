/*
 * Fetches the nonce, state and ticket needed to start a web login from the OIDC prepare URL and
 * returns them in a PrepareWebLoginResponse. FACTORY builds an unsigned request with no
 * parameters. onStatusSuccess stores the three values in fields, and buildResponse copies them
 * into the response on success. onSendEvent reports the result.
 */
package passport;

import android.content.Context;

import org.json.JSONObject;

import account2.PassportBaseRequest;
import app.onetap.token.PrepareCallback;
import passportnetwork.PassportRawResponse;
import passportnetwork.PassportRequest;
import passportmonitor.PassportEventReporter;
import weblogin.PrepareWebLoginResponse;

public final class PrepareWebLoginRequest extends PassportBaseRequest<PrepareWebLoginResponse> {
    /**
     * The three values start as empty strings. optString also yields an empty string for a missing
     * key, so none of the three is null when copied.
     */
    private String nonce = "";
    private String state = "";
    private String ticket = "";

    public static final class PrepareWebLoginFactory {
        private PrepareWebLoginFactory() {
        }

        public final PrepareWebLoginRequest createRequest(Context context, PrepareCallback<PrepareWebLoginResponse> call) {
            PassportRequest request = new PassportRequest.PassportRequestBuilder()
                    .url(OidcUrls.INSTANCE.getPrepareUrl())
                    .build();
            PrepareWebLoginRequest prepareWebLoginRequest = new PrepareWebLoginRequest(context, request, call);
            return prepareWebLoginRequest;
        }
    }

    public static final PrepareWebLoginFactory FACTORY = new PrepareWebLoginFactory();

    public PrepareWebLoginRequest(
            Context context,
            PassportRequest request,
            PrepareCallback<PrepareWebLoginResponse> callback
    ) {
        super(context, request, callback);
    }

    @Override
    protected PrepareWebLoginResponse buildResponse(boolean success, PassportRawResponse response) {
        // The response starts with code -1 and null nonce, state and ticket. On failure it keeps
        // those nulls and only receives the raw error code and message.
        PrepareWebLoginResponse result =
                new PrepareWebLoginResponse(success, -1, null, null, null, 28, null);
        if (success) {
            // mask 3 keeps the original success flag and error code
            result = PrepareWebLoginResponse.copy$default(result, false, 0, this.nonce, this.state, this.ticket, 3, null);
        } else {
            result.errorCode = response.errorCode;
            result.errorMsg = response.errorMsg;
        }
        return result;
    }

    @Override
    protected void onStatusError(JSONObject data, JSONObject result) {
    }

    @Override
    protected void onStatusSuccess(JSONObject result, JSONObject data) {
        // Any exception while reading data, including a null data object, is printed and leaves
        // the remaining fields at their previous values.
        try {
            String sb = data.optString("nonce");
            this.nonce = sb;
            sb = data.optString("state");
            this.state = sb;
            sb = data.optString("ticket");
            this.ticket = sb;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSendEvent(PrepareWebLoginResponse response) {
        PassportEventReporter.report("passport_prepare_web_login_result", null, null, response, this.shareService2);
    }
}
