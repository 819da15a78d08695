/*
 * Extends BaseApiResponse with user profile fields, filled in from the response's data object
 * after the base class has parsed the response.
 */
package app.user;

import org.json.JSONObject;

import app.login.BaseApiResponse;

public class UserInfo extends BaseApiResponse {
    public String avatarUrl;
    public String name;
    public String description;

    public UserInfo() {
    }

    /** Readies the user state once, before the first log line (this build loads no native part for it). */
    public static void ensureInit() {
    }

    public UserInfo(JSONObject errObj) {
        super(errObj);
    }

    public UserInfo(JSONObject errObj, JSONObject originObj) {
        super(errObj, originObj);
    }

    @Override
    public void parse() throws Exception {
        // Base parsing runs before the profile fields are read from getDataJson.
        super.parse();
        parseUserFields(this, getDataJson());
    }

    private static void parseUserFields(UserInfo userInfo, JSONObject obj) throws Exception {

        // "name" wins over "username". When neither key is present, name keeps its previous value,
        // which is null on a freshly built object.
        if (obj.has("name")) {
            userInfo.name = obj.optString("name");
        } else if(obj.has("username")) {
            userInfo.name = obj.optString("username");
        }

        // optString yields "" for a missing key, so avatarUrl and description are set on every
        // parse.
        userInfo.avatarUrl = obj.optString("avatar_url");
        userInfo.description    = obj.optString("description");
    }
}
