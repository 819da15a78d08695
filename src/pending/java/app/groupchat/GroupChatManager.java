/*
 * Thin wrapper over the IM SDK for group chats. It covers member queries, invites, join
 * applications and group creation, and it also computes some selector values and tip text.
 * Creation goes through sendCreateGroupRequest, which hands a GroupCreateCallback to the SDK. From
 * there, logging, toasts, analytics and the caller's callback run. Apart from the empty Companion,
 * the class keeps no state, so calls need no particular order.
 */
package app.groupchat;

import app.resources.ResourceIds4;

import com.bytedance.im.core.model.Conversation;
import com.bytedance.im.core.model.Member;
import com.bytedance.im.core.proto.BusinessID;
import com.bytedance.im.core.proto.ConversationApplyInfo;
import com.bytedance.im.core.proto.GroupRole;
import com.bytedance.im.core.proto.SortType;
import com.bytedance.snail.common.base.appinst.App;
import com.ss.android.ugc.aweme.im.common.model.RequestExtFactory;
import com.ss.android.ugc.aweme.im.contacts.api.model.IMUser;
import com.ss.android.ugc.aweme.im.sdk.chatdetail.analytics.IMChatDetailAnalytics;

import group.GroupManagerProvider;

import im.callback.Listener;
import im.callback.ListenerAdapter;
import im.chat.ui.CreateGroupChatCallback;
import im.client2.ConversationApi;
import im.client2.ImClient;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Group chat operations backed by the IM SDK (ImClient).
 */
public final class GroupChatManager implements CreateGroupChatCallback {

    public static final Companion Companion = new Companion(null);

    /**
     * Loads ordinary, owner and manager members of a group, sorted by
     * {@link SortType#GROUP_NAME}.
     */
    public void loadGroupMembers(long serverConversationId,
                                 ListenerAdapter<List<Conversation>> callback) {
        // Only the callback is checked; serverConversationId is passed through unvalidated.
        Intrinsics.checkNotNullParameter(callback, "callback");

        // These three roles make up the filter.
        GroupRole[] filterTypes = new GroupRole[]{
            GroupRole.ORDINARY,
            GroupRole.OWNER,
            GroupRole.MANAGER
        };

        // The callback is handed straight to the SDK query, and this method returns nothing of its
        // own.
        ImClient.Companion.getConversation(BusinessID.SNAIL_IM).queryMembers(
            1,
            serverConversationId,
            SortType.GROUP_NAME,
            filterTypes,
            null,
            Boolean.FALSE,
            callback
        );
    }

    /**
     * Invites users to a group conversation.
     */
    public void inviteUsersToConversation(long serverConversationId,
                                          String conversationId,
                                          List<? extends IMUser> users,
                                          Listener<List<Member>> callback) {
        Intrinsics.checkNotNullParameter(conversationId, "conversationId");
        Intrinsics.checkNotNullParameter(users, "users");
        Intrinsics.checkNotNullParameter(callback, "callback");

        // Nothing to do without a conversation id
        if (conversationId.length() == 0) {
            // The callback is never invoked on this path, so a caller waiting on it gets no
            // answer.
            return;
        }

        // The API is bound to this conversation id under the same business id used for the other
        // SDK calls here.
        ConversationApi conversationApi =
            ConversationApi.Companion.forConversation(conversationId, BusinessID.SNAIL_IM);

        // Extract UIDs from IMUser list
        List<String> uids = new ArrayList<>(
            CollectionsKt.collectionSizeOrDefault(users, 10)
        );

        for (IMUser user : users) {
            String uid = user.getUid();
            // A null uid becomes an empty string, so uids keeps the same size and order as users.
            // For example, users with uids "a" and null give ["a", ""].
            uids.add(uid != null ? uid : "");
        }

        // The request ext is built from serverConversationId and the value 6. Members come back
        // only through callback.
        conversationApi.queryConversationsWithKv(
            uids,
            RequestExtFactory.INSTANCE.forInvite(serverConversationId, 6),
            callback
        );
    }


