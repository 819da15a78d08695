/*
 * Holds an immutable in-app push tip: a conversation id, hint text and a PushTipType. Null values
 * for any of the three are rejected at construction, and equality is by value over all three
 * fields.
 */
package im.tip;

import kotlin.jvm.internal.Intrinsics;

public final class IMInnerPushTip {

    private final String conversationId;
    private final String hint;
    private final PushTipType type;

    public IMInnerPushTip(String conversationId, String hint, PushTipType type) {
        super();
        Intrinsics.checkNotNullParameter(conversationId, "conversationId");
        Intrinsics.checkNotNullParameter(hint, "hint");
        Intrinsics.checkNotNullParameter(type, "type");
        this.conversationId = conversationId;
        this.hint = hint;
        this.type = type;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof IMInnerPushTip)) return false;
        final IMInnerPushTip that = (IMInnerPushTip) other;
        if (!Intrinsics.areEqual(this.conversationId, that.conversationId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hint, that.hint)) {
            return false;
        }
        // Enum constants are singletons, so an identity comparison is enough here.
        if (this.type != that.type) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the fields as hash(id)*961 + hash(hint)*31 + hash(type), with int wraparound,
        // matching equals. The enum part is Object's identity hash, so the result can differ
        // between process runs.
        int result = this.conversationId.hashCode();
        result = 31 * result + this.hint.hashCode();
        result = 31 * result + this.type.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "IMInnerPushTip(conversationId=" + this.conversationId + ", hint=" + this.hint + ", type=" + this.type + ')';
    }
}
