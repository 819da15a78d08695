package app.chat.vo;

import kotlin.jvm.internal.Intrinsics;

/**
 * Equality and hash follow the one mutable content value. setContent changes both, even for an
 * instance already stored in a hashed collection.
 */
public final class VODraftMessageContentType implements VOContentType {
    private CharSequence content;

    public VODraftMessageContentType(CharSequence content) {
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
        if (!(obj instanceof VODraftMessageContentType)) {
            return false;
        }
        VODraftMessageContentType other = (VODraftMessageContentType) obj;
        // Uses the content's own equals, so equal text held in different CharSequence classes may
        // compare unequal.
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
        return "VODraftMessageContentType(content=" + getContent() + ")";
    }
}
