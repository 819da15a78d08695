/*
 * Immutable serializable value pairing the item id and comment id that a sticker post came from;
 * either may be null. equals, hashCode and toString work on these two ids only, so two stickers
 * with the same ids are interchangeable as map keys.
 */
package com.ss.android.ugc.aweme.comment.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CommentPostSticker implements Serializable {
    @SerializedName("original_item_id")
    private final String originalItemId;

    @SerializedName("original_comment_id")
    private final String originalCommentId;

    /**
     * Initializes an instance of [CommentPostSticker] with the provided values.
     */
    public CommentPostSticker(String originalItemId, String originalCommentId) {
        this.originalItemId = originalItemId;
        this.originalCommentId = originalCommentId;
    }

    /**
     * Creates a new [CommentPostSticker], using null for the values marked in the mask.
     */
    public /* synthetic */ CommentPostSticker(String originalItemId, String originalCommentId, int mask, DefaultConstructorMarker marker) {
        // Bit 1 nulls the item id and bit 2 the comment id; mask 3 clears both, which is what the
        // no-argument constructor passes.
        this((mask & 1) != 0 ? null : originalItemId, (mask & 2) != 0 ? null : originalCommentId);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CommentPostSticker)) {
            return false;
        }
        CommentPostSticker commentPostSticker = (CommentPostSticker) obj;
        // Intrinsics.areEqual is null-safe, so two null ids compare equal.
        if (!Intrinsics.areEqual(this.originalItemId, commentPostSticker.originalItemId)) {
            return false;
        }
        return Intrinsics.areEqual(this.originalCommentId, commentPostSticker.originalCommentId);
    }

    public CommentPostSticker() {
        this(null, null, 3, null);
    }

    @Override
    public int hashCode() {
        String itemId = this.originalItemId;
        // Standard 31-multiplier combination with 0 for null: ids "a" and null give 97 * 31 =
        // 3007.
        int result = (itemId == null ? 0 : itemId.hashCode()) * 31;
        String commentId = this.originalCommentId;
        return result + (commentId != null ? commentId.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Prints the item id under the label originalAwemeId.
        return "CommentPostStickerStruct(originalAwemeId=" + this.originalItemId + ", originalCommentId=" + this.originalCommentId + ')';
    }
}