    /**
     * Applies to join a group.
     */
    public void applyToJoinGroup(long serverConversationId,
                                 boolean needVerify,
                                 Map<String, String> bizExt,
                                 Listener<ConversationApplyInfo> listener) {
        Intrinsics.checkNotNullParameter(bizExt, "bizExt");
        Intrinsics.checkNotNullParameter(listener, "listener");

        // Mask 1 leaves the first getManager argument at its default, so the null passed here is
        // ignored.
        GroupManagerProvider
            .getManager$default(GroupManagerProvider.INSTANCE, null, 1, null)
            .applyToJoin(serverConversationId, needVerify, bizExt, listener);
    }

    /**
     * Creates a group via {@link #sendCreateGroupRequest} and delegates
     * the response through a GroupCreateCallback wrapper.
     */
    @Override
    public void createGroupChat(List<String> uidList,
                               String createChannel,
                               String scene,
                               String entryParams,
                               String entryKey,
                               String religion,
                               Map<String, String> staticEntryParams,
                               Function1<? super Conversation, Unit> callback) {
        // Only these three are checked. entryParams, entryKey, religion, staticEntryParams and
        // callback may be null.
        Intrinsics.checkNotNullParameter(uidList, "uidList");
        Intrinsics.checkNotNullParameter(createChannel, "createChannel");
        Intrinsics.checkNotNullParameter(scene, "scene");

        // The caller's createChannel becomes scenario and its scene becomes entryPoint, as the
        // argument order shows.
        sendCreateGroupRequest(
            uidList,
            createChannel,
            entryParams,
            callback,
            scene,
            entryKey,
            religion,
            staticEntryParams
        );

        // Tracking runs once createGroup returns, whatever the SDK later reports to the callback.
        IMChatDetailAnalytics.INSTANCE.trackCreateGroup(uidList);
    }

    /**
     * Builds the SDK create request. The GroupCreateCallback receives entryParams,
     * staticEntryParams, entryPoint and entryKey as its groupName, bizExt, createChannel and scene
     * fields.
     */
    private void sendCreateGroupRequest(List<String> targetUids,
                                        String scenario,
                                        String entryParams,
                                        Function1<? super Conversation, Unit> callback,
                                        String entryPoint,
                                        String entryKey,
                                        String religion,
                                        Map<String, String> staticEntryParams) {
        // Mask 12 sets bits 4 and 8, so forCreate's third and fourth arguments fall back to their
        // defaults, and the 0 and null given here are ignored.
        ImClient.Companion.getConversation(BusinessID.SNAIL_IM).createGroup(
            1,
            targetUids,
            RequestExtFactory.forCreate$default(RequestExtFactory.INSTANCE, 6, scenario, 0, null, 12, null),
            entryKey,
            religion,
            new GroupCreateCallback(
                callback,
                targetUids,
                entryParams,
                staticEntryParams,
                entryPoint,
                entryKey
            )
        );
    }

    /**
     * Always returns a new list. A null input gives an empty list, and null elements are dropped
     * while the others keep their order.
     */
    public List<IMUser> filterNonNullUsers(List<? extends IMUser> users) {
        List<IMUser> result = new ArrayList<>();
        if (users != null) {
            for (IMUser user : users) {
                if (user != null) {
                    result.add(user);
                }
            }
        }
        return result;
    }

    /**
     * Returns the localized "member limit" tip text.
     *
     * @param maxSize the maximum member count to display in the tip
     */
    public String getMemberLimitText(int maxSize) {
        // maxSize is passed as the format argument of the tip string.
        String text = App.holder.getInst().getApplicationContext()
                .getString(ResourceIds4.groupMemberLimitTip, maxSize);
        // Throws if getString returned null, so callers never receive null.
        Intrinsics.checkNotNullExpressionValue(
            text,
            "App.inst.applicationCont\u2026fc_group_member, maxSize)"
        );
        return text;
    }

    /**
     * Returns the selected count, minus one when createConversationWhenOpen is set.
     *
     * @param selectedCount  the number of selected members from the selector
     * @param createConversationWhenOpen whether this is a new conversation
     */
    public int getAdjustedCount(int selectedCount, boolean createConversationWhenOpen) {
        // No lower bound is applied. For example, (5, true) gives 4, and (0, true) gives -1.
        return createConversationWhenOpen ? selectedCount - 1 : selectedCount;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
