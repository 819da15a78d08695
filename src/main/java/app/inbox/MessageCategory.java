/*
 * Message categories keyed by integer codes. Companion.fromCode translates a code back to its
 * constant, and NULL stands for any code without a match.
 */
package app.inbox;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum MessageCategory {
    NULL(-1),
    ALL(0),
    PRIMARY(1),
    SECONDARY(2),
    /**
     * The codes jump from 2 to 100 here. fromCode matches exact values only, so 3 through 99
     * resolve to NULL.
     */
    BULLETIN_BOARD_CREATOR(100),
    TIKTOK_MESSAGE(101),
    MESSAGE_REQUEST(102);

    public static final Companion Companion = new Companion(null);
    private final int code;

    public static final class Companion {
        /**
         * Compares against ALL, PRIMARY, SECONDARY, BULLETIN_BOARD_CREATOR, TIKTOK_MESSAGE and
         * MESSAGE_REQUEST in that order and returns the first match. For example, 101 fails the
         * first four checks and yields TIKTOK_MESSAGE. A code of -1 matches none of them and
         * reaches NULL only through the final fallback.
         */
        public final MessageCategory fromCode(int i) {
            MessageCategory messageCategory = MessageCategory.ALL;
            if (i != messageCategory.getCode()) {
                messageCategory = MessageCategory.PRIMARY;
                if (i != messageCategory.getCode()) {
                    messageCategory = MessageCategory.SECONDARY;
                    if (i != messageCategory.getCode()) {
                        messageCategory = MessageCategory.BULLETIN_BOARD_CREATOR;
                        if (i != messageCategory.getCode()) {
                            messageCategory = MessageCategory.TIKTOK_MESSAGE;
                            if (i != messageCategory.getCode()) {
                                messageCategory = MessageCategory.MESSAGE_REQUEST;
                                if (i != messageCategory.getCode()) {
                                    messageCategory = MessageCategory.NULL;
                                }
                            }
                        }
                    }
                }
            }
            return messageCategory;
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    MessageCategory(int i) {
        this.code = i;
    }

    public final int getCode() {
        return this.code;
    }
}
