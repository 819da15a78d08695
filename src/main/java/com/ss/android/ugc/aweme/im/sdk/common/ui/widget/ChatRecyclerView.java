/*
 * Works the same as ChatPowerList. It is a PowerList-based chat list that keeps only
 * LinearLayoutManagers and reverses them. On each layout it switches stackFromEnd on when every
 * item is completely visible and off when the content overflows. Only an actual switch posts a
 * follow-up requestLayout. Construction also attaches a message-list attach logger.
 */
package com.ss.android.ugc.aweme.im.sdk.common.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.LinkedHashMap;
import java.util.Map;

import com.bytedance.ies.powerlist.PowerList;

import log.MessageListAttachLogger;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ChatRecyclerView extends PowerList {
    public Map<Integer, View> viewCache;

    /**
     * Default-argument bridge: mask bit 2 turns attributeSet into null and bit 4 turns i into 0.
     * For example, the two-argument constructor's mask of 4 keeps the given attributeSet and uses
     * a default style of 0.
     */
    public ChatRecyclerView(Context context, AttributeSet attributeSet, int i, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (i2 & 2) != 0 ? null : attributeSet, (i2 & 4) != 0 ? 0 : i);
    }

    @Override
    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        // Null or non-linear managers never reach super, so the call is silently dropped and the
        // current manager remains.
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) (!(layoutManager instanceof LinearLayoutManager) ? null : layoutManager);
        if (linearLayoutManager != null) {
            // The reverse flag goes on before super receives the manager, so the first layout
            // already uses it.
            linearLayoutManager.setReverseLayout(true);
            super.setLayoutManager(layoutManager);
        }
    }

    @Override
    protected void onLayout(boolean z, int i, int i2, int i3, int i4) {
        super.onLayout(z, i, i2, i3, i4);
        RecyclerView.LayoutManager layoutManager = getLayoutManager();
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) (!(layoutManager instanceof LinearLayoutManager) ? null : layoutManager);
        // For example, with getItemCount() = 8 the first branch requires findFirstCompletelyVisibleItemPosition() = 0 and findLastCompletelyVisibleItemPosition() = 7; every other
        // case falls to the else branch. A getItemCount() of 0 skips both.
        if (linearLayoutManager != null && linearLayoutManager.getItemCount() != 0) {
            // Both ends fully visible means the whole list fits on screen and the stack-from-end
            // mode is chosen. Any clipped or off-screen end item sends the list to the branch that
            // disables it.
            if (linearLayoutManager.findFirstCompletelyVisibleItemPosition() == 0 && linearLayoutManager.findLastCompletelyVisibleItemPosition() == linearLayoutManager.getItemCount() - 1) {
                if (enableStackFromEnd(linearLayoutManager)) {
                    // Only a real change posts a pass. If 5 items fit and stackFromEnd was off, it
                    // becomes true and one relayout is posted; the posted pass finds it already
                    // true, so nothing more is posted. Posting defers the request until this
                    // layout has finished.
                    post(() -> relayoutAfterEnable(this));
                }
            } else if (disableStackFromEnd(linearLayoutManager)) {
                post(() -> relayoutAfterDisable(this));
            }
        }
    }

    /**
     * Body of the posted action: a null check on the view, then a layout request.
     */
    private static final void relayoutAfterEnable(ChatRecyclerView chatRecyclerView) {
        Intrinsics.checkNotNullParameter(chatRecyclerView, "this$0");
        chatRecyclerView.requestLayout();
    }

    private static final void relayoutAfterDisable(ChatRecyclerView chatRecyclerView) {
        Intrinsics.checkNotNullParameter(chatRecyclerView, "this$0");
        chatRecyclerView.requestLayout();
    }

    /**
     * True only when stackFromEnd was on and is now off; false leaves the manager untouched.
     */
    private final boolean disableStackFromEnd(LinearLayoutManager linearLayoutManager) {
        if (!linearLayoutManager.getStackFromEnd()) {
            return false;
        }
        linearLayoutManager.setStackFromEnd(false);
        return true;
    }

    /**
     * True only when stackFromEnd was off and is now on; false leaves the manager untouched.
     */
    private final boolean enableStackFromEnd(LinearLayoutManager linearLayoutManager) {
        if (linearLayoutManager.getStackFromEnd()) {
            return false;
        }
        linearLayoutManager.setStackFromEnd(true);
        return true;
    }

    public ChatRecyclerView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        Intrinsics.checkNotNullParameter(context, "context");
        // A separate insertion-ordered map is created for each instance.
        this.viewCache = new LinkedHashMap();
        // The logger is registered once, at construction, and receives every later attach and
        // detach.
        addOnAttachStateChangeListener(new MessageListAttachLogger());
    }

    public ChatRecyclerView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }
}
