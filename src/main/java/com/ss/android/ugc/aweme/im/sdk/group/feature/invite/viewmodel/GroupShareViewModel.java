package com.ss.android.ugc.aweme.im.sdk.group.feature.invite.viewmodel;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.bytedance.im.core.model.Conversation;
import com.bytedance.im.core.proto.BusinessID;
import com.ss.android.ugc.aweme.im.common.model.GroupInviteInfo;
import com.ss.android.ugc.aweme.im.common.model.InviteError;
import com.ss.android.ugc.aweme.im.common.model.InviteGroupInfo;
import com.ss.android.ugc.aweme.im.sdk.group.controller.GroupUtilCenter;

import java.util.Arrays;

import im.client2.ImClient;
import sharechannel.ShareChannelConfig;
import tracemodel.GroupShareLoadTraceParams;

/**
 * The group share sheet's state for one group conversation: the invite info (the group's card, or
 * the invite error), the share channels offered once the info came, and the signal that closes the
 * sheet. The group is read from the app IM's conversation store.
 */
public final class GroupShareViewModel extends ViewModel {
    public static final Factory FACTORY = new Factory();

    private final String conversationId;
    private final GroupShareLoadTraceParams tracker = new GroupShareLoadTraceParams();
    private final MutableLiveData<GroupInviteInfo> inviteInfo = new MutableLiveData<>();
    private final MutableLiveData<ShareChannelConfig> channelConfig = new MutableLiveData<>();
    private final MutableLiveData<Boolean> dismissSignal = new MutableLiveData<>();

    GroupShareViewModel(String conversationId) {
        this.conversationId = conversationId;
    }

    public final String getConversationId() {
        return conversationId;
    }

    public final GroupShareLoadTraceParams getTracker() {
        return tracker;
    }

    public final LiveData<GroupInviteInfo> getInviteInfo() {
        return inviteInfo;
    }

    public final LiveData<ShareChannelConfig> getChannelConfig() {
        return channelConfig;
    }

    public final LiveData<Boolean> getDismissSignal() {
        return dismissSignal;
    }

    /** The group conversation, or null when the store does not hold it. */
    public final Conversation getConversation() {
        return ImClient.companion.forBusiness(BusinessID.SNAIL_IM).getConversation(conversationId);
    }

    /**
     * Loads the group's invite info: its name and avatar, then the share channels. A group that is
     * not stored, dissolved or no longer has the user as a member gives an invite error.
     */
    public final void loadInviteInfo() {
        Conversation conversation = getConversation();
        if (conversation == null || conversation.isDissolved() || !conversation.isMember()) {
            inviteInfo.setValue(new GroupInviteInfo(null, null, new InviteError()));
            return;
        }
        GroupUtilCenter.ConversationHelper helper = GroupUtilCenter.INSTANCE.getConversationHelper();
        String name = helper.getGroupName(conversation);
        InviteGroupInfo groupInfo = new InviteGroupInfo(helper.getGroupAvatar(conversation), name);
        inviteInfo.setValue(new GroupInviteInfo(groupInfo, null, null));
        channelConfig.setValue(new ShareChannelConfig(
                Arrays.asList(ShareChannelConfig.CHANNEL_COPY_LINK, ShareChannelConfig.CHANNEL_SYSTEM), name));
    }

    /** The sheet's bottom button: it closes the sheet. */
    public final void onActionClick() {
        dismissSignal.setValue(true);
    }

    /** Gives the fragment's view model of a group (one per fragment). */
    public static final class Factory {
        Factory() {
        }

        public final GroupShareViewModel create(Fragment fragment, String conversationId) {
            return new ViewModelProvider(fragment, new ViewModelProvider.Factory() {
                @NonNull
                @Override
                @SuppressWarnings("unchecked")
                public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                    return (T) new GroupShareViewModel(conversationId);
                }
            }).get(GroupShareViewModel.class);
        }
    }
}
