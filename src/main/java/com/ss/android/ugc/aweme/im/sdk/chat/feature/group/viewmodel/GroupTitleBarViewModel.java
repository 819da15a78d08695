/*
 * Holds a group chat's title bar state as GroupSettingsState and keeps its remark, the subtitle
 * text, up to date. The remark comes from typing text, then a custom title, then a plural member
 * count, and it is recomputed on each typing event or refreshTitle call. Once prepared, the view
 * model registers for typing events when the indicator is enabled, then feeds a member-count
 * LiveData from the group member manager whose value drives the pinned flag. onCleared undoes
 * these registrations. It also sends analytics when the group detail is opened and when
 * reportGroupClick runs.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.feature.group.viewmodel;

import android.app.Activity;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import config.ImConfig;
import app.im.contact.ConversationContact;
import typing.TypingListener;
import app.groupinfo.ui.GroupSettingsState;
import res.PluralIds;
import res.StringIds;
import im.util.SessionIdHolder;

import com.bytedance.im.core.model.Conversation;
import com.bytedance.im.core.model.ConversationCoreInfo;
import com.ss.android.ugc.aweme.im.sdk.chat.controller.utils.ReportUtils;
import com.ss.android.ugc.aweme.im.sdk.chat.feature.bulletin.titlebar.BaseGroupTitleBarViewModel;
import com.ss.android.ugc.aweme.im.sdk.chat.feature.top.analytics.ImDmProminenceAnalytics;
import com.ss.android.ugc.aweme.im.sdk.chat.feature.typingindicator.analysis.TypingStatusAnalytics;
import com.ss.android.ugc.aweme.im.sdk.chat.feature.typingindicator.timer.TypingStatusReceiverTimer;
import com.ss.android.ugc.aweme.im.sdk.common.controller.analytics.Logger;
import com.ss.android.ugc.aweme.im.sdk.group.controller.GroupUtilCenter;
import com.ss.android.ugc.aweme.im.service.analytics.ITypingStatusAnalytics;
import com.ss.android.ugc.aweme.im.service.service.IReportUtils;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.StringCompanionObject;

import java.util.Arrays;
import java.util.List;

public final class GroupTitleBarViewModel extends BaseGroupTitleBarViewModel<GroupSettingsState> implements TypingListener {

    /**
     * Filled by the member manager once observeMemberCount registers it, or set to 0 when there is
     * no conversation.
     */
    private final MutableLiveData<Integer> memberCountLiveData = new MutableLiveData<>();
    /**
     * Kept in a field so onCleared can remove the same observer instance that observeForever
     * added.
     */
    private final Observer<Integer> memberCountObserver = count -> onMemberCountChanged(this, count);
    private String customTitle;
    /**
     * Set by onTypingStateChanged and cleared when typing stops; a non-empty value overrides
     * customTitle in resolveTitle.
     */
    private String typingText;
    private final Lazy contextLazy = LazyKt.lazy(AppContextProvider.instance);

    /**
     * Needed to map a typing sender's id to a nickname; while it is null, typing start events add
     * no text.
     */
    private List<ConversationContact> members;

    public GroupTitleBarViewModel() { super(null, null, 3, null); }

    private static final void onMemberCountChanged(GroupTitleBarViewModel groupTitleBarViewModel, Integer count) {
        groupTitleBarViewModel.updateMemberCountVisibility(count);
    }

    private final Context getAppContext() {
        return (Context) this.contextLazy.getValue();
    }

    public final void setCustomTitle(String str) {this.customTitle = str;}

    public final void setMembers(List<ConversationContact> list) {this.members = list;}

    @Override
    protected GroupSettingsState defaultState() {
        // Starts from a blank state and fills the member count, member ids and remark from the
        // current conversation, which may be null.
        return applyConversationState(new GroupSettingsState(false, null, 0, null, 15, null), getConversation());
    }

    private final class SubtitleStateUpdater extends Lambda<GroupSettingsState> implements Function1<GroupSettingsState, GroupSettingsState> {
        @Override
        public final GroupSettingsState invoke(GroupSettingsState state) {
            // Uses the member count already in the state, so a refresh changes only the remark
            // text.
            state.setRemark(GroupTitleBarViewModel.this.resolveTitle(state.getMemberCount()));
            return state;
        }

        SubtitleStateUpdater() {
            super(1);
        }
    }

    // Typing text wins over a custom title; without either, the member count is shown.
    private final String resolveTitle(int memberCount) {
        // Example: with no typing text and no custom title, a count of 5 gives the memberCount
        // plural formatted with 5; an empty string is treated the same as null.
        String title;
        CharSequence chars = typingText;
        if (chars != null && chars.length() != 0) {
            title = typingText;
        } else {
            CharSequence custom = customTitle;
            if (custom != null && custom.length() != 0) {
                title = customTitle;
            } else {
                Context context = getAppContext();
                title = context.getResources().getQuantityString(PluralIds.memberCount, memberCount, Integer.valueOf(memberCount));
            }
        }
        return title;
    }

    @Override
    public void onTypingStateChanged(boolean isTyping, Long senderId) {
        // Nickname text is set only when the nickname setting is on and typing started; any other
        // event, including a start with the setting off, clears the typing text.
        boolean enabled = ImConfig.defaultSettings.isTypingNicknameEnabled();
        Object found = null;
        if (enabled && isTyping) {
            List<ConversationContact> members = this.members;
            if (members != null) {
                for (Object member : members) {
                    // Member uids are compared as strings, so the sender id is converted before
                    // the comparison.
                    if (Intrinsics.areEqual(((ConversationContact) member).getUid(), String.valueOf(senderId))) {
                        found = member;
                        break;
                    }
                }
                // If no member matches or the nickname is null, neither the typing text nor the
                // title changes.
                ConversationContact contact = (ConversationContact) found;
                if (contact != null) {
                    String nickName = contact.getNickName();
                    if (nickName != null) {
                        StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
                        Context context = getAppContext(); String format = context.getString(StringIds.chatOneTypingIndicator);
                        // The nickname fills the single placeholder of the chatOneTypingIndicator
                        // string.
                        String text = String.format(format, Arrays.copyOf(new Object[]{nickName}, 1));
                        this.typingText = text;
                        refreshTitle();
                        // The shown event is reported only after the text is set, once for each
                        // start event that resolves a nickname.
                        ITypingStatusAnalytics.DefaultImpls.reportOnTypingIndicatorShown(TypingStatusAnalytics.INSTANCE, 1, "group", getConversationId(), null, 8, null);
                    }
                }
            }
        } else {
            this.typingText = null;
            refreshTitle();
        }
    }

    @Override
    protected void onPrepared() {
        super.onPrepared();
        // Typing registration depends on the indicator setting, and onCleared checks the same
        // setting before unregistering.
        if (ImConfig.defaultSettings.isTypingIndicatorEnabled()) {
            TypingStatusReceiverTimer.holder.register(getConversationId(), this);
        }
        observeMemberCount();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        Conversation conversation = getConversation();
        if (conversation != null) {
            // Unregisters with the same short id and LiveData that observeMemberCount registered.
            GroupUtilCenter.getMemberManager().unregister(conversation.getConversationShortId(), memberCountLiveData);
            if (ImConfig.defaultSettings.isTypingIndicatorEnabled()) {
                TypingStatusReceiverTimer.holder.unregister(getConversationId());
            }
        }
        // The observer was added with observeForever, which has no lifecycle owner, so it must be
        // removed by hand here.
        memberCountLiveData.removeObserver(memberCountObserver);
    }

    @Override
    protected GroupSettingsState applyConversationState(GroupSettingsState state, Conversation conversation) {
        // A null conversation yields a member count of 0, null member ids and a remark from typing
        // text, the custom title or the zero-count plural.
        super.applyConversationState(state, conversation);
            state.setMemberCount(conversation != null ? conversation.getMemberCount() : 0);
            state.setMemberIds(conversation != null ? conversation.getMemberIds() : null);
            state.setRemark(resolveTitle(conversation != null ? conversation.getMemberCount() : 0));
        return state;
    }

    @Override
    public void jumpToGroupDetail(String from, Activity activity, String enterMethod) {
        super.jumpToGroupDetail(from, activity, enterMethod);
        Conversation conversation = getConversation();
        ConversationCoreInfo coreInfo;
        boolean z = false;
        // The flag is true only when the conversation's owner is the current user; a missing
        // conversation or core info leaves it false.
        if (conversation != null && (coreInfo = conversation.getCoreInfo()) != null && coreInfo.getOwner() == SessionIdHolder.getCurrentUserId()) {
            z = true;
        }
        Logger.reportEnterGroupSetting$default(Logger.INSTANCE, getChatService().getConversationId(), from, z, null, 8, null);
    }

    public final void reportGroupClick(Activity activity) {
        ReportUtils reportUtils = ReportUtils.INSTANCE;
        // The report source carries the chat service's conversation id and business id, with
        // "button" and "chat" as its labels.
        IReportUtils.ReportDefaults.report(reportUtils, new IReportUtils.ReportSource.FromGroupConversationId(getChatService().getConversationId(), "button", "chat", getChatService().getBusinessId(), null, 16, null), activity, "7", null, false, 24, null);

        ImDmProminenceAnalytics.report$default(ImDmProminenceAnalytics.INSTANCE, null, ImDmProminenceAnalytics.ProminenceSource.GROUP, null, 4, null);
    }

    private final void observeMemberCount() {
        Conversation conversation = getConversation();
        Unit registered;
        if (conversation != null) {
            GroupUtilCenter.getMemberManager().register(conversation.getConversationShortId(), memberCountLiveData);
            registered = Unit.INSTANCE;
        } else {
            registered = null;
        }
        // Without a conversation the LiveData gets 0 at once, so the observer added next hides the
        // member count instead of waiting for a value.
        if (registered == null) {
            memberCountLiveData.setValue(0);
        }
        // observeForever delivers any value already set right away, so visibility updates as soon
        // as observing starts.
        memberCountLiveData.observeForever(memberCountObserver);
    }

    private final void updateMemberCountVisibility(int count) {
        // Shown only for a positive count. A count of 0
        // always hides it.
        boolean visible = count > 0;
        // The visibility is written into the state's pinned flag by VisibilityStateUpdater.
        setState(new VisibilityStateUpdater(visible));
    }

    public final void refreshTitle() {
        // Recomputes only the remark from the current typing text, custom title and state count,
        // so call it after setCustomTitle, which does not refresh on its own.
        setState(new SubtitleStateUpdater());
    }
}
