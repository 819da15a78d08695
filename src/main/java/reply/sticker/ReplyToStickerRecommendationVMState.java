/*
 * Immutable view-model state for reply-to-sticker recommendations: a one-shot keyboard request
 * wrapped in EventWrapper, plus the current RecommendationState. Changes are made by building a
 * new instance through copy or copy$default. equals and hashCode cover both fields.
 */
package reply.sticker;

import app.subscribe.AssemFragmentState;

import assem.vm.EventWrapper;

import kotlin.jvm.internal.Intrinsics;

public final class ReplyToStickerRecommendationVMState implements AssemFragmentState {
    private final EventWrapper<Boolean> requestShowKeyboard;
    private final RecommendationState recommendationState;

    public ReplyToStickerRecommendationVMState(EventWrapper<Boolean> requestShowKeyboard, RecommendationState recommendationState) {
        Intrinsics.checkNotNullParameter(requestShowKeyboard, "requestShowKeyboard");
        Intrinsics.checkNotNullParameter(recommendationState, "recommendationState");
        this.requestShowKeyboard = requestShowKeyboard;
        this.recommendationState = recommendationState;
    }

    /**
     * Kotlin default-argument bridge. Bit 1 of the mask replaces the first argument with a new
     * EventWrapper holding false, and bit 2 replaces the second with RecommendationIdle.INSTANCE;
     * the marker is not read.
     */
    public ReplyToStickerRecommendationVMState(EventWrapper eventWrapper, RecommendationState recommendationState2, int i, kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? new EventWrapper(Boolean.FALSE) : eventWrapper, (i & 2) != 0 ? RecommendationIdle.INSTANCE : recommendationState2);
    }

    public final EventWrapper<Boolean> getRequestShowKeyboard() {
        return this.requestShowKeyboard;
    }

    public final RecommendationState getRecommendationState() {
        return this.recommendationState;
    }

    /**
     * Mask 3 sets both bits, giving a false keyboard request and the idle state. Each call makes a
     * new EventWrapper, so whether two default states are equal depends on EventWrapper's equals.
     */
    public ReplyToStickerRecommendationVMState() {
        this(null, null, 3, null);
    }

    /**
     * A set bit keeps the current field and a clear bit takes the argument. Mask 1 keeps
     * requestShowKeyboard and uses the given recommendationState, mask 2 does the reverse, and
     * mask 3 returns an equal copy.
     */
    public static ReplyToStickerRecommendationVMState copy$default(ReplyToStickerRecommendationVMState state, EventWrapper eventWrapper, RecommendationState recommendationState2, int i, Object obj) {
        return state.copy((i & 1) != 0 ? state.requestShowKeyboard : eventWrapper, (i & 2) != 0 ? state.recommendationState : recommendationState2);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReplyToStickerRecommendationVMState)) {
            return false;
        }
        ReplyToStickerRecommendationVMState replyToStickerRecommendationVMState = (ReplyToStickerRecommendationVMState) obj;
        if (!Intrinsics.areEqual(this.requestShowKeyboard, replyToStickerRecommendationVMState.requestShowKeyboard)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.recommendationState, replyToStickerRecommendationVMState.recommendationState)) {
            return false;
        }
        return true;
    }

    /**
     * Both arguments must be non-null, and the result is always a new instance, even when both
     * match the current fields.
     */
    public final ReplyToStickerRecommendationVMState copy(EventWrapper<Boolean> requestShowKeyboard, RecommendationState recommendationState) {
        Intrinsics.checkNotNullParameter(requestShowKeyboard, "requestShowKeyboard");
        Intrinsics.checkNotNullParameter(recommendationState, "recommendationState");
        return new ReplyToStickerRecommendationVMState(requestShowKeyboard, recommendationState);
    }

    @Override
    public int hashCode() {
        return (this.requestShowKeyboard.hashCode() * 31) + this.recommendationState.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ReplyToStickerRecommendationVMState(requestShowKeyboard=");
        sb.append(this.requestShowKeyboard);
        sb.append(", recommendationState=");
        sb.append(this.recommendationState);
        sb.append(')');
        return sb.toString();
    }
}
