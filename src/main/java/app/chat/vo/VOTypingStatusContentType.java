package app.chat.vo;

import kotlin.jvm.internal.Intrinsics;

/**
 * Only the default constructor exists, so content starts null. setContent rejects null, so content
 * cannot return to null once set.
 */
public final class VOTypingStatusContentType implements VOContentType {
    private CharSequence content;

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
        if (!(obj instanceof VOTypingStatusContentType)) {
            return false;
        }
        VOTypingStatusContentType other = (VOTypingStatusContentType) obj;
        // areEqual matches two nulls, so two instances whose content was never set are equal.
        if (!Intrinsics.areEqual(getContent(), other.getContent())) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        CharSequence content = getContent();
        return content == null ? 0 : content.hashCode();
    }

    @Override
    public String toString() {
        return "VOTypingStatusContentType(content=" + getContent() + ")";
    }
}
