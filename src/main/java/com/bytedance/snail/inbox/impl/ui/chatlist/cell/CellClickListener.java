/*
 * Handles a tap on a whole chat-list row and follows the avatar listener's path, but opens the
 * chat instead of the profile. It resolves the bound session's SessionRowActions through
 * FetchManager and opens the chat in the hosting FragmentActivity with the row's navigation
 * controller. It then runs the cell's click action.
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

public final class CellClickListener extends DebouncedClickListener {
    final ChatListBaseCell cell;

    public CellClickListener(long j, ChatListBaseCell chatListBaseCell) {
        super(j);
        this.cell = chatListBaseCell;
    }

    @Override
    public void onDebouncedClick(View view) {
        SessionVO boundVO;
        if (view != null && (boundVO = this.cell.getBoundVO()) != null) {
            // The actions object is looked up before the fast-click check, so the lookup also runs
            // for taps that are then dropped.
            SessionRowActions fetchLoggerP = FetchManager.Companion.getInstance().getFetchLogger(boundVO);
            if (!DebounceUtils.isFastClick(view)) {
                DmScheduler.INSTANCE.log("ChatListBaseCell", "clicked: " + boundVO.getName() + " bizId = " + boundVO.getBizId());
                if (fetchLoggerP != null) {
                    Context context = this.cell.itemView.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
                    FragmentActivity fragmentActivityB = ActivityFragments.findFragmentActivity(context);
                    // Returning here also skips the cell click action below. A missing actions
                    // object does not skip it.
                    if (fragmentActivityB == null) {
                        return;
                    }
                    String sessionId = boundVO.getSessionId();
                    BusinessID businessID = boundVO.getBizId();
                    View view2 = this.cell.itemView;
                    Intrinsics.checkNotNullExpressionValue(view2, "itemView");
                    // Mask 4 marks the null third argument as defaulted, as in the avatar
                    // listener.
                    SessionRowActions.DefaultImpls.openChat$default(fetchLoggerP, fragmentActivityB, sessionId, null, businessID, Navigation.findNavController(view2), 4, null);
                }
                this.cell.getCellClickAction().invoke(boundVO);
            }
        }
    }
}
