/*
 * Reports the ban dialog's analytics events. Each public method builds the shared parameters from
 * the appeal status response, adds its own fields, and sends one named AppLogEvent. The class
 * holds no state.
 */
package popup;

import java.util.List;

import appeal.ActionButton;
import appeal.AppealStatusResponse;
import app.params.ParamsBuilder;
import tracking2.AppLogEvent;

/**
 * Events of the ban dialog: shown, its appeal link shown and tapped, its buttons and text links
 * tapped, and a logout after an appeal.
 */
public final class AppealTracker {
    /**
     * The only instance, since the constructor is private.
     */
    public static final AppealTracker instance = new AppealTracker();

    private AppealTracker() {
    }

    /**
     * Every event gets enter_from "user_ban" and button_count, the number of buttons in the
     * response. A null response or a null button list gives 0; three buttons give 3.
     */
    private static ParamsBuilder params(AppealStatusResponse response) {
        List<ActionButton> buttons = response != null ? response.getButtons() : null;
        return new ParamsBuilder().putString("enter_from", "user_ban")
                .putInt("button_count", buttons != null ? buttons.size() : 0);
    }

    public void trackDialogShow(AppealStatusResponse response, String region) {
        new AppLogEvent("show_ban_popup", params(response).putString("region", region).getParams()).reportEvent();
    }

    public void trackAppealLinkShow(AppealStatusResponse response) {
        new AppLogEvent("show_appeal_link", params(response).getParams()).reportEvent();
    }

    public void trackAppealLinkClick(AppealStatusResponse response) {
        new AppLogEvent("click_appeal_link", params(response).getParams()).reportEvent();
    }

    public void trackButtonClick(AppealStatusResponse response, Integer type) {
        // String.valueOf turns a null type into the text "null" rather than failing.
        new AppLogEvent("click_ban_popup_button", params(response).putString("button_type", String.valueOf(type)).getParams()).reportEvent();
    }

    public void trackHyperlinkClick(AppealStatusResponse response, String url) {
        new AppLogEvent("click_ban_popup_link", params(response).putString("url", url).getParams()).reportEvent();
    }

    /**
     * Both source and region are added after the shared parameters.
     */
    public void trackAppealClick(AppealStatusResponse response, String source, String region) {
        new AppLogEvent("click_appeal", params(response).putString("source", source).putString("region", region).getParams()).reportEvent();
    }

    public void trackLogoutAfterAppeal(AppealStatusResponse response) {
        new AppLogEvent("logout_after_appeal", params(response).getParams()).reportEvent();
    }
}
