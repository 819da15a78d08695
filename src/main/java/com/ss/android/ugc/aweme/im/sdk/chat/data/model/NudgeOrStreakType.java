/*
 * Maps a chat message to the hint string resource shown for a nudge or streak interaction.
 * fromChatMessage classifies the message once through a lazily evaluated InteractionTypeSupplier.
 * It then returns the first constant whose interaction type and push flag both match. Each push
 * constant reuses the hint of its non-push counterpart, and only received kinds have push
 * variants.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.data.model;

import androidx.annotation.Keep;

import com.bytedance.im.core.model.Message2;

import kotlin.Lazy;
import kotlin.LazyKt;

import java.util.NoSuchElementException;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import res.StringRes;

@Keep
public enum NudgeOrStreakType {
    /**
     * Every pair of interaction type and push flag appears on exactly one constant, so declaration
     * order does not change which constant is found.
     */
    RECEIVE_NUDGE(3, false, StringRes.RECEIVE_NUDGE_HINT),
    SEND_NUDGE(1, false, StringRes.SEND_NUDGE_HINT),
    RECEIVE_NUDGE_BACK(4, false, StringRes.RECEIVE_NUDGE_BACK_HINT),


    RECEIVE_NUDGE_PUSH(3, true, StringRes.RECEIVE_NUDGE_HINT),
    RECEIVE_NUDGE_BACK_PUSH(4, true, StringRes.RECEIVE_NUDGE_BACK_HINT),

    SEND_NUDGE_BACK(2, false, StringRes.SEND_NUDGE_BACK_HINT),


    RECEIVE_STREAK(7, false, StringRes.RECEIVE_STREAK_HINT),
    SEND_STREAK(5, false, StringRes.SEND_STREAK_HINT),
    RECEIVE_STREAK_BACK(8, false, StringRes.RECEIVE_STREAK_BACK_HINT),


    RECEIVE_STREAK_PUSH(7, true, StringRes.RECEIVE_STREAK_HINT),
    RECEIVE_STREAK_BACK_PUSH(8, true, StringRes.RECEIVE_STREAK_BACK_HINT),

    SEND_STREAK_BACK(6, false, StringRes.SEND_STREAK_BACK_HINT);


    public static final Companion Companion = new Companion(null);
    private final int interactionType;
    private final int wrapMsgHintId;
    //是否需要通过push触发
    private final boolean isFromPush;

    private NudgeOrStreakType(int interactionType, boolean isFromPush, int wrapMsgHintId) {
        this.interactionType = interactionType;
        this.isFromPush = isFromPush;
        this.wrapMsgHintId = wrapMsgHintId;
    }

    public final int getInteractionType() {
        return interactionType;
    }

    public final int getWrapMsgHintId() {
        return wrapMsgHintId;
    }

    public final boolean isFromPush() {
        return isFromPush;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Example: a received nudge reply gives 4, and with isFromPush false that selects
         * RECEIVE_NUDGE_BACK. A type of 0, or a sent type (1, 2, 5, 6) with isFromPush true,
         * matches nothing and throws NoSuchElementException.
         */
        public final NudgeOrStreakType fromChatMessage(Message2 chatMessage, boolean isFromPush) {
            Intrinsics.checkNotNullParameter(chatMessage, "chatMessage");
            // The lazy wrapper runs the classification at most once per call, even though the loop
            // reads it on every iteration.
            Lazy<Integer> lazyType = LazyKt.lazy(new InteractionTypeSupplier(chatMessage));

            NudgeOrStreakType type = null;
            for (NudgeOrStreakType it : NudgeOrStreakType.values()) {
                boolean toInclude = it.getInteractionType() == unwrapInt(lazyType) && it.isFromPush() == isFromPush;
                if (toInclude) {
                    type = it;
                    break;
                }
            }
            if(type == null) {
                throw new NoSuchElementException("Array contains no element matching the predicate.");
            }
            return type;
        }

        private static int unwrapInt(Lazy<Integer> lazyType) {
            return ((Number) lazyType.getValue()).intValue();
        }
    }
}
