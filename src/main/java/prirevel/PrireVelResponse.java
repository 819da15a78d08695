/*
 * Carries a response that Gson fills from the video_reply, video_player_reply and biz_extra keys
 * into a list of PrireVel, a list of VideoPlayerReply and a string map. The main constructor
 * rejects null for all three. The no-argument constructor goes through the mask constructor, so
 * each field starts as an empty collection rather than null. equals, hashCode and toString look
 * only at the three fields declared here, not at anything inherited from BaseResponse.
 */
package prirevel;

import com.ss.android.ugc.aweme.base.api.BaseResponse;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import java.util.List;
import java.util.Map;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PrireVelResponse extends BaseResponse {
    @SerializedName("biz_extra")
    private final Map<String, String> bizExtra;
    @SerializedName("video_reply")
    private final List<PrireVel> reply;
    @SerializedName("video_player_reply")
    private final List<VideoPlayerReply> videoPlayerReply;

    public PrireVelResponse(final List<PrireVel> reply, final List<VideoPlayerReply> videoPlayerReply, final Map<String, String> bizExtra) {
        // A null here throws. This keeps every field non-null, so hashCode can call hashCode on
        // each one without checks.
        Intrinsics.checkNotNullParameter(reply, "reply");
        Intrinsics.checkNotNullParameter(videoPlayerReply, "videoPlayerReply");
        Intrinsics.checkNotNullParameter(bizExtra, "bizExtra");
        this.reply = reply;
        this.videoPlayerReply = videoPlayerReply;
        this.bizExtra = bizExtra;
    }

    public final List<PrireVel> getReply() {
        return this.reply;
    }

    public final List<VideoPlayerReply> getVideoPlayerReply() {
        return this.videoPlayerReply;
    }

    public final Map<String, String> getBizExtra() {
        return this.bizExtra;
    }

    public PrireVelResponse() {
        // Mask 7 sets all three bits, giving two empty lists and an empty map.
        this(null, null, null, 7, null);
    }

    // Each set bit of mask replaces the matching argument with an empty list or map.
    public PrireVelResponse(List reply, List videoPlayerReply, Map bizExtra, int mask, final DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? CollectionsKt.emptyList() : reply, (mask & 2) != 0 ? CollectionsKt.emptyList() : videoPlayerReply, (mask & 4) != 0 ? MapsKt.emptyMap() : bizExtra);
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PrireVelResponse)) {
            return false;
        }
        final PrireVelResponse prireVelResponse = (PrireVelResponse) other;
        return Intrinsics.areEqual(this.reply, prireVelResponse.reply) && Intrinsics.areEqual(this.videoPlayerReply, prireVelResponse.videoPlayerReply) && Intrinsics.areEqual(this.bizExtra, prireVelResponse.bizExtra);
    }

    @Override
    public int hashCode() {
        // With the empty defaults this gives (1 * 31 + 1) * 31 + 0 = 992, since an empty list
        // hashes to 1 and an empty map hashes to 0.
        return (((this.reply.hashCode() * 31) + this.videoPlayerReply.hashCode()) * 31) + this.bizExtra.hashCode();
    }

    @Override
    public String toString() {
        return "PrireVelResponse(reply=" + this.reply + ", videoPlayerReply=" + this.videoPlayerReply + ", bizExtra=" + this.bizExtra + ')';
    }
}
