/*
 * Maps a source page name, plus whether that page has content, to the enter_from value sent with
 * analytics events. Unknown or null sources fall back to "open_app".
 */
package app.analytics;

import kotlin.jvm.internal.Intrinsics;

public final class EnterFromResolver {
    public static final EnterFromResolver instance = new EnterFromResolver();

    private EnterFromResolver() {
    }

    public final String resolveEnterFrom(String source, boolean hasContent) {
        // This check must run before the switch, which would otherwise map homepage_friends to
        // click_tab. So "homepage_friends" with hasContent true gives "empty_page", and with false
        // gives "click_tab".
        if (Intrinsics.areEqual(source, "homepage_friends") && hasContent) {
            return "empty_page";
        }
        if (source != null) {
            switch (source) {
                case "homepage_message":
                    return "click_tab";
                case "homepage_friends":
                    return "click_tab";
                case "homepage_shoot":
                    return "publish_land";
                case "personal_homepage":
                    return "empty_page";
                default:
                    break;
            }
        }
        return "open_app";
    }
}
