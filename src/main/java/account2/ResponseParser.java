/*
 * Static helpers that read passport JSON: parseErrorResponse copies error fields into an
 * AccountInfo, and ServiceHolder forwards responses to one shared LoginResponses.Converter that
 * builds PassportUserInfo.
 */
package account2;

import accountdata.AccountInfo;
import app.user.LoginResponses;
import passportuser.PassportUserInfo;

import org.json.JSONObject;

public class ResponseParser {

    public static void parseErrorResponse(AccountInfo accountInfo, JSONObject json, JSONObject results) {
        // error_code wins over code; if neither is present or the value is not numeric, errorCode
        // keeps its earlier value.
        if (json.has("error_code")) {
            accountInfo.errorCode = json.optInt("error_code", accountInfo.errorCode);
        } else if (json.has("code")) {
            accountInfo.errorCode = json.optInt("code", accountInfo.errorCode);
        }

        // Overwritten on every call, even when the key is missing.
        accountInfo.description = json.optString("description");

        // The extra fields are read only when errorCode is 1075; missing time keys give 0.
        if (accountInfo.errorCode == 1075) {
            accountInfo.applyTime = json.optLong("apply_time");
            accountInfo.avatarUrl = json.optString("avatar_url");
            accountInfo.nickName = json.optString("nick_name");
            accountInfo.token = json.optString("token");
            accountInfo.cancelTime = json.optLong("cancel_time");
        }

        if (accountInfo.errorCode == 2001) {
            accountInfo.bindPrompt = json.optString("bind_prompt");
        }
    }


    public static class ServiceHolder {
        private static LoginResponses.Converter service = new LoginResponses.Converter();

        public static PassportUserInfo signInSimple(JSONObject response) throws Exception {
            return service.parse(response);
        }

        public static PassportUserInfo signInWithExtras(JSONObject response, JSONObject extras) throws Exception {
            return service.parseWithExtras(response, extras);
        }

        /**
         * Same result as signInWithExtras.
         */
        public static PassportUserInfo signIn(JSONObject response, JSONObject extras) throws Exception {
            return signInWithExtras(response, extras);
        }
    }

}
