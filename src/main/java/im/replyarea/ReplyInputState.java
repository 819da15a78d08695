package im.replyarea;

import inputarea.Padding;

import java.util.Objects;

/**
 * What the reply bar above the input shows: the quoted message's preview text (null: no reply)
 * and the padding the bar takes (none given: no padding, as its collectors take a padding). Value class; copy/defaults in the Kotlin style its callers use.
 */
public final class ReplyInputState {
    private final String replyText;
    private final Padding padding;

    public ReplyInputState(String replyText, Padding padding) {
        this.replyText = replyText;
        this.padding = padding == null ? new Padding.AllPadding(0) : padding;
    }

    /** Default-argument constructor: bit 1 = no text, bit 2 = no padding. */
    public ReplyInputState(String replyText, Padding padding, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : replyText, (mask & 2) != 0 ? null : padding);
    }

    public ReplyInputState() {
        this(null, null);
    }

    public String getReplyText() {
        return replyText;
    }

    public Padding getPadding() {
        return padding;
    }

    public ReplyInputState copy(String replyText, Padding padding) {
        return new ReplyInputState(replyText, padding);
    }

    /** copy with defaults: a set bit keeps that field's current value (1 = text, 2 = padding). */
    public static ReplyInputState copy$default(ReplyInputState state, String replyText, Padding padding, int mask, Object marker) {
        return state.copy((mask & 1) != 0 ? state.replyText : replyText, (mask & 2) != 0 ? state.padding : padding);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ReplyInputState)) return false;
        ReplyInputState other = (ReplyInputState) o;
        return Objects.equals(replyText, other.replyText) && Objects.equals(padding, other.padding);
    }

    @Override
    public int hashCode() {
        return Objects.hash(replyText, padding);
    }

    @Override
    public String toString() {
        return "ReplyInputState(replyText=" + replyText + ", padding=" + padding + ")";
    }
}
