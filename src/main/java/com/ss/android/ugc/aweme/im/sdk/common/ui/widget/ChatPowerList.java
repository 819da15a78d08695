/*
 * A chat message list built on PowerList. It accepts only LinearLayoutManagers and forces them
 * into reverse layout. After every layout it checks whether all items are completely visible and
 * turns stackFromEnd on if so, or off if not. Each real flip posts one more layout pass so the new
 * mode takes effect. An attach-state logger is registered when the list is constructed.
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

public final class ChatPowerList extends PowerList {
    public Map<Integer, View> viewCache;

    /**
     * A Kotlin default-argument bridge: bit 2 of i2 replaces attributeSet with null and bit 4
     * replaces i with 0. The two-argument constructor passes mask 4, so it keeps attributeSet and
     * uses 0.
     */
    public ChatPowerList(Context context, AttributeSet attributeSet, int i, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (i2 & 2) != 0 ? null : attributeSet, (i2 & 4) != 0 ? 0 : i);
    }

    @Override
    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        // A manager that is not a LinearLayoutManager, including null, is ignored: super is never
        // called, so the earlier manager stays in place.
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) (!(layoutManager instanceof LinearLayoutManager) ? null : layoutManager);
        if (linearLayoutManager != null) {
            // Reverse layout is set before the manager is handed to RecyclerView, so the first
            // layout already uses it.
            linearLayoutManager.setReverseLayout(true);
            super.setLayoutManager(layoutManager);
        }
    }

    @Override
    protected void onLayout(boolean z, int i, int i2, int i3, int i4) {
        super.onLayout(z, i, i2, i3, i4);
        RecyclerView.LayoutManager layoutManager = getLayoutManager();
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) (!(layoutManager instanceof LinearLayoutManager) ? null : layoutManager);
        // With getItemCount() = 10, the first branch needs findFirstCompletelyVisibleItemPosition() = 0 and findLastCompletelyVisibleItemPosition() = 9; any other pair takes the
        // else branch. When getItemCount() is 0, nothing changes.
        if (linearLayoutManager != null && linearLayoutManager.getItemCount() != 0) {
            // Completely visible first and last positions together mean every item fits, so
            // stacking from the end is wanted; a partly visible or off-screen end item means the
            // list overflows and stacking is turned off.
            if (linearLayoutManager.findFirstCompletelyVisibleItemPosition() == 0 && linearLayoutManager.findLastCompletelyVisibleItemPosition() == linearLayoutManager.getItemCount() - 1) {
                if (enableStackFromEnd(linearLayoutManager)) {
                    // The helpers return true only when the flag really changed. With 3 items all
                    // visible and stackFromEnd off, the flag is set and one pass is posted; on
                    // that next pass the helper returns false, so the relayout cannot loop. The
                    // pass is posted so it runs after the current onLayout returns.
                    post(() -> relayoutAfterEnable(this));
                }
            } else if (disableStackFromEnd(linearLayoutManager)) {
                post(() -> relayoutAfterDisable(this));
            }
        }
    }

    /**
     * Target of the posted action: it checks that the view is non-null, then asks for a fresh
     * layout.
     */
    private static final void relayoutAfterEnable(ChatPowerList chatPowerList) {
        Intrinsics.checkNotNullParameter(chatPowerList, "this$0");
        chatPowerList.requestLayout();
    }

    private static final void relayoutAfterDisable(ChatPowerList chatPowerList) {
        Intrinsics.checkNotNullParameter(chatPowerList, "this$0");
        chatPowerList.requestLayout();
    }

    /**
     * Returns true only when stackFromEnd was on and has just been switched off.
     */
    private final boolean disableStackFromEnd(LinearLayoutManager linearLayoutManager) {
        if (!linearLayoutManager.getStackFromEnd()) {
            return false;
        }
        linearLayoutManager.setStackFromEnd(false);
        return true;
    }

    /**
     * Returns true only when stackFromEnd was off and has just been switched on.
     */
    private final boolean enableStackFromEnd(LinearLayoutManager linearLayoutManager) {
        if (linearLayoutManager.getStackFromEnd()) {
            return false;
        }
        linearLayoutManager.setStackFromEnd(true);
        return true;
    }

    public ChatPowerList(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        Intrinsics.checkNotNullParameter(context, "context");
        // Each instance gets its own insertion-ordered map.
        this.viewCache = new LinkedHashMap();
        // The logger is added once per instance here, so it sees every attach and detach of this
        // view.
        addOnAttachStateChangeListener(new MessageListAttachLogger());
    }

    public ChatPowerList(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }
}
