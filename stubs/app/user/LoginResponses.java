// Stand-in for the passport SDK's user-info parser: turns the "data" of a passport answer into the
// signed-in user.
package app.user;

import org.json.JSONObject;

import passportuser.PassportUserInfo;

public final class LoginResponses {
    private LoginResponses() {
    }

    public static final class Converter {
        /** Reads the user from the answer's "data" object. */
        public PassportUserInfo parse(JSONObject response) throws Exception {
            JSONObject data = response.optJSONObject("data");
            return parseWithExtras(response, data == null ? new JSONObject() : data);
        }

        /** Reads the user from userData, the answer's "data" object. */
        public PassportUserInfo parseWithExtras(JSONObject response, JSONObject userData) throws Exception {
            PassportUserInfo info = new PassportUserInfo();
            info.uid = userData.getLong("user_id");
            info.secUid = userData.optString("sec_user_id");
            info.name = userData.optString("name");
            info.screenName = userData.optString("screen_name");
            info.avatarUrl = userData.optString("avatar_url");
            info.sessionKey = userData.optString("session_key");
            info.isNewUser = userData.optBoolean("new_user");
            return info;
        }
    }
}
