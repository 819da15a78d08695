/*
 * Immutable value that holds an inbox entry's priority, timestamp, type, unread flag and a
 * non-null SessionVO. equals and hashCode cover all five fields, so wrappers built from equal
 * values behave as the same key in sets and maps. copy builds a new instance from explicit values.
 * copy$default lets a caller replace only some fields by flagging the ones to keep in a bit mask.
 */
package app.inbox;

import app.compat.CompatHelper;

import session.SessionVO;

import kotlin.jvm.internal.Intrinsics;

public final class InboxEntranceWrapper {
    private final int priority;
    private final long timestamp;
    private final int type;
    private final boolean unread;
    private final SessionVO original;

    /**
     * checkNotNullParameter throws if original is null, before any field is set, so original is
     * never null afterwards.
     */
    public InboxEntranceWrapper(int i, long j, int i2, boolean z, SessionVO original) {
        Intrinsics.checkNotNullParameter(original, "original");
        this.priority = i;
        this.timestamp = j;
        this.type = i2;
        this.unread = z;
        this.original = original;
    }

    public final int getPriority() {
        return this.priority;
    }

    public final int getType() {
        return this.type;
    }

    public final SessionVO getOriginal() {
        return this.original;
    }

    // Each set bit in mask keeps the corresponding field of the given wrapper.
    public static InboxEntranceWrapper copy$default(InboxEntranceWrapper wrapper, int i, long j, int i2, boolean z, SessionVO original, int mask, Object obj) {
        // The bits 1, 2, 4, 8 and 0x10 map to priority, timestamp, type, unread and original, in
        // that order. For example, mask 0x1B (1+2+8+0x10) keeps every field but type, so only i2
        // is taken from the arguments.
        return wrapper.copy((mask & 1) != 0 ? wrapper.priority : i, (mask & 2) != 0 ? wrapper.timestamp : j, (mask & 4) != 0 ? wrapper.type : i2,
                (mask & 8) != 0 ? wrapper.unread : z, (mask & 0x10) != 0 ? wrapper.original : original);
    }

    public final InboxEntranceWrapper copy(int i, long j, int i2, boolean z, SessionVO original) {
        Intrinsics.checkNotNullParameter(original, "original");
        return new InboxEntranceWrapper(i, j, i2, z, original);
    }

    @Override
    public String toString() {
        return "InboxEntranceWrapper(priority=" + this.priority + ", timestamp=" + this.timestamp + ", type=" + this.type + ", isUnread=" + this.unread + ", original=" + this.original + ')';
    }

    @Override
    public int hashCode() {
        // A 31-multiplier fold over the five fields in declaration order. CompatHelper turns the
        // int and long fields into hash terms, and unread adds 1 or 0. This must stay in step with
        // equals, which compares the same fields.
        return (((((((CompatHelper.identityInt(this.priority) * 31) + CompatHelper.longToHash(this.timestamp)) * 31) + CompatHelper.identityInt(this.type)) * 31) + (this.unread ? 1 : 0)) * 31) + this.original.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InboxEntranceWrapper)) {
            return false;
        }
        InboxEntranceWrapper inboxEntranceWrapper = (InboxEntranceWrapper) obj;
        if (this.priority != inboxEntranceWrapper.priority) {
            return false;
        }
        if (this.timestamp != inboxEntranceWrapper.timestamp) {
            return false;
        }
        if (this.type != inboxEntranceWrapper.type) {
            return false;
        }
        if (this.unread != inboxEntranceWrapper.unread) {
            return false;
        }
        // The session is compared with areEqual, which is a null-safe equals call, while the
        // primitive fields use ==.
        if (!Intrinsics.areEqual(this.original, inboxEntranceWrapper.original)) {
            return false;
        }
        return true;
    }
}
