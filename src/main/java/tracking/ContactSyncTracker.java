package tracking;

import com.ss.android.common.lib.AppLogNewUtils;

import org.json.JSONException;
import org.json.JSONObject;

/** Analytics of the contact-sync prompts: a click on one of its targets, with where the prompt was shown. */
public final class ContactSyncTracker {
    public static final ContactSyncTracker INSTANCE = new ContactSyncTracker();

    /** What was clicked in a contact-sync prompt. */
    public enum ClickTarget {
        LEARN_MORE("learn_more");

        private final String value;

        ClickTarget(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    private ContactSyncTracker() {
    }

    public void logClick(String enterFrom, String enterMethod, int showIndex, ClickTarget target) {
        JSONObject params = new JSONObject();
        try {
            params.put("enter_from", enterFrom).put("enter_method", enterMethod).put("show_index", showIndex)
                    .put("click_target", target.getValue());
        } catch (JSONException ignored) {
        }
        AppLogNewUtils.onEventV3("contact_sync_click", params);
    }
}
