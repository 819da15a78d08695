/*
 * Adjusts the group name area of the center title bar slot and filters name click reports by
 * conversation type. bindViews and reportNameClick both look up the conversation id through the
 * lazily requested GroupChatHierarchyData, and a missing session gives a null id. bindViews lets
 * the base class bind first. updateTitleLayout then changes the layout only for ids that
 * isBulletinBoard accepts.
 */
package app.groupinfo.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bytedance.tux.input.TuxTextView;

import resources.Ids;
import app.ui.ViewVisibilityKt;
import app.im.session.ImConversation;
import app.im.sayhi.ChatTypeChecker;
import assem.vm.HierarchyDataLazy;
import assem.vm.HierarchyDataRequests;
import chat.hierarchy.GroupChatHierarchyData;

/**
 * UI fragment for group chat subtitle and title bar.
 *
 * Displays the group chat name text.
 * For SayHi sessions the name view wraps its content and an extra view is shown.
 * Name clicks are only reported when a SayHi is possible.
 */
public final class GroupSubtitleFragment extends BaseTitleBarAssem {

    private final HierarchyDataLazy sessionViewModelLazy = new HierarchyDataLazy(isVmLazySync(), HierarchyDataRequests.create(this, GroupChatHierarchyData.class, null));

    private final GroupChatHierarchyData getSessionViewModel() {
        return (GroupChatHierarchyData) this.sessionViewModelLazy.getValue();
    }

    private final void updateTitleLayout(View rootView) {
        String conversationId;
        ImConversation conv;
        ChatTypeChecker chatType = ChatTypeChecker.INSTANCE;
        GroupChatHierarchyData sessionViewModel = getSessionViewModel();
        conversationId = null;
        if (sessionViewModel != null && (conv = sessionViewModel.getGroupSessionInfo()) != null) {
            conversationId = conv.getConversationId();
        }
        // Other ids leave the layout as the base class set it.
        if (chatType.isBulletinBoard(conversationId)) {
            // The layout must contain name_tv here, since a missing view fails at getLayoutParams.
            TextView titleView = (TuxTextView) rootView.findViewById(Ids.name_tv);
            ViewGroup.LayoutParams lp = titleView.getLayoutParams();
            // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the name view is only as wide as its
            // text.
            lp.width = -2;
            titleView.setLayoutParams(lp);
            ViewVisibilityKt.show(rootView.findViewById(Ids.title_extra_view));
        }
    }

    @Override
    public void bindViews(View v) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(v, "v");
        super.bindViews(v);
        updateTitleLayout(v);
    }

    @Override
    protected void reportNameClick() {
        GroupChatHierarchyData sessionViewModel = getSessionViewModel();
        ImConversation it = sessionViewModel != null ? sessionViewModel.getGroupSessionInfo() : null;
        if (it != null) {
            String conversationId = it.getConversationId();
            // A null id or one accepted by isSubscriber drops the report; the base report runs
            // only otherwise.
            if (conversationId != null && !ChatTypeChecker.INSTANCE.isSubscriber(conversationId)) {
                super.reportNameClick();
            }
        }
    }

    @Override
    public void updateGroupChatValid(boolean isGroupChatValid) {
    }
}
