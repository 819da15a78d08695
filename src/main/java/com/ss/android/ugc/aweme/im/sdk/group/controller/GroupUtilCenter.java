package com.ss.android.ugc.aweme.im.sdk.group.controller;

import com.bytedance.im.core.model.Conversation;
import com.bytedance.im.core.model.ConversationCoreInfo;
import com.bytedance.im.core.proto.BusinessID;
import com.bytedance.snail.R;

import app.chat2.MemberListener;
import app.chat2.MemberOperation;
import app.im.contact.ConversationContact;
import com.bytedance.im.core.model.IMError;
import com.bytedance.im.core.model.Member;
import im.callback.Listener;
import im.client2.ConversationApi;
import im.client2.ImClient;
import java.util.ArrayList;
import java.util.List;
import im.util.AccountUtil;
import im.util.AppContextHolder;

/** The group chat helpers: what a group conversation shows (name, subtitle) and whether it still works. */
public final class GroupUtilCenter {
    public static final GroupUtilCenter INSTANCE = new GroupUtilCenter();

    private final ConversationHelper conversationHelper = new ConversationHelper();
    private final MemberManager memberManager = new MemberManager();
    private final GroupInfoLoader groupInfoLoader = new GroupInfoLoader();
    private final MemberHelper memberHelper = new MemberHelper();
    private final groupchat.GroupChatSession groupChatSession = new groupchat.GroupChatSession();

    private GroupUtilCenter() {
    }

    /**
     * A group of a special kind (its core info's ext names a group type other than "0", as a live
     * chat's does), whose share sheet has its own title.
     */
    public boolean isSpecialGroup(Conversation conversation) {
        java.util.Map<String, String> ext = conversation != null && conversation.getCoreInfo() != null ? conversation.getCoreInfo().getExt() : null;
        String type = ext != null ? ext.get("group_type") : null;
        return type != null && !type.isEmpty() && !"0".equals(type);
    }

    /** The group-create panel's helpers: its selection and the filter of who can be in a group. */
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private static final SelectManager selectManager = new SelectManager();
        private static final UserFilter userFilter = new UserFilter();

        private Companion() {
        }

        public static SelectManager getSelectManager() {
            return selectManager;
        }

        public static UserFilter getUserFilter() {
            return userFilter;
        }

