/*
 * Callback that NewSingleDetailViewModel hands to the BlockUserController it builds after loading
 * the peer user. When invoked with a user, it first shows the block bottom sheet from the chat
 * list service if that user is blocked. Then, blocked or not, it writes the user into the detail
 * state.
 */
package com.ss.android.ugc.aweme.im.sdk.chatdetail.redesign.detailpage.viewmodel.single;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.ss.android.ugc.aweme.im.chatlist.api.IMChatListApi;
import com.ss.android.ugc.aweme.im.contacts.api.model.IMUser;

import app.im.session2.SessionAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Raw Function1: invoke casts its argument to IMUser, so any other type throws ClassCastException.
 */
final class BlockedUserHandler extends Lambda implements Function1 {
    final FragmentActivity activity;
    final NewSingleDetailViewModel model;

    @Override
    public Object invoke(Object o) {
        handleUser((IMUser) o);
        return Unit.INSTANCE;
    }

    public final void handleUser(IMUser it) {
        Intrinsics.checkNotNullParameter(it, "it");
        if (it.isBlock()) {
            IMChatListApi api = IMChatListApi.instance.getChatListService();
            FragmentManager manager = this.activity.getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(manager, "activity.supportFragmentManager");
            IMChatListApi.DefaultImpls.showDmFilterBottomSheet(api, manager, SessionAction.BLOCK, null, 4, null);
        }
        NewSingleDetailViewModel.applyState(this.model, new SetUserStateCopy(it));
    }

    BlockedUserHandler(FragmentActivity activity, NewSingleDetailViewModel model) {
        super(1);
        this.activity = activity;
        this.model = model;
    }
}
