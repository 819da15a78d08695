/*
 * Inbox filter options, each tied to an integer code. The Companion maps a code back to its
 * constant.
 */
package app.inbox;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum InboxFilter {
    NULL(-1),
    ALL(0),
    UNREAD(1),
    NOT_REPLY(2),
    FOLLOWING(3);

    public static final Companion Companion = new Companion(null);
    private final int code;

    public static final class Companion {
        /**
         * Tries ALL, UNREAD, NOT_REPLY and FOLLOWING in turn and falls back to NULL for any other
         * code. For example, 2 gives NOT_REPLY, while both 7 and -1 give NULL, the second only
         * through the fallback.
         */
        public final InboxFilter fromCode(int i) {
            InboxFilter inboxFilter = InboxFilter.ALL;
            if (i != inboxFilter.getCode()) {
                inboxFilter = InboxFilter.UNREAD;
                if (i != inboxFilter.getCode()) {
                    inboxFilter = InboxFilter.NOT_REPLY;
                    if (i != inboxFilter.getCode()) {
                        inboxFilter = InboxFilter.FOLLOWING;
                        if (i != inboxFilter.getCode()) {
                            inboxFilter = InboxFilter.NULL;
                        }
                    }
                }
            }
            return inboxFilter;
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    InboxFilter(int i) {
        this.code = i;
    }

    public final int getCode() {
        return this.code;
    }
}
