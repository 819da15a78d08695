/*
 * Reports when the DM permissions button is shown and when it is clicked, each time with an
 * EventLogger. When the caller leaves the logger out, the DefaultImpls helpers fill it from
 * EventDispatcher. Two enums attach numeric codes to the scenes where the button appears, and pair
 * audience choices with a label and a code.
 */
package com.ss.android.ugc.aweme.im.service.analytics;

import app.events2.EventDispatcher;
import app.events2.EventLogger;

public interface IRemindUsersAnalytics {

    void showDmPermissionsButton(String scene, String prominence, EventLogger eventLogger);

    void clickDmPermissionsButton(String entrance, String buttonType, int position, EventLogger eventLogger);

    // Kotlin default-argument helpers: bits in mask select the default values.
    public static final class DefaultImpls {
        public static void clickDmPermissionsButton(
                final IRemindUsersAnalytics analytics,
                final String scene,
                final String prominence,
                final int position,
                final EventLogger eventLogger,
                final int mask,
                final Object obj) {
            // A non-null trailing obj means a super call, which these helpers reject.
            if (obj != null) {
                throw new UnsupportedOperationException(
                        "Super calls with default arguments not supported in this target, function: clickDmPermissionsButton");
            }
            // The logger is the fourth parameter, so bit 8 (1 << 3) selects the dispatcher's
            // logger. With mask 8 the given eventLogger is ignored, while mask 0 passes all four
            // arguments through unchanged.
            analytics.clickDmPermissionsButton(
                    scene, prominence, position,
                    (mask & 8) != 0
                            ? EventDispatcher.INSTANCE.getEventLogger()
                            : eventLogger);
        }

        public static void showDmPermissionsButton(
                final IRemindUsersAnalytics analytics,
                final String scene,
                final String prominence,
                final EventLogger eventLogger,
                final int mask,
                final Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException(
                        "Super calls with default arguments not supported in this target, function: showDmPermissionsButton");
            }
            // Here the logger is the third parameter, so its default bit is 4 (1 << 2); bits 1 and
            // 2 are not checked, so scene and prominence always pass through as given.
            analytics.showDmPermissionsButton(
                    scene, prominence,
                    (mask & 4) != 0
                            ? EventDispatcher.INSTANCE.getEventLogger()
                            : eventLogger);
        }
    }

    /**
     * Each scene carries a fixed int code from 0 to 3, read through getValue; the codes equal
     * declaration order.
     */
    public static enum DmPermissionScene {
        SEND_MESSAGE_NO_ONE_PERMISSION(0),
        DM_SETTINGS_BOTTOM_SHEET(1),
        DM_SETTINGS_POPUP(2),
        DM_CHAT_REQUEST_PAGE(3);

        private final int value;

        DmPermissionScene(final int value) {
            this.value = value;
        }

        public final int getValue() {
            return value;
        }
    }

    /**
     * Each audience pairs a label, returned by getLabel, with an int code; UNKNOWN takes -1 and
     * the other four run from 0 to 3.
     */
    public static enum MessageAudience {
        UNKNOWN("Unknown", -1),
        EVERYONE("Everyone", 0),
        SUGGESTED_FRIENDS("Suggested_friends", 1),
        FRIENDS("Friends", 2),
        NO_ONE("No_one", 3);

        private final String label;
        private final int code;

        MessageAudience(final String label, final int code) {
            this.label = label;
            this.code = code;
        }

        public final String getLabel() {
            return this.label;
        }
    }
}
