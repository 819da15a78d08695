package app.chat.vo;

import kotlin.jvm.internal.Intrinsics;

/**
 * Equality and hash follow the one mutable content value. setContent therefore changes both, even
 * while the instance sits in a hashed collection.
 */
public final class VOActivityStatusContentType implements VOContentType {
    private CharSequence content;

    public VOActivityStatusContentType(CharSequence content) {
        Intrinsics.checkNotNullParameter(content, "content");
        this.content = content;
    }

    @Override
    public CharSequence getContent() {
        return this.content;
    }

    @Override
    public void setContent(CharSequence charSequence) {
        Intrinsics.checkNotNullParameter(charSequence, "<set-?>");
        this.content = charSequence;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VOActivityStatusContentType)) {
            return false;
        }
        VOActivityStatusContentType other = (VOActivityStatusContentType) obj;
        // Uses the content's own equals, so contents with the same characters but different
        // CharSequence classes may compare unequal.
        if (!Intrinsics.areEqual(getContent(), other.getContent())) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return getContent().hashCode();
    }

    @Override
    public String toString() {
        return "VOActivityStatusContentType(content=" + getContent() + ")";
    }
}
