/*
 * Immutable tag and message pair with value equality. Both fields are null-checked at
 * construction, so equals and hashCode never meet null.
 */
package app.upload2;

import kotlin.jvm.internal.Intrinsics;

public final class TaskLogEvent {
    private final String tag;
    private final String message;

    public TaskLogEvent(String tag, String message) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(message, "message");
        this.tag = tag;
        this.message = message;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TaskLogEvent)) {
            return false;
        }
        TaskLogEvent taskLogEvent = (TaskLogEvent) obj;
        if (!Intrinsics.areEqual(this.tag, taskLogEvent.tag)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, taskLogEvent.message)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the two fields that equals compares. Example: hashes 2 and 5 give 2*31+5 = 67.
        return this.tag.hashCode() * 31 + this.message.hashCode();
    }

    @Override
    public String toString() {
        return "TaskLogEvent(tag=" + this.tag + ", message=" + this.message + ")";
    }
}
