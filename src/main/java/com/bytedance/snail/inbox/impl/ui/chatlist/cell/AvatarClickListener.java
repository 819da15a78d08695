/*
 * Handles a tap on a chat-list row's avatar. It reads the session bound to the owning
 * ChatListBaseCell and logs it. If FetchManager gives that session a SessionRowActions object, it
 * opens the profile through the row's navigation controller. It then runs the cell's avatar click
 * action.
 */
package com.bytedance.snail.inbox.impl.ui.chatlist.cell;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.Navigation;

import app.ui.effects.DebouncedClickListener;

import com.bytedance.im.core.proto.BusinessID;

import debounce.DebounceUtils;

import dmlog.DmScheduler;

import kotlin.jvm.internal.Intrinsics;

import sessionaction.SessionRowActions;

import sessionmanager.FetchManager;

import session.SessionVO;

import activityutil.ActivityFragments;

public final class AvatarClickListener extends DebouncedClickListener {
    final ChatListBaseCell cell;

    public AvatarClickListener(long j, ChatListBaseCell chatListBaseCell) {
        super(j);
        this.cell = chatListBaseCell;
    }

    @Override
    public void onDebouncedClick(View view) {
        SessionVO boundVO;
        // Nothing happens without a view or a bound session. DebounceUtils can also drop the tap
        // as a fast click, on top of the debouncing done by the superclass.
        if (view != null && (boundVO = this.cell.getBoundVO()) != null && !DebounceUtils.isFastClick(view)) {
            DmScheduler.INSTANCE.log("ChatListBaseCell", "click avatar: " + boundVO.getName() + " bizId = " + boundVO.getBizId());
            SessionRowActions fetchLoggerP = FetchManager.Companion.getInstance().getFetchLogger(boundVO);
            if (fetchLoggerP != null) {
                Context context = this.cell.itemView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
                FragmentActivity fragmentActivityB = ActivityFragments.findFragmentActivity(context);
                // With no hosting FragmentActivity the method returns here, so the avatar click
                // action below is skipped. When only the actions object is missing, the action
                // still runs.
                if (fragmentActivityB == null) {
                    return;
                }
                String sessionId = boundVO.getSessionId();
                BusinessID businessID = boundVO.getBizId();
                View view2 = this.cell.itemView;
                Intrinsics.checkNotNullExpressionValue(view2, "itemView");
                // Mask 4 (bit 2) makes the Kotlin default stub use the declared default in place
                // of the null third argument. The trailing null is the stub's marker argument.
                SessionRowActions.DefaultImpls.openProfile$default(fetchLoggerP, fragmentActivityB, sessionId, null, businessID, Navigation.findNavController(view2), 4, null);
            }
            this.cell.getAvatarClickAction().invoke(boundVO);
        }
    }
}
