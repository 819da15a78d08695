package skeleton;

import com.bytedance.im.core.model.Message2;
import com.ss.android.ugc.aweme.im.message.content.BaseContent;

import java.util.Objects;

/**
 * The base layout data the message list builds for one message row: the message and the content
 * parsed from it. Each cell's data keeps it; two rows stand for the same item when their messages
 * share a uuid.
 */
public final class SkeletonResult {
    private final Message2 message;
    private final BaseContent content;

    private final int paddingTop;
    private final int paddingBottom;

    public SkeletonResult(Message2 message, BaseContent content) {
        this(message, content, 0, 0);
    }

    /** With the row's top and bottom spacing (px), which tells a run of one sender's messages from the next sender's. */
    public SkeletonResult(Message2 message, BaseContent content, int paddingTop, int paddingBottom) {
        this.message = message;
        this.content = content;
        this.paddingTop = paddingTop;
        this.paddingBottom = paddingBottom;
    }

    public Message2 getMessage() {
        return message;
    }

    public BaseContent getContent() {
        return content;
    }

    public int getPaddingTop() {
        return paddingTop;
    }

    public int getPaddingBottom() {
        return paddingBottom;
    }

    public boolean isSameMessage(SkeletonResult other) {
        return other != null && Objects.equals(message.getUuid(), other.message.getUuid());
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SkeletonResult)) {
            return false;
        }
        SkeletonResult that = (SkeletonResult) other;
        return Objects.equals(message, that.message) && Objects.equals(content, that.content)
                && paddingTop == that.paddingTop && paddingBottom == that.paddingBottom;
    }

    @Override
    public int hashCode() {
        return Objects.hash(message, content, paddingTop, paddingBottom);
    }

    @Override
    public String toString() {
        return "SkeletonResult(message=" + (message == null ? null : message.getUuid()) + ", content=" + content + ")";
    }
}
