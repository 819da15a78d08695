package app.groupchat;

import im.util.IMLog;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Logs group chat creation events under the "GroupLog" tag.
 */
public final class GroupChatLogger {
    public static final Companion Companion = new Companion(null);

    public GroupChatLogger() {
    }

    /**
     * Logs when a user clicks the "create group chat" view.
     */
    public void logCreateChatViewClick() {
        IMLog.info("GroupLog", "click create chat view");
    }

    /**
     * Logs when a user clicks the "create group chat" button.
     *
     * @param selectedMemberCount number of members selected for the new group
     */
    public void logCreateChatButtonClick(int selectedMemberCount) {
        // The count is logged exactly as given, with no range check.
        IMLog.info("GroupLog", "click create chat button, size: " + selectedMemberCount);
    }

    /**
     * Logs the result of a group creation attempt.
     *
     * @param success whether the group was created successfully
     * @param detail  optional detail message (e.g., error details)
     */
    public void logCreateGroupResult(boolean success, String detail) {
        // A null detail is logged as the text "null", e.g. "create group chat result: true error:
        // null".
        IMLog.info("GroupLog", "create group chat result: " + success + " error: " + detail);
    }

    /**
     * Calls logCreateGroupResult, passing null as detail when bit 2 of the mask is set.
     */
    public static void logCreateGroupResult$default(GroupChatLogger logger, boolean success, String detail,
                                                    int mask, Object marker) {
        // Bit value 2 marks detail as omitted. With mask 2 the passed detail is ignored and null
        // is logged, whatever string was given.
        logger.logCreateGroupResult(success, (mask & 2) != 0 ? null : detail);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
