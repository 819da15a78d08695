// Stand-in for the push SDK's PushBody (outside SDK): one push message as the push channel hands
// it over, read from its JSON (rule ids, target user, group, expiry, title, text, image, link).
package core;

import org.json.JSONObject;

public class PushBody {
    private final JSONObject json;
    public final long ruleId;
    public final long ruleId64;
    public final String targetSecUid;
    public final String groupId;
    /** Shown only to the user named by targetSecUid. */
    public final boolean limitToAccount;
    /** Seconds since the epoch; 0 or less: never expires. */
    public final long expireTime;
    public final String title;
    public final String text;
    public final String imageUrl;
    public final String openUrl;

    public PushBody(JSONObject json) {
        this.json = json;
        ruleId = json.optLong("rule_id");
        ruleId64 = json.optLong("rule_id64", ruleId);
        targetSecUid = json.optString("target_sec_uid");
        groupId = json.optString("group_id");
        limitToAccount = json.optBoolean("limit_to_account");
        expireTime = json.optLong("expire_time");
        title = json.optString("title");
        text = json.optString("text");
        imageUrl = json.optString("image_url");
        openUrl = json.optString("open_url");
    }

    /** A message the user can be shown: it has a rule id and something to say. */
    public boolean isValid() {
        return ruleId64 > 0 && !(title.isEmpty() && text.isEmpty());
    }

    public String toJsonString() {
        return json.toString();
    }

    @Override
    public String toString() {
        return "PushBody{ruleId64=" + ruleId64 + ", title=" + title + ", targetSecUid=" + targetSecUid + "}";
    }
}
