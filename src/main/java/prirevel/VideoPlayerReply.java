/*
 * Wraps a single nullable reply emoji, mapped by Gson from the reply_emoji key, as a Serializable
 * value. Its equality and hash depend only on that string.
 */
package prirevel;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class VideoPlayerReply implements Serializable {
    @SerializedName("reply_emoji")
    private final String replyEmoji;

    public VideoPlayerReply(String replyEmoji) {
        this.replyEmoji = replyEmoji;
    }

    public final String getReplyEmoji() {
        return this.replyEmoji;
    }

    public VideoPlayerReply() {
        // Mask 1 sets the only bit, so the emoji starts null.
        this(null, 1, null);
    }

    // A set first bit of mask replaces the argument with its default.
    public VideoPlayerReply(String replyEmoji, int mask, final DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? null : replyEmoji);
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VideoPlayerReply)) {
            return false;
        }
        // The comparison is null-safe, so two instances with a null emoji are equal. hashCode
        // below gives both of them 0 to match.
        return Intrinsics.areEqual(this.replyEmoji, ((VideoPlayerReply) other).replyEmoji);
    }

    @Override
    public int hashCode() {
        return this.replyEmoji == null ? 0 : this.replyEmoji.hashCode();
    }

    @Override
    public String toString() {
        return "VideoPlayerReply(replyEmoji=" + this.replyEmoji + ')';
    }
}
