/*
 * Pairs a sticker id with the function that fetches that sticker's recommendations, with value
 * equality over both fields.
 */
package reply.sticker;

import com.ss.android.ugc.aweme.im.common.model.CommonModelMarker;

import kotlin.coroutines.Continuation;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class ReplyToStickerRecommendationRequest {
    /**
     * Compiled form of a Kotlin suspend function: it takes a Continuation and returns either the
     * list of CommonModelMarker or the coroutine suspension marker, hence the Object result.
     */
    private final Function1<Continuation<? super List<? extends CommonModelMarker>>, Object> realRequest;
    private final String stickerId;

    public ReplyToStickerRecommendationRequest(String stickerId, Function1<? super Continuation<? super List<? extends CommonModelMarker>>, ? extends Object> realRequest) {
        Intrinsics.checkNotNullParameter(stickerId, "stickerId");
        Intrinsics.checkNotNullParameter(realRequest, "realRequest");
        this.stickerId = stickerId;
        // Unchecked cast that narrows the wildcard parameter type to the field's type; the
        // reference itself is stored unchanged.
        this.realRequest = (Function1<Continuation<? super List<? extends CommonModelMarker>>, Object>) (Function1) realRequest;
    }

    public final String getStickerId() {
        return this.stickerId;
    }

    public final Function1<Continuation<? super List<? extends CommonModelMarker>>, Object> getRealRequest() {
        return this.realRequest;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReplyToStickerRecommendationRequest)) {
            return false;
        }
        ReplyToStickerRecommendationRequest replyToStickerRecommendationRequest = (ReplyToStickerRecommendationRequest) obj;
        if (!Intrinsics.areEqual(this.stickerId, replyToStickerRecommendationRequest.stickerId)) {
            return false;
        }
        // Equality also depends on the function object's own equals, so a matching sticker id
        // alone does not make two requests equal.
        if (!Intrinsics.areEqual(this.realRequest, replyToStickerRecommendationRequest.realRequest)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Computed as 31 * stickerId hash + function hash, which matches the fields that equals
        // compares.
        return (this.stickerId.hashCode() * 31) + this.realRequest.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ReplyToStickerRecommendationRequest(stickerId=");
        sb.append(this.stickerId);
        sb.append(", realRequest=");
        sb.append(this.realRequest);
        sb.append(')');
        return sb.toString();
    }
}