        public GroupUtilCenter getInstance() {
            return INSTANCE;
        }
    }

    /** The users picked in the group-create panel, in the order they were picked (one each by uid). */
    public static final class SelectManager {
        private final java.util.LinkedHashMap<String, com.ss.android.ugc.aweme.im.contacts.api.model.IMUser> selected = new java.util.LinkedHashMap<>();

        /** Picks the user, or unpicks one already picked; true when the user is picked now. */
        public synchronized boolean toggle(com.ss.android.ugc.aweme.im.contacts.api.model.IMUser user) {
            if (selected.remove(user.getUid()) != null) {
                return false;
            }
            selected.put(user.getUid(), user);
            return true;
        }

        public synchronized boolean isSelected(String uid) {
            return selected.containsKey(uid);
        }

        public synchronized List<com.ss.android.ugc.aweme.im.contacts.api.model.IMUser> getSelected() {
            return new ArrayList<>(selected.values());
        }

        /** Forgets every pick (a new panel starts with none). */
        public synchronized void reset() {
            selected.clear();
        }
    }

    /** Who can be put in a group: a user with a uid who is not the signed-in user, each once. */
    public static final class UserFilter {
        public List<com.ss.android.ugc.aweme.im.contacts.api.model.IMUser> filter(List<? extends com.ss.android.ugc.aweme.im.contacts.api.model.IMUser> users) {
            String self = AccountUtil.getCurrentUid();
            java.util.Set<String> seen = new java.util.HashSet<>();
            List<com.ss.android.ugc.aweme.im.contacts.api.model.IMUser> result = new ArrayList<>();
            for (com.ss.android.ugc.aweme.im.contacts.api.model.IMUser user : users) {
                String uid = user != null ? user.getUid() : null;
                if (uid != null && !uid.isEmpty() && !uid.equals(self) && seen.add(uid)) {
                    result.add(user);
                }
            }
            return result;
        }
    }

    private static final GroupInfoProvider groupInfoProvider = new GroupInfoProvider();
    private static final InviteHelper inviteHelper = new InviteHelper();

    public static GroupInfoProvider getGroupInfoProvider() {
        return groupInfoProvider;
    }

    public static InviteHelper getInviteHelper() {
        return inviteHelper;
    }

    /** What the chat reads of a group conversation: whether it no longer works, the user's role in it. */
    public static final class GroupInfoProvider {
        /** A stored group conversation that the user is no longer a member of (left, removed or dissolved). */
        public boolean isGroupDisabled(String conversationId) {
            if (conversationId == null || ConversationApi.Companion.getConversationType$default(ConversationApi.companion, conversationId, BusinessID.SNAIL_IM, 0, null) != 2) {
                return false;
            }
            Conversation conversation = ImClient.companion.forBusiness(BusinessID.SNAIL_IM).getConversation(conversationId);
            return conversation != null && !conversation.isMember();
        }

        /** The user's role in the group: 1 owner, else 0. */
        public int getGroupRole(Conversation conversation) {
            return INSTANCE.conversationHelper.isGroupMaster(conversation) ? 1 : 0;
        }
    }

    /** A tap on a group invite card: the invited user joins the group (its conversation), then sees the inviter's relation. */
    public static final class InviteHelper {
        public void sendGroupInvite(android.app.Activity activity, chat.content.GroupInviteContent invite, long inviterUid,
                com.ss.android.ugc.aweme.im.common.model.GroupInfo group) {
            String conversationId = group == null ? null : group.getConversationId();
            if (conversationId == null) {
                return;
            }
            ImClient.companion.forBusiness(BusinessID.SNAIL_IM).loadConversationByType(2, conversationId, null);
        }

        /** Refreshes the inviter's user (its follow status) in the contacts. */
        public void fetchFollowStatus(long inviterUid, com.ss.android.ugc.aweme.im.common.model.GroupInfo group) {
            com.bytedance.snail.contacts.api.ContactsApi.INSTANCE.getInstance().getRepositoryFor(BusinessID.SNAIL_IM)
                    .getUser(String.valueOf(inviterUid), true, null);
        }
    }

    /** 1 when the signed-in user owns the message's group, else 0. */
    public int getGroupStatus(com.bytedance.im.core.model.Message2 message) {
        Conversation conversation = ImClient.companion.forBusiness(BusinessID.SNAIL_IM).getConversation(message.getConversationId());
        return conversationHelper.isGroupMaster(conversation) ? 1 : 0;
    }

    /** The member count of the app IM's group conversation, 0 when it is not stored. */
    public int getMemberCount(String conversationId) {
        Conversation conversation = ImClient.companion.forBusiness(BusinessID.SNAIL_IM).getConversation(conversationId);
        return conversation != null ? conversation.getMemberCount() : 0;
    }

    public ConversationHelper getConversationHelper() {
        return conversationHelper;
    }

    public groupchat.GroupChatSession getGroupChatSession() {
        return groupChatSession;
    }

    public MemberHelper getMemberHelper() {
        return memberHelper;
    }

    public static MemberManager getMemberManager() {
        return INSTANCE.memberManager;
    }

    public static GroupInfoLoader getGroupInfoLoader() {
        return INSTANCE.groupInfoLoader;
    }

    /** Member counts of a group being made: who it will hold, and the hint at its limit. */
    public static final class MemberHelper {
        private MemberHelper() {
        }

        /** The group's size once made from the picked users: they and the signed-in user, counted once. */
        public int getMemberCount(int selectedCount, boolean selfSelected) {
            return selfSelected ? selectedCount : selectedCount + 1;
        }

        /** "Groups can have up to N members". */
        public String getMaxMemberHint(int maxMemberCount) {
            return AppContextHolder.getContext().getString(R.string.im_group_max_member_hint, maxMemberCount);
        }
    }

    /** A group conversation's members as the app's IM store holds them. */
    public static final class MemberManager {
        private MemberManager() {
        }

        /** The group's member count (by its short id) goes into count: the stored conversation's, now. */
        public void register(long conversationShortId, androidx.lifecycle.MutableLiveData<Integer> count) {
            Conversation conversation = ImClient.companion.forBusiness(BusinessID.SNAIL_IM).getConversationLocal(conversationShortId);
            if (conversation != null) {
                count.postValue(conversation.getMemberCount());
            }
        }

        /** register holds nothing after its post, so there is nothing to drop. */
        public void unregister(long conversationShortId, androidx.lifecycle.MutableLiveData<Integer> count) {
        }

        /** Reloads the group's conversation (members included) into the store; no group, nothing. */
        public void loadMembers(String conversationId) {
            if (conversationId != null) {
                ConversationApi.companion.getConversation(conversationId, BusinessID.SNAIL_IM).refresh();
            }
        }

        /** The watchers of the registered listeners, each kept while its listener is. */
        private final java.util.Map<MemberListener, MemberWatcher> watchers = new java.util.WeakHashMap<>();

        /**
         * The listener gets the conversation's stored members (as contacts), read from the store, now and
         * again each time the conversation or its members change, until it is unregistered.
         */
        public void registerMemberListener(final String conversationId, final MemberListener listener) {
            ConversationApi api = ConversationApi.companion.getConversation(conversationId, BusinessID.SNAIL_IM);
            MemberWatcher watcher = new MemberWatcher(api, listener);
            synchronized (watchers) {
                MemberWatcher old = watchers.put(listener, watcher);
                if (old != null) {
                    old.api.removeListener(old);
                }
            }
            api.addListener(watcher);
            watcher.deliver(MemberOperation.READ_FROM_CACHE);
        }

        public void unregisterMemberListener(MemberListener listener) {
            MemberWatcher watcher;
            synchronized (watchers) {
                watcher = watchers.remove(listener);
            }
            if (watcher != null) {
                watcher.api.removeListener(watcher);
            }
        }

        /** Hands a conversation's members to a listener (held weakly, so a listener no one unregisters can go). */
        private static final class MemberWatcher extends im.observer.ConversationObserver {
            final ConversationApi api;
            private final java.lang.ref.WeakReference<MemberListener> listener;

            MemberWatcher(ConversationApi api, MemberListener listener) {
                this.api = api;
                this.listener = new java.lang.ref.WeakReference<>(listener);
            }

            @Override
            public void onUpdateConversation(Conversation conversation, int type) {
                MemberListener target = listener.get();
                if (target != null) {
                    target.onConversationChanged(api.getConversationId());
                }
                deliver(MemberOperation.UPDATE_MEMBER);
            }

            @Override
            public void onMembersChanged(String conversationId, List<Member> members) {
                deliver(MemberOperation.ADD_MEMBER);
            }

            void deliver(MemberOperation operation) {
                api.getMembers(new Listener<List<Member>>() {
                    @Override
                    public void onItem(List<Member> members) {
                        MemberListener target = listener.get();
                        if (target == null) {
                            api.removeListener(MemberWatcher.this);
                            return;
                        }
                        List<ConversationContact> contacts = new ArrayList<>();
                        if (members != null) {
                            for (Member member : members) {
                                contacts.add(new ConversationContact(String.valueOf(member.getUid()), ""));
                            }
                        }
                        target.onMembersFetched(api.getConversationId(), contacts, operation);
                    }

                    @Override
                    public void onStatus(IMError error) {
                    }
                });
            }
        }
    }

    /** Loads a group's conversation (its id is the group id) into the IM store. */
    public static final class GroupInfoLoader {
        private GroupInfoLoader() {
        }

        public void load(long groupId) {
            if (groupId != 0L) {
                ImClient.companion.forBusiness(BusinessID.SNAIL_IM).loadConversation(String.valueOf(groupId), null);
            }
        }
    }

    /** A group conversation as its title bar shows it; a null conversation shows nothing and is not valid. */
    public static final class ConversationHelper {
        private ConversationHelper() {
        }

        /** The group's name (its core info's), "" when it has none. */
        public String getGroupName(Conversation conversation) {
            ConversationCoreInfo info = conversation != null ? conversation.getCoreInfo() : null;
            String name = info != null ? info.getName() : null;
            return name != null ? name : "";
        }

        /** The name of the app IM's group conversation with this id, "" when it is not stored. */
        public String getGroupName(String conversationId) {
            return getGroupName(ImClient.companion.forBusiness(BusinessID.SNAIL_IM).getConversation(conversationId));
        }

        /** The avatar url of the app IM's group conversation with this id, "" when it is not stored. */
        public String getGroupAvatar(String conversationId) {
            return getGroupAvatar(ImClient.companion.forBusiness(BusinessID.SNAIL_IM).getConversation(conversationId));
        }

        /** The group's avatar url (its core info's icon), "" when it has none. */
        public String getGroupAvatar(Conversation conversation) {
            ConversationCoreInfo info = conversation != null ? conversation.getCoreInfo() : null;
            String icon = info != null ? info.getIcon() : null;
            return icon != null ? icon : "";
        }

        /** The signed-in user owns the group. */
        public boolean isGroupMaster(Conversation conversation) {
            ConversationCoreInfo info = conversation != null ? conversation.getCoreInfo() : null;
            return info != null && info.getOwner() == AccountUtil.getCurrentUidLong();
        }

        /** A group conversation that the user is no longer a member of (left, removed or dissolved). */
        public boolean isGroupDisabled(Conversation conversation) {
            return conversation != null && getGroupInfoProvider().isGroupDisabled(conversation.getConversationId());
        }

        /** Members can be added while the user is in the group. */
        public boolean isAddMemberEnabled(Conversation conversation) {
            return conversation != null && conversation.isMember() && !isGroupDisabled(conversation);
        }

        /** "N members"; "" without a conversation. */
        public String getGroupSubtitle(Conversation conversation) {
            if (conversation == null) {
                return "";
            }
            int count = conversation.getMemberCount();
            return AppContextHolder.getContext().getResources().getQuantityString(R.plurals.im_group_member_count, count, count);
        }

        /** The group as a link's query names it (conversation_id, conversation_short_id); null without a conversation. */
        public String buildQuery(Conversation conversation) {
            if (conversation == null) {
                return null;
            }
            return new android.net.Uri.Builder()
                    .appendQueryParameter("conversation_id", conversation.getConversationId())
                    .appendQueryParameter("conversation_short_id", String.valueOf(conversation.getConversationShortId()))
                    .build().getEncodedQuery();
        }

        /** The group's ban: the IM store holds no ban of a group (the server tells none here), so unknown. */
        public im.chat.ui.StreakPanelBridge.BanState getBanState(Conversation conversation) {
            return im.chat.ui.StreakPanelBridge.BanState.BanUnknownState.INSTANCE;
        }

        /** The group is banned (for a time or for good), as its ban state tells. */
        public boolean isBanned(String conversationId) {
            im.chat.ui.StreakPanelBridge.BanState state = getBanState(ImClient.companion.forBusiness(BusinessID.SNAIL_IM).getConversation(conversationId));
            return state instanceof im.chat.ui.StreakPanelBridge.BanState.BanPermanentlyState
                    || state instanceof im.chat.ui.StreakPanelBridge.BanState.BanTemporarily;
        }

        /** The most members the group may hold: the group config's limit (the IM store keeps no limit per group). */
        public int getMaxMemberCount(Conversation conversation) {
            return groupconfig.GroupConfig.INSTANCE.getMaxMemberCount();
        }

        /** One can still chat in it: the user is a member and the group is not dissolved. */
        public boolean isGroupChatValid(Conversation conversation) {
            return conversation != null && conversation.isMember() && !conversation.isDissolved();
        }
    }
}
