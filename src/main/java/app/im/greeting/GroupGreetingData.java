/*
 * Immutable list item holding a message wrapper and a payload string, for use in a diffing list.
 * Item identity treats any two instances of this class as the same item. Content comparison and
 * change payload go through the shared DiffItem defaults, while equals and hashCode compare
 * message and payload.
 */
package app.im.greeting;

import com.bytedance.im.core.model.Message2;

import app.im.systemnotice.ValueHolder;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import diff.DiffItem;

public final class GroupGreetingData implements DiffItem {

    private final ValueHolder<Message2> message;
    private final String payload;

    public final ValueHolder<Message2> getMessage() {
        return message;
    }

    public GroupGreetingData(ValueHolder<Message2> message, String payload) {
        Intrinsics.checkNotNullParameter(message, "message");
        this.message = message;
        this.payload = payload;
    }

    public GroupGreetingData(ValueHolder valueHolder, String str, int variant, DefaultConstructorMarker marker) {
        // When bit 2 of variant is set, str is ignored and the payload becomes the content of the
        // wrapped message; otherwise str is used as given.
        this(valueHolder, (variant & 2) != 0 ? ((Message2) valueHolder.getValue()).getContent() : str);
    }

    @Override
    public boolean areContentsTheSame(DiffItem other) {
        return DiffItem.DiffItemDefaults.areContentsTheSame(this, other);
    }

    @Override
    public Object getChangePayload(DiffItem other) {
        return DiffItem.DiffItemDefaults.getChangePayload(this, other);
    }

    @Override
    public boolean areItemsTheSame(DiffItem other) {
        Intrinsics.checkNotNullParameter(other, "other");
        // Any other GroupGreetingData matches, so a list treats this as a single slot whose
        // contents may change.
        return other instanceof GroupGreetingData;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GroupGreetingData)) {
            return false;
        }
        GroupGreetingData data = (GroupGreetingData) obj;
        // payload may be null. Intrinsics.areEqual treats two nulls as equal, which matches
        // hashCode using 0 for a null payload.
        return Intrinsics.areEqual(this.message, data.message) && Intrinsics.areEqual(this.payload, data.payload);
    }

    @Override
    public int hashCode() {
        int result = this.message.hashCode();
        return (result * 31) + (this.payload != null ? this.payload.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "GroupGreetingData(message=" + this.message + ", payload=" + this.payload + ')';
    }
}
