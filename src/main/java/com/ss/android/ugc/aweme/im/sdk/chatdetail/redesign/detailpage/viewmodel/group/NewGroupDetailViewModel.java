/*
 * View model for a group's detail page. It resolves the conversation lazily from the hierarchy
 * view state and builds the initial state from it. After that, state changes only through the
 * reducer classes: member fetches, conversation updates and apply notifications each push a new
 * copy. onPrepared and onCleared add and remove the listeners under matching conditions.
 * Applications flow from loadApplyList into the pending list. A request handled through
 * submitRequest, for example from the dismiss dialog, is removed from that list on success.
 */
package com.ss.android.ugc.aweme.im.sdk.chatdetail.redesign.detailpage.viewmodel.group;

import android.content.Context;
import android.util.Pair;

import app.im.contact.ConversationContact;

import im.client2.Disposable;

import com.bytedance.assem.arch.viewModel.AssemViewModel;
import com.bytedance.im.core.model.Conversation;
import com.bytedance.im.core.model.IMError;
import com.bytedance.im.core.proto.ApplyStatusCode;
import com.bytedance.im.core.proto.ConversationApplyInfo;
import com.ss.android.ugc.aweme.im.common.model.BulletinInfo;
import com.ss.android.ugc.aweme.im.common.model.BulletinStatus;
import com.ss.android.ugc.aweme.im.sdk.group.controller.GroupUtilCenter;

import app.resources.ResourceIds4;

import im.lighten.ImErrorToast;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import repository.MemberRepository;

import chat.hierarchy.GroupChatHierarchyData;

import app.im.sayhi.ChatTypeChecker;

import app.im.groupdetail.NewGroupDetailState;

import assem.vm.HierarchyDataRequests;
import assem.vm.EventWrapper;
import assem.vm.HierarchyDataLazy;

import im.callback.Listener;

import groupchat.GroupChatSession;

import apply.ApplyListService;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import dm.config.ChatroomFixMemoryLeakConfig;

import kotlin.jvm.internal.Intrinsics;

import im.client2.ConversationApi;

import dialog.DialogBuilder;
import im.util.AppContextHolder;

import ui.actiongroup.TextActionGroup;
import ui.actiongroup.TextActionGroupKt;

import app.chat2.MemberListener;
import app.chat2.MemberOperation;

