/*
 * Shows a blocking banner in the chat notice area for a group conversation, and drives the extra
 * permanent-ban UI through callbacks the caller supplies. The notice framework asks shouldShow
 * first, then calls show to bind and reveal the banner, and hide to dismiss it.
 * refreshConversation rebinds the banner only while it is visible. The conversation is never
 * stored: each step pulls it fresh from getConversation, so the banner reflects whatever that
 * supplier returns at call time.
 */
package im.chat.groupblock;

import android.view.ViewGroup;

import app.im.notice.ChatNoticeItem;
import app.im.notice.ChatNoticeType;
import app.chat.notice.core.Observable;

import com.bytedance.im.core.model.Conversation;
import com.ss.android.ugc.aweme.im.sdk.chat.feature.group.ui.view.GroupChatBlockBanner;
import com.ss.android.ugc.aweme.im.sdk.group.controller.GroupUtilCenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import im.chat.ui.StreakPanelBridge;
import kotlin.coroutines.Continuation;
import imres.LayoutIds;
import app.ui.collapse.SessionController;
import ui.task.ContainerTaskView;
import kotlin.jvm.internal.Intrinsics;

public final class GroupBlockBannerAssem extends ContainerTaskView<ChatNoticeItem, GroupChatBlockBanner> {
    private final Function0<Unit> showPermanentBanUi;
    private final Function0<Unit> hidePermanentBanUi;
    private final SessionController.SessionListener chatNoticeAnimationCallback;
    private final Function0<Unit> onDeleteConversationClick;
    private final Function1<Conversation, Unit> onViewDetailsClick;
    private final Function1<Conversation, Unit> onAppealClick;
    private final Function0<Conversation> getConversation;

    public GroupBlockBannerAssem(ViewGroup containerView, Function0<Unit> showPermanentBanUi, Function0<Unit> hidePermanentBanUi, SessionController.SessionListener chatNoticeAnimationCallback, Function0<Unit> onDeleteConversationClick, Function1<? super Conversation, Unit> onViewDetailsClick, Function1<? super Conversation, Unit> onAppealClick, Function0<Conversation> getConversation) {
        // The superclass is built before the null checks below, so it receives containerView
        // before that argument is verified; a null argument then throws from
        // checkNotNullParameter.
        super(ChatNoticeType.BLOCK, containerView, LayoutIds.groupBlockBanner);
        Intrinsics.checkNotNullParameter(containerView, "containerView");
        Intrinsics.checkNotNullParameter(showPermanentBanUi, "showPermanentBanUi");
        Intrinsics.checkNotNullParameter(hidePermanentBanUi, "hidePermanentBanUi");
        Intrinsics.checkNotNullParameter(chatNoticeAnimationCallback, "chatNoticeAnimationCallback");
        Intrinsics.checkNotNullParameter(onDeleteConversationClick, "onDeleteConversationClick");
        Intrinsics.checkNotNullParameter(onViewDetailsClick, "onViewDetailsClick");
        Intrinsics.checkNotNullParameter(onAppealClick, "onAppealClick");
        Intrinsics.checkNotNullParameter(getConversation, "getConversation");
        this.showPermanentBanUi = showPermanentBanUi;
        this.hidePermanentBanUi = hidePermanentBanUi;
        this.chatNoticeAnimationCallback = chatNoticeAnimationCallback;
        this.onDeleteConversationClick = onDeleteConversationClick;
        // The casts narrow the wildcard type: a function that accepts any supertype of
        // Conversation also accepts a Conversation, so calling it with one is sound.
        this.onViewDetailsClick = (Function1<Conversation, Unit>)onViewDetailsClick;
        this.onAppealClick = (Function1<Conversation, Unit>)onAppealClick;
        this.getConversation = getConversation;
    }

    @Override
    protected Object show(ChatNoticeItem item, Continuation<? super Observable> continuation) {
        // Returns the banner itself as the result without suspending. When there is no view it
        // returns null, and no callbacks run.
        GroupChatBlockBanner banner = getView();
        if (banner != null) {
            banner.setAnimationCallback(chatNoticeAnimationCallback);
            // After a forced show, shouldShow did not check this value, so it can be null when it
            // is bound here.
            Conversation conversation = getConversation.invoke();
            banner.bind(conversation, onDeleteConversationClick, onViewDetailsClick, onAppealClick);
            // 0 is View.VISIBLE, and refreshConversation relies on this to know that the banner is
            // up.
            banner.setVisibility(0);
            // A permanently banned group gets its own UI on top of the banner
            if (Intrinsics.areEqual(GroupUtilCenter.INSTANCE.getConversationHelper().getBanState(conversation), StreakPanelBridge.BanState.BanPermanentlyState.INSTANCE)) {
                showPermanentBanUi.invoke();
            } else {
                // Every other ban state clears the permanent-ban UI, so that UI does not linger
                // from an earlier show.
                hidePermanentBanUi.invoke();
            }
        } else {
            banner = null;
        }
        return banner;
    }

    @Override
    public void hide() {
        GroupChatBlockBanner groupChatBlockBanner = getView();
        if (groupChatBlockBanner != null) {
            groupChatBlockBanner.dismiss();
        }
        // Runs even when there is no view, so the permanent-ban UI is cleared on every hide.
        hidePermanentBanUi.invoke();
    }

    @Override
    public Object shouldShow(ChatNoticeItem item, Continuation<? super Boolean> continuation) {
        // A forced item shows without consulting the conversation at all.
        if (item.isForceShow()) {
            return kotlin.coroutines.jvm.internal.Boxing.boxBoolean(true);
        }
        Conversation conversation = getConversation.invoke();
        if (conversation == null) {
            return kotlin.coroutines.jvm.internal.Boxing.boxBoolean(false);
        }
        // Shows only for a group chat that the helper reports as not valid; with no conversation
        // (checked above) it does not show.
        return kotlin.coroutines.jvm.internal.Boxing.boxBoolean(!GroupUtilCenter.INSTANCE.getConversationHelper().isGroupChatValid(conversation));
    }

    public final void refreshConversation(Conversation conversation) {
        Intrinsics.checkNotNullParameter(conversation, "conversation");
        GroupChatBlockBanner groupChatBlockBanner = getView();
        // Only a visible banner is refreshed; a hidden one gets rebound by show the next time it
        // appears.
        if (groupChatBlockBanner != null && groupChatBlockBanner.getVisibility() == 0) {
            groupChatBlockBanner = getView();
            if (groupChatBlockBanner != null) {
                groupChatBlockBanner.refresh(conversation, onDeleteConversationClick, onViewDetailsClick, onAppealClick);
            }
        }
    }
}
