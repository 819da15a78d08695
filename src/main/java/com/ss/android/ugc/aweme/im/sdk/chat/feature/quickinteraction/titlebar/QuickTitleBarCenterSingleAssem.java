/*
 * Puts the other user's name in the centre of a single chat's title bar and opens the chat's
 * settings on a tap. onViewCreated reads the session from the shared SessionState, shows its
 * nickname or title, then the contacts' local record of the other user, and registers for user
 * updates. onUserChange then refreshes the name from matching updates until onDestroy unregisters.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.feature.quickinteraction.titlebar;

import android.view.View;
import android.widget.TextView;

import androidx.navigation.Navigation;

import com.bytedance.im.core.proto.BusinessID;
import com.bytedance.snail.R;
import com.bytedance.snail.contacts.api.ContactsApi;
import com.ss.android.ugc.aweme.im.contacts.api.model.IMUser;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.chatroom.navigation.ChatRoomFragmentDirections;
import app.im.session.ImConversation;
import app.im.session.ImConversationWithUser;
import app.storage3.EventBusHelper;
import assem.BaseAssem;
import assem.vm.HierarchyDataRequests;
import assem.vm.HierarchyDataLazy;
import chat.session.SessionState;
import im.client2.ConversationApi;
import update.UserUpdateRequest;

/**
 * The centre of a single chat's title bar: the other user's name (as the contacts hold them, and
 * again once their record is fetched; else the session's nickname or title); a tap on it opens the
 * chat's settings page (the chat room's settings action, with the other user's uid).
 */
public final class QuickTitleBarCenterSingleAssem extends BaseAssem {
    /**
     * The session state is found through the assem hierarchy and read lazily, once in
     * onViewCreated and again on each user update.
     */
    private final HierarchyDataLazy sessionState = new HierarchyDataLazy<>(isVmLazySync(), HierarchyDataRequests.create(this, SessionState.class, null));
    private TextView name;

    @Override
    public int getLayoutId() {
        return R.layout.quick_title_center_single;
    }

    @Override
    public void onViewCreated(View view) {
        super.onViewCreated(view);
        ImConversation session = ((SessionState) sessionState.getValue()).getSessionInfo();
        name = view.findViewById(R.id.quick_title_name);
        // Without a session or the name view, the assem sets no text, adds no tap action and does
        // not register for updates.
        if (session == null || name == null) {
            return;
        }
        String nickname = session.getNickname();
        // A null or empty nickname falls back to the title. For example, a nickname of "" shows
        // session.getTitle().
        name.setText(nickname != null && !nickname.isEmpty() ? nickname : session.getTitle());
        IMUser user = session instanceof ImConversationWithUser ? ((ImConversationWithUser) session).getImUser2() : null;
        // Only a session that carries a user gets the contacts lookup and the event-bus
        // registration, so other sessions never receive onUserChange.
        if (user != null) {
            showUser(ContactsApi.INSTANCE.getInstance().getRepositoryFor(BusinessID.SNAIL_IM).getLocalUser(user.getUid()));
            EventBusHelper.INSTANCE.register(this);
        }
        String conversationId = session.getConversationId();
        name.setOnClickListener(v -> {
            // The uid is worked out from the conversation id when the user taps. A null id or a
            // result of 0 makes the tap do nothing.
            long uid = conversationId != null ? ConversationApi.companion.getLongValue(conversationId, BusinessID.SNAIL_IM) : 0L;
            if (uid != 0L) {
                Navigation.findNavController(v).navigate(ChatRoomFragmentDirections.Companion.actionToChatRoomSettings(String.valueOf(uid)));
            }
        });
    }

    private void showUser(IMUser user) {
        // A user without a display name leaves the current text as it is.
        if (user != null && user.getDisplayName() != null && !user.getDisplayName().isEmpty()) {
            name.setText(user.getDisplayName());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserChange(UserUpdateRequest event) {
        ImConversation session = ((SessionState) sessionState.getValue()).getSessionInfo();
        IMUser user = session instanceof ImConversationWithUser ? ((ImConversationWithUser) session).getImUser2() : null;
        // The session is read again here. An update counts only if it belongs to the same business
        // and its uid equals the session user's uid.
        if (event.getBusinessID() == BusinessID.SNAIL_IM && user != null && event.getNewUser().getUid() != null
                && event.getNewUser().getUid().equals(user.getUid())) {
            showUser(event.getNewUser());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.INSTANCE.unregister(this);
    }
}
