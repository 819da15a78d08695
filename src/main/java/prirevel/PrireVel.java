/*
 * Models one reply choice read from JSON, where Gson maps the reply_emoji, reply_text and sticker
 * keys onto three fields that may each be null. The main constructor stores its arguments as
 * given. The no-argument constructor goes through the mask constructor with mask 7, so every field
 * starts null. Equality and hashing compare all three fields null-safely.
 */
package prirevel;

import com.ss.android.ugc.aweme.im.common.model.SetSticker;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PrireVel implements Serializable {
    @SerializedName("reply_emoji")
    private final String replyEmoji;
    @SerializedName("reply_text")
    private final String replyText;
    @SerializedName("sticker")
    private final SetSticker sticker;

    public PrireVel() {
        // Mask 7 sets bits 1, 2 and 4, so all three arguments become null.
        this(null, null, null, 7, null);
    }

    public final String getReplyText() {
        return this.replyText;
    }

    public final String getReplyEmoji() {
        return this.replyEmoji;
    }

    public final SetSticker getSticker() {
        return this.sticker;
    }

    public PrireVel(String replyText, String replyEmoji, SetSticker sticker) {
        this.replyText = replyText;
        this.replyEmoji = replyEmoji;
        this.sticker = sticker;
    }

    // Each set bit of mask replaces the matching argument with its default.
    public PrireVel(String replyText, String replyEmoji, SetSticker sticker, int mask, final DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 covers replyText, bit 2 covers replyEmoji and bit 4 covers sticker. For example,
        // mask 2 keeps replyText and sticker but nulls replyEmoji.
        this((mask & 1) != 0 ? null : replyText, (mask & 2) != 0 ? null : replyEmoji, (mask & 4) != 0 ? null : sticker);
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PrireVel)) {
            return false;
        }
        final PrireVel reply = (PrireVel) other;
        return Intrinsics.areEqual(this.replyText, reply.replyText) && Intrinsics.areEqual(this.replyEmoji, reply.replyEmoji) && Intrinsics.areEqual(this.sticker, reply.sticker);
    }

    @Override
    public int hashCode() {
        // A null field contributes 0, so an instance from the no-argument constructor hashes to 0.
        return ((((this.replyText == null ? 0 : this.replyText.hashCode()) * 31) + (this.replyEmoji == null ? 0 : this.replyEmoji.hashCode())) * 31) + (this.sticker != null ? this.sticker.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "PrireVel(replyText=" + this.replyText + ", replyEmoji=" + this.replyEmoji + ", sticker=" + this.sticker + ')';
    }
}