import grouprequest.GroupRequest;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewGroupDetailViewModel extends AssemViewModel<NewGroupDetailState> {

    /**
     * Source of the group session info. Every conversation lookup below starts from it, so when it
     * yields null, all of them yield null.
     */
    private final HierarchyDataLazy<GroupChatHierarchyData> viewStateLazy = new HierarchyDataLazy<>(
            true,
            HierarchyDataRequests.create(this, GroupChatHierarchyData.class, null)
    );

    /**
     * Kotlin lazy caches its first result, null included, so if the view state is missing on first
     * access these values stay null for the model's whole life.
     */
    private final Lazy<ConversationApi> conversationInfoLazy;
    private final Lazy<Conversation> conversationLazy;
    private final Lazy<String> conversationIdLazy;
    private final Lazy<Long> shortIdLazy;

    /**
     * These are created lazily and cached, so onCleared removes the very instances that onPrepared
     * added.
     */
    private final Lazy<ConversationListener> memberListener;
    private final Lazy<ApplyNotifyListener> applyListener;
    private final Lazy<MemberRepository> memberRepository;

    private Disposable disposable;

    /**
     * onPrepared registers it under the conversation id, and onCleared unregisters it.
     */
    private final MemberListener groupMemberListener = new MemberListener() {
        @Override
        public void onMembersFetched(String conversationId, List<ConversationContact> memberList, MemberOperation reason) {
            Intrinsics.checkNotNullParameter(conversationId, "conversationId");
            Intrinsics.checkNotNullParameter(memberList, "memberList");
            Intrinsics.checkNotNullParameter(reason, "reason");
            // Each fetch replaces the member list wholesale, whatever the reason given.
            setState(new MemberListReducer(memberList));
        }

        @Override
        public void onConversationChanged(String conversationId) {
            // The id is only checked for null, and the state is not touched.
            Intrinsics.checkNotNullParameter(conversationId, "conversationId");
        }
    };

    public NewGroupDetailViewModel() {
        conversationInfoLazy = LazyKt.lazy(new Function0<ConversationApi>() {

            @Override
            public ConversationApi invoke() {
                GroupChatHierarchyData viewState = NewGroupDetailViewModel.this.getViewState();
                // A null view state gives a null API, which makes onPrepared skip listener
                // registration.
                return viewState != null ? ConversationApi.companion.getConversation(viewState.getGroupSessionInfo().getConversationId(), viewState.getGroupSessionInfo().getBusinessId()) : null;
            }
        });

        conversationLazy = LazyKt.lazy(new Function0<Conversation>() {

            @Override
            public Conversation invoke() {
                ConversationApi apiInfo = NewGroupDetailViewModel.this.getConversationInfo();
                return apiInfo != null ? apiInfo.getConversation() : null;
            }
        });

        conversationIdLazy = LazyKt.lazy(new Function0<String>() {

            @Override
            public String invoke() {
                GroupChatHierarchyData state = NewGroupDetailViewModel.this.getViewState();
                return state != null ? state.getGroupSessionInfo().getConversationId() : null;
            }
        });
        shortIdLazy = LazyKt.lazy(new Function0<Long>() {

            @Override
            public Long invoke() {
                // getConversation is read twice, but the lazy returns the same cached value each
                // time, so both reads agree.
                return NewGroupDetailViewModel.this.getConversation() != null ? Long.valueOf(NewGroupDetailViewModel.this.getConversation().getConversationShortId()) : null;
            }
        });
        memberListener = LazyKt.lazy(new Function0<ConversationListener>() {
            @Override
            public ConversationListener invoke() {
                return new ConversationListener(NewGroupDetailViewModel.this);
            }
        });
        applyListener = LazyKt.lazy(new Function0<ApplyNotifyListener>() {
            @Override
            public ApplyNotifyListener invoke() {
                return new ApplyNotifyListener(NewGroupDetailViewModel.this);
            }
        });
        memberRepository = LazyKt.lazy(new Function0<MemberRepository>() {

            @Override
            public MemberRepository invoke() {
                return new MemberRepository(NewGroupDetailViewModel.this, NewGroupDetailViewModel.this.getViewState(), NewGroupDetailViewModel.this.getConversation());
            }
        });
    }

    public static final GroupChatHierarchyData access$getViewState(NewGroupDetailViewModel model) {
        return model.getViewState();
    }

    public static final ConversationApi access$getConversationInfo(NewGroupDetailViewModel model) {
        return model.getConversationInfo();
    }

    /**
     * Static forwarder through which ApplyListUpdater and ConversationListener change this model's
     * state.
     */
    public static final void access$setState(NewGroupDetailViewModel model, Function1 reducer) {
        model.setState(reducer);
    }

    public static final void access$withState(NewGroupDetailViewModel model, Function1 block) {
        model.withState(block);
    }

    private GroupChatHierarchyData getViewState() {
        return viewStateLazy.getValue();
    }

    private ConversationApi getConversationInfo() {
        return conversationInfoLazy.getValue();
    }

    protected final Conversation getConversation() {
        return conversationLazy.getValue();
    }

    private String getConversationId() {
        return conversationIdLazy.getValue();
    }

    private Long getConversationShortId() {
        return shortIdLazy.getValue();
    }

    private ConversationListener getMemberListener() {
        return memberListener.getValue();
    }

    private ApplyNotifyListener getApplyListener() {
        return applyListener.getValue();
    }

    @Override
    protected NewGroupDetailState defaultState() {
        NewGroupDetailState state = new NewGroupDetailState(
                getConversation() != null ? getConversation().isMute() : false,
                false,
                getConversation() != null ? getConversation().isStickTop() : false,
                false,
                GroupUtilCenter.INSTANCE.getConversationHelper().getGroupName(getConversation()),
                GroupUtilCenter.INSTANCE.getConversationHelper().getGroupAvatar(getConversation()),
                GroupUtilCenter.INSTANCE.getConversationHelper().isGroupMaster(getConversation()),
                new EventWrapper<Boolean>(false),
                new EventWrapper<Boolean>(false),
                new EventWrapper<>(null),
                new ArrayList<>(),
                new ArrayList<>(),
                getConversation() != null ? getConversation().isMember() : false,
                ChatTypeChecker.INSTANCE.isSubscriber(getConversation() != null ? getConversation().getConversationId() : null),
                hasBulletin(),
                GroupUtilCenter.INSTANCE.getConversationHelper().isAddMemberEnabled(getConversation())
        );
        return state;
    }

    private boolean hasBulletin() {
        // Example: no conversation id, no bulletin info, or a bulletin whose status is Normal all
        // give false. Only a present bulletin in another status gives true.
        BulletinInfo bulletinInfo = getConversationId() != null ? ChatTypeChecker.INSTANCE.getBulletinInfo(getConversationId()) : null;
        return bulletinInfo != null && (bulletinInfo.status != BulletinStatus.Normal);
    }


    /**
     * Registers the member listener on the conversation API, has the group's members handed to the
     * member list (now and on each change) and marks the shared group chat session active. Only when the memory-leak config is on, it also subscribes to apply
     * notifications. onCleared undoes each step under the same conditions, so the two methods must
     * change together.
     */
    @Override
    protected void onPrepared() {
        super.onPrepared();
        // The conversation API is cached, so the same null check in onCleared sees the same value,
        // and nothing is added or removed when it resolved to null.
        if (getConversationInfo() != null) {
            getConversationInfo().addListener(getMemberListener());
            GroupUtilCenter.getMemberManager().registerMemberListener(getConversationId(), groupMemberListener);
        }
        GroupChatSession session = GroupUtilCenter.INSTANCE.getGroupChatSession();
        session.setActive(true);
        // When the conversation is null, setShortId is skipped and the session's short id is left
        // untouched.
        Long shortId = getConversationShortIdValue();
        if (shortId != null) {
            session.setShortId(shortId.longValue());
        }
        if (ChatroomFixMemoryLeakConfig.INSTANCE.isEnabled()) {
            ApplyListService applyListService = ApplyListService.INSTANCE;
            applyListService.addNotifyListener(getApplyListener());
        }
    }

    /**
     * Mirrors onPrepared. The apply listener is removed and the disposable destroyed only when the
     * config flag is on, so the flag must read the same here as it did at onPrepared.
     */
    @Override
    protected void onCleared() {
        super.onCleared();
        if (getConversationInfo() != null) {
            getConversationInfo().removeListener(getMemberListener());
            GroupUtilCenter.getMemberManager().unregisterMemberListener(groupMemberListener);
        }
        // Like the activation in onPrepared, this runs unconditionally, whatever the conversation
        // API resolved to.
        GroupUtilCenter.INSTANCE.getGroupChatSession().setActive(false);
        if (ChatroomFixMemoryLeakConfig.INSTANCE.isEnabled()) {
            ApplyListService applyListService = ApplyListService.INSTANCE;
            applyListService.removeNotifyListener(getApplyListener());
            if (disposable != null) {
                disposable.dispose();
            }
        }
    }

    /**
     * Public accessor for the cached short id, which onPrepared also uses to set up the session.
     */
    public final Long getConversationShortIdValue() {
        return getConversationShortId();
    }

    /**
     * Fetches applications for the conversation's short id and replaces the pending list with
     * those that are applying or invalid. It returns at once when the short id is null. Fetch
     * errors reach onStatus, which leaves the state unchanged.
     */
    public final void loadApplyList() {
        Long shortId = getConversationShortId();
        if(shortId == null) return;

        ApplyListService applyListService = ApplyListService.INSTANCE;
        applyListService.fetchApplyList(100, shortId.longValue(), new Listener<Pair<Boolean, List<ConversationApplyInfo>>>() {
            @Override
            public void onStatus(IMError status) {}

            @Override
            public void onItem(Pair<Boolean, List<ConversationApplyInfo>> t) {
                onApplyList(t);
            }

            public void onApplyList(Pair<Boolean, List<ConversationApplyInfo>> result) {
                // A null result is dropped. A non-null result whose list is null fails the
                // not-null check below.
                if (result != null) {
                    NewGroupDetailViewModel model = NewGroupDetailViewModel.this;
                    List<ConversationApplyInfo> second = result.second;
                    Intrinsics.checkNotNullExpressionValue(second, "result.second");
                    Collection<GroupRequest> requests = new ArrayList<>();
                    // Only pending or invalid applications are shown
                    for (ConversationApplyInfo info : second) {
                        ApplyStatusCode applyStatus = info.apply_status;
                        // Example: statuses APPLYING, another status, then INVALID give two
                        // requests, kept in their original order.
                        GroupRequest request = applyStatus != ApplyStatusCode.APPLYING && applyStatus != ApplyStatusCode.INVALID
                                ? null
                                : new GroupRequest().fromApplyInfo(info);
                        if (request != null) {
                            requests.add(request);
                        }
                    }
                    // The copied list is handed over and replaces any previous pending list
                    // instead of merging with it.
                    model.setState(new PendingListReducer(CollectionsKt.toMutableList(requests)));
                }
            }
        });
    }

    /**
     * Shows a dialog for dismissing one request. Confirm runs DismissConfirmAction, which submits
     * the request as not approved. Cancel runs the shared DismissCancelAction, which only logs.
     */
    public final void showDismissDialog(final Context context, final GroupRequest request) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(request, "request");
        TextActionGroupKt.textActionGroup(new DialogBuilder(context)
                        .setTitleRes(ResourceIds4.dismissRequestTitle),
                new Function1<TextActionGroup, Unit>() {
                    @Override
                    public Unit invoke(TextActionGroup actionGroup) {
                        Intrinsics.checkNotNullParameter(actionGroup, "$this$actionGroup");
                        actionGroup.addEmphasisItemRes(ResourceIds4.dismissRequestConfirm, new DismissConfirmAction(NewGroupDetailViewModel.this, request));
                        actionGroup.addAccentItemRes(ResourceIds4.cancel, DismissCancelAction.INSTANCE);
                        return Unit.INSTANCE;
                    }
                }).build().show();
    }

    /**
     * Sends the decision for one request, with null params sent as an empty map. A failure only
     * shows an error toast with the application context. A success removes every request with the
     * same id from the current list, and the list is not fetched again.
     */
    public final void submitRequest(GroupRequest request, boolean approved) {
        Intrinsics.checkNotNullParameter(request, "request");
        Map<String, String> params = request.getParams();
        ApplyListService.INSTANCE.applyToJoinGroup(request.getId(), approved, params == null ? MapsKt.<String, String>emptyMap() : params, new Listener<ConversationApplyInfo>() {

            @Override
            public void onStatus(IMError status) {
                Context applicationContext = AppContextHolder.getContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "App.inst.applicationContext");
                ImErrorToast.showError$default(applicationContext, status, null, 4, null);
            }

            @Override
            public void onItem(ConversationApplyInfo t) {
                // The updater builds the new list from the state that withState hands it, not from
                // a list captured when the request was sent.
                NewGroupDetailViewModel.this.withState(new ApplyListUpdater(NewGroupDetailViewModel.this, request));
            }
        });
        Map<String, String> analyticMap = new HashMap<>();
        analyticMap.put("conversation_id", getConversationId() == null ? "" : getConversationId());
        analyticMap.put("result", approved ? "accept" : "delete");
    }

}
