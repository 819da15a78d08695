/*
 * Backs the detail page of a one-to-one chat. Header data is requested through
 * HierarchyDataRequests, and a chain of lazy values derives from it in turn. The conversation id
 * comes from the header's chat info, the conversation API from that id plus the header's business
 * id, the core conversation from the API, and finally its short id. loadUser fetches the peer user
 * and builds the block controller that blockUser needs. setMute updates the mute state at once and
 * then corrects it from the server reply, while reportClickHead sends report and analytics events.
 * All state changes go through small Function1 classes applied with setState.
 */
package com.ss.android.ugc.aweme.im.sdk.chatdetail.redesign.detailpage.viewmodel.single;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import app.chat.single.SingleDetailState;
import app.im.contact.UserCallback;
import app.im.user.IMUserRepository;

import assem.vm.HierarchyDataRequests;
import assem.vm.EventWrapper;
import assem.vm.HierarchyDataLazy;

import com.bytedance.assem.arch.viewModel.AssemViewModel;
import com.bytedance.im.core.model.Conversation;
import com.bytedance.im.core.model.IMError;
import com.bytedance.im.core.proto.BusinessID;
import com.bytedance.snail.contacts.api.ContactsApi;
import com.ss.android.ugc.aweme.base.model.UrlModel;
import com.ss.android.ugc.aweme.im.common.model.ChatReportParams;
import com.ss.android.ugc.aweme.im.contacts.api.model.IMUser;
import com.ss.android.ugc.aweme.im.sdk.chat.analytics.ConversationAnalytics;
import com.ss.android.ugc.aweme.im.sdk.chat.analytics.ChatCardAndReportAnalytics;
import com.ss.android.ugc.aweme.im.sdk.chat.controller.utils.ReportUtils;
import com.ss.android.ugc.aweme.im.sdk.common.controller.analytics.Logger;
import com.ss.android.ugc.aweme.im.sdk.common.controller.block.BlockUserController;
import com.ss.android.ugc.aweme.im.service.service.IBlockUserController;
import com.ss.android.ugc.aweme.im.service.service.IReportUtils;

import im.callback.Listener;
import im.client2.ConversationApi;
import im.lighten.ImErrorToast;

