package app.chat.vo.right;

import java.io.Serializable;
import java.util.Objects;

/** The right part of an inbox session row: what it shows there (a badge, or nothing). */
public final class RightViewVO implements Serializable {
    private final RightViewContent content;

    public RightViewVO(RightViewContent content) {
        this.content = content;
    }

    public RightViewContent getContent() {
        return content;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof RightViewVO && Objects.equals(content, ((RightViewVO) other).content));
    }

    @Override
    public int hashCode() {
        return content == null ? 0 : content.hashCode();
    }

    @Override
    public String toString() {
        return "RightViewVO(content=" + content + ")";
    }
}