import header.ChatRoomHeaderData;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class NewSingleDetailViewModel extends AssemViewModel<SingleDetailState> {
    /**
     * Set from loadUser's success callback through setBlockController.
     */
    private BlockUserController blockUserController;
    /**
     * Header data looked up by type; every lazy value below reads it, so each one depends on the
     * header being present when it is first read.
     */
    private final HierarchyDataLazy<ChatRoomHeaderData> userState = new HierarchyDataLazy<>(true, HierarchyDataRequests.create(this, ChatRoomHeaderData.class, null));
    /**
     * Kotlin's lazy stores whatever the first call returns, null included, so if the header is
     * missing on first read these values stay null for the model's life.
     */
    private final Lazy<String> conversationId;
    private final Lazy<ConversationApi> conversation;
    private final Lazy<Conversation> imConversation;
    private final Lazy<Long> conversationShortId;

    /**
     * These static accessors give the local loader classes and anonymous callbacks access to
     * private members.
     */
    public static final ChatRoomHeaderData stateOf(NewSingleDetailViewModel model) {
        return model.getUserState();
    }

    public static final Conversation imConversationOf(NewSingleDetailViewModel model) {
        return model.getImConversation();
    }

    public static final String conversationIdOf(NewSingleDetailViewModel model) {
        return model.getConversationId();
    }

    public static final ConversationApi conversationOf(NewSingleDetailViewModel model) {
        return model.getConversation();
    }

    public static final void setBlockController(NewSingleDetailViewModel model, BlockUserController controller) {
        model.blockUserController = controller;
    }

    public static final void applyState(NewSingleDetailViewModel model, Function1 function) {
        model.setState(function);
    }

    public NewSingleDetailViewModel() {
        final class GroupIdLoader extends Lambda<String> implements Function0<String> {
            @Override
            public final String invoke() {
                // Example: chat info "12345" parses to 12345 and is converted to a conversation id
                // string; non-numeric or absent chat info gives null.
                ChatRoomHeaderData content = NewSingleDetailViewModel.stateOf(NewSingleDetailViewModel.this);
                if (content != null) {
                    String idText = content.getChatInfo();
                    if (idText != null) {
                        Number number = StringsKt.toLongOrNull(idText);
                        if (number != null) {
                            long longValue = number.longValue();
                            return ConversationApi.Companion.getStringByLongIdDefault(ConversationApi.companion, longValue, null, 2, null);
                        }
                    }
                }
                return null;
            }

            GroupIdLoader() {
                super(0);
            }
        }

        this.conversationId = LazyKt.lazy(new GroupIdLoader());
        final class ConversationKeyLoader extends Lambda<ConversationApi> implements Function0<ConversationApi> {
            @Override
            public final ConversationApi invoke() {
                // Needs both the converted id and the header's business id; if either is null the
                // result is null.
                String idText = NewSingleDetailViewModel.conversationIdOf(NewSingleDetailViewModel.this);
                ConversationApi conversationApi = null;
                if (idText != null) {
                    ChatRoomHeaderData content = NewSingleDetailViewModel.stateOf(NewSingleDetailViewModel.this);
                    if (content != null) {
                        BusinessID businessId = content.getBusinessId();
                        if (businessId != null) {
                            conversationApi = ConversationApi.companion.getConversation(idText, businessId);
                        }
                    }
                }
                return conversationApi;
            }

            ConversationKeyLoader() {
                super(0);
            }
        }

        this.conversation = LazyKt.lazy(new ConversationKeyLoader());
        final class ConversationFromKey extends Lambda<Conversation> implements Function0<Conversation> {
            @Override
            public final Conversation invoke() {
                ConversationApi conversationApi = NewSingleDetailViewModel.conversationOf(NewSingleDetailViewModel.this);
                return conversationApi != null ? conversationApi.getConversation() : null;
            }

            ConversationFromKey() {
                super(0);
            }
        }

        this.imConversation = LazyKt.lazy(new ConversationFromKey());
        final class ShortIdLoader extends Lambda<Long> implements Function0<Long> {
            @Override
            public final Long invoke() {
                // Last link of the chain: a null anywhere above it makes the short id null.
                Conversation conversation = NewSingleDetailViewModel.imConversationOf(NewSingleDetailViewModel.this);
                return conversation != null ? Long.valueOf(conversation.getConversationShortId()) : null;
            }

            ShortIdLoader() {
                super(0);
            }
        }

        this.conversationShortId = LazyKt.lazy(new ShortIdLoader());
    }

    private final ChatRoomHeaderData getUserState() {
        return (ChatRoomHeaderData) userState.getValue();
    }

    private final String getConversationId() {
        return (String) conversationId.getValue();
    }

    private final ConversationApi getConversation() {
        return (ConversationApi) conversation.getValue();
    }

    private final Conversation getImConversation() {
        return (Conversation) imConversation.getValue();
    }

    private final Long getConversationShortId() {
        return (Long) conversationShortId.getValue();
    }

    @Override
    protected SingleDetailState defaultState() {
        Conversation conversation;
        Conversation stickTopConversation;
        SingleDetailState state;
        // Reading the core conversation here runs the lazy chain when the default state is built.
        // Without a conversation, mute and stick-top both start false, and the user wrapper starts
        // holding null.
        state = new SingleDetailState(new EventWrapper<>(null), (conversation = getImConversation()) != null && conversation.isMute(), false, (stickTopConversation = getImConversation()) != null && stickTopConversation.isStickTop(), false);
        return state;
    }

    public final void loadUser(final FragmentActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        ContactsApi api = ContactsApi.INSTANCE.getInstance();
        ChatRoomHeaderData content = getUserState();
        BusinessID businessId;
        // Without header data or its business id, the user repository for SNAIL_IM is used.
        if (content == null || (businessId = content.getBusinessId()) == null) {
            businessId = BusinessID.SNAIL_IM;
        }
        IMUserRepository repository = api.getRepositoryFor(businessId);
        ChatRoomHeaderData state = getUserState();
        // The header's chat info is the first argument to getUser, or null without header data.
        repository.getUser(state != null ? state.getChatInfo() : null, false, new UserCallback() {
            @Override
            public void onError(Throwable e) {
                // Errors go to the interface's default handling and change no state, so blockUser
                // stays a no-op.
                UserCallback.DefaultImpls.onError(this, e);
            }

            @Override
            public void onSuccess(IMUser result) {
                Intrinsics.checkNotNullParameter(result, "result");
                // The state receives the user before the controller is built; the controller's
                // BlockedUserHandler writes a user into the state again each time it runs.
                NewSingleDetailViewModel.applyState(NewSingleDetailViewModel.this, new SetUserState(result));
                NewSingleDetailViewModel model = NewSingleDetailViewModel.this;
                FragmentActivity fragmentActivity;
                // Uses the lazily derived conversation id, which is null when the header lacks a
                // numeric chat info.
                BlockUserController controller = new BlockUserController((fragmentActivity = activity), result, "chat_detail", "button", null, new BlockedUserHandler(fragmentActivity, model), null, null, NewSingleDetailViewModel.conversationIdOf(NewSingleDetailViewModel.this), BusinessID.SNAIL_IM, null, 1232, null);
                NewSingleDetailViewModel.setBlockController(model, controller);
            }
        });
    }

    public final void reportClickHead(final Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Reports only when the state holds a user and both the conversation id and the short id
        // resolve; otherwise nothing is sent.
        IMUser user = (IMUser) ((SingleDetailState) currentState()).getUserWrapper().getContent();
        if (user != null) {
            String convId = getConversationId();
            if (convId != null) {
                Long boxedShortId = getConversationShortId();
                if (boxedShortId != null) {
                    long shortId = boxedShortId.longValue();
                    ChatRoomHeaderData state = getUserState();
                    // User type is 1 when the header marks the chat official, else 2 when the
                    // user's commerce level is positive, else 0. For example, a non-official
                    // header with commerce level 3 gives 2; a missing header counts as not
                    // official.
                    int userType = (((state != null ? state.isOfficial() : false) ? 1 : 0) != 0 ? 1 : user.getCommerceUserLevel() > 0 ? 2 : 0);
                    String shortIdText = String.valueOf(shortId);
                    String uid = user.getUid();
                    if (uid == null) {
                        uid = "";
                    }
                    String contactName = user.getContactName();
                    String reportId = IReportUtils.helper.getDisplayId(user);
                    boolean block = user.isBlock();
                    String nickName = user.getNickName();
                    UrlModel displayAvatar = user.getDisplayAvatar();
                    int followingCount = user.getFollowingCount();
                    int followerCount = user.getFollowerCount();
                    int followStatus = user.getFollowStatus();
                    BusinessID bussinessType;
                    BusinessID bussinessType1 = bussinessType = BusinessID.SNAIL_IM;
                    Boolean blockValue = block;
                    Integer followingCountValue = followingCount;
                    Integer followerCountValue = followerCount;
                    Integer followStatusValue = followStatus;
                    ChatReportParams reportInfo = new ChatReportParams(shortIdText, uid, convId, 0L, reportId, blockValue, "im", userType, "click_head", contactName, 0, false, false, nickName, displayAvatar, followingCountValue, followerCountValue, followStatusValue, null, null, "chat", bussinessType, 793608, null);
                    IReportUtils.ReportSource.Instance source = new IReportUtils.ReportSource.Instance(reportInfo);
                    // Three separate reports follow from the same user: the report call given the
                    // activity, a user click event, and a conversation analytics event.
                    IReportUtils.ReportDefaults.report(ReportUtils.INSTANCE, source, activity, "1", null, false, 24, null);
                    ChatCardAndReportAnalytics.reportUser$default(user, "click_head", "group_chat", null, null, 24, null);
                    ConversationAnalytics.INSTANCE.report(ConversationAnalytics.Target.USER, bussinessType1, user);
                }
            }
        }
    }

    /**
     * Returns the header's raw chat info, unlike getConversationId, which converts it to a
     * conversation id; null without header data.
     */
    public final String getStateConversationId() {
        ChatRoomHeaderData content = getUserState();
        return content != null ? content.getChatInfo() : null;
    }

    /**
     * Null without header data, the case in which loadUser falls back to SNAIL_IM.
     */
    public final BusinessID getBusinessId() {
        ChatRoomHeaderData content = getUserState();
        return content != null ? content.getBusinessId() : null;
    }

    /**
     * SetMuteState applies the requested flag at once and sets the third state field true. The
     * reply then replaces the flag with the returned conversation's value
     * (SetMuteFromConversation). On error it is replaced with the opposite of the request
     * (SetMuteNegated) and an error toast is shown. Both reply updates set the third field back to
     * false.
     */
    public final void setMute(final boolean mute, final Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        setState(new SetMuteState(mute));
        // Logged before the request is sent, so a change that later fails is still logged as on or
        // off.
        Logger.reportConversationStatus$default(Logger.INSTANCE, getConversationId(), "private", mute ? "on" : "off", "chat_mute_click", null, 16, null);
        ConversationApi conversationApi = getConversation();
        // With no conversation, no request is sent and the state from SetMuteState remains.
        if (conversationApi != null) {
            conversationApi.setMute(mute, new Listener<Conversation>() {
                @Override
                public void onItem(Conversation conversation) {
                    NewSingleDetailViewModel.applyState(NewSingleDetailViewModel.this, new SetMuteFromConversation(conversation));
                }

                @Override
                public void onStatus(IMError error) {
                    NewSingleDetailViewModel.applyState(NewSingleDetailViewModel.this, new SetMuteNegated(mute));
                    ImErrorToast.showError$default(context, error, null, 4, null);
                }
            });
        }
    }

    public final void blockUser() {
        // No-op before loadUser has succeeded.
        BlockUserController controller = blockUserController;
        if (controller != null) {
            IBlockUserController.Companion.block(controller, null, null, 3, null);
        }
    }
}
