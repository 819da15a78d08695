/*
 * Keeps a group chat title bar's state (name, subtitle, group chat validity, notice and loaded
 * icon) in step with its conversation, and opens the group detail page. The chat session, the
 * conversation, its id and two repositories sit behind lazies that hierarchy data resolves on
 * first use. onPrepared subscribes to the conversation's state events, through a coroutine Flow
 * when the Rx-to-Flow setting is on and through RxJava otherwise. Load and update events pass
 * through onConversationEvent to updateConversation, which runs applyConversationState inside
 * setState. onCleared clears the Rx subscription, and the Flow is launched in the view model
 * scope.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.feature.bulletin.titlebar;

import android.app.Activity;

import androidx.lifecycle.ViewModelKt;

import com.bytedance.assem.arch.viewModel.AssemViewModel;
import com.bytedance.im.core.model.Conversation;
import com.ss.android.ugc.aweme.im.sdk.group.controller.GroupUtilCenter;

import io.reactivex.disposables.CompositeDisposable;

import com.ss.android.ugc.aweme.im.sdk.chat.data.rx.ConversationLoadEvent;
import com.ss.android.ugc.aweme.im.sdk.chat.data.rx.ConversationEvent;
import com.ss.android.ugc.aweme.im.sdk.chat.data.rx.ConversationUpdateEvent;

import app.groupinfo.ui.ConversationModelHolder;
import app.groupinfo.ui.GroupInfoState;

import chat.hierarchy.GroupChatHierarchyData;

import kotlin.Lazy;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;

import navigation.GroupDetailNavigator;

import kotlin.LazyKt;

import app.chat.repository.ConversationFlowRepository;
import app.chat.repository.ConversationRepository;
import app.chat.repository.ConversationRepositoryImpl;
import app.chat.repository.ConversationRepositoryImplV2;
import app.chat.repository.CoroutineConversationDataSource;

import io.reactivex.rxkotlin.DisposableKt;

import app.im.session.ImSessionBasic;

import app.im.config2.VmRx2FlowSetting;

import assem.vm.HierarchyDataLazy;
import assem.vm.HierarchyDataRequests;

/**
 * Group title bar base view model.
 * <p>
 * 可以继承使用此实现。
 */
public class BaseGroupTitleBarViewModel<S extends GroupInfoState> extends AssemViewModel<S> {

    /**
     * Holds the Rx conversation subscription so that onCleared can release it; the no-argument
     * constructor supplies a new CompositeDisposable.
     */
    private final CompositeDisposable hotDisposable;

    /**
     * Dispatcher that the Flow upstream runs on through flowOn, together with exceptionHandler;
     * the no-argument constructor supplies Dispatchers.getIO().
     */
    private final CoroutineDispatcher ioDispatcher;

    /**
     * Source of the group session info that chatService returns.
     */
    private final HierarchyDataLazy hostViewModel;

    /**
     * Session resolved on first getChatService call; both repositories read their business id from
     * it.
     */
    private final Lazy chatService;

    /**
     * Source of both the conversation and its id.
     */
    private final HierarchyDataLazy conversationViewModel;

    private final Lazy conversation;

    private final Lazy conversationId;

    /**
     * Rx repository, used only when the Rx-to-Flow setting is off.
     */
    private final Lazy memberFetcher;

    /**
     * Flow repository, used only when the Rx-to-Flow setting is on.
     */
    private final Lazy memberPager;

    /**
     * Logs exceptions from the Flow upstream context.
     */
    private final CoroutineExceptionHandler exceptionHandler;

    public BaseGroupTitleBarViewModel() {
        // Mask 3 sets bits 1 and 2, so the default-argument constructor replaces both nulls with a
        // new CompositeDisposable and the IO dispatcher.
        this(null, null, 3, null);
    }

    public BaseGroupTitleBarViewModel(CompositeDisposable hotDisposable, CoroutineDispatcher ioDispatcher) {
        this.hotDisposable = hotDisposable;
        this.ioDispatcher = ioDispatcher;

        // The Kotlin lazies created here run their providers on first getValue, not while the
        // constructor runs.
        this.hostViewModel = new HierarchyDataLazy(true, HierarchyDataRequests.create(
                this, GroupChatHierarchyData.class, null));
        this.chatService = LazyKt.lazy(new ChatServiceProvider());

        this.conversationViewModel = new HierarchyDataLazy(true, HierarchyDataRequests.create(
                this, ConversationModelHolder.class, null));
        this.conversation = LazyKt.lazy(new ConversationProvider());
        this.conversationId = LazyKt.lazy(new ConversationIdProvider());

        // Each repository reads the business id from getChatService, so its first access also
        // resolves the chat session.
        this.memberFetcher = LazyKt.lazy(new MemberFetcherProvider());
        this.memberPager = LazyKt.lazy(new MemberPagerProvider());
        this.exceptionHandler = new ErrorLogHandler(CoroutineExceptionHandler.Key);
    }

    public BaseGroupTitleBarViewModel(CompositeDisposable hotDisposable,
                                      CoroutineDispatcher ioDispatcher,
                                      int mask,
                                      DefaultConstructorMarker marker) {
        // Bit 1 picks a new CompositeDisposable and bit 2 picks Dispatchers.getIO(); for example,
        // mask 2 keeps the passed disposable but uses the IO dispatcher.
        this(
                (mask & 1) != 0 ? new CompositeDisposable() : hotDisposable,
                (mask & 2) != 0 ? Dispatchers.getIO() : ioDispatcher);
    }

    private final GroupChatHierarchyData getHostViewModel() {
        return (GroupChatHierarchyData) hostViewModel.getValue();
    }

    public final ImSessionBasic getChatService() {
        return (ImSessionBasic) chatService.getValue();
    }

    private final ConversationModelHolder getConversationViewModel() {
        return (ConversationModelHolder) conversationViewModel.getValue();
    }

    protected final Conversation getConversation() {
        return (Conversation) conversation.getValue();
    }

    protected final String getConversationId() {
        return (String) conversationId.getValue();
    }

    private final ConversationRepository getMemberFetcher() {
        return (ConversationRepository) memberFetcher.getValue();
    }

    private final ConversationFlowRepository getMemberPager() {
        return (ConversationFlowRepository) memberPager.getValue();
    }

    /**
     * Mutates and returns the same state object; subclasses may override this to set more fields
     * from the conversation.
     */
    protected S applyConversationState(S state, Conversation conversation) {
        Intrinsics.checkNotNullParameter(state, "state");
        GroupUtilCenter groupUtilCenter = GroupUtilCenter.INSTANCE;
        state.setName(groupUtilCenter.getConversationHelper().getGroupName(conversation));
        state.setSubtitle(groupUtilCenter.getConversationHelper().getGroupSubtitle(conversation));
        state.setGroupChatValid(groupUtilCenter.getConversationHelper().isGroupChatValid(conversation));
        return state;
    }

    @Override
    protected S defaultState() {
        GroupInfoState state = new GroupInfoState();
        GroupUtilCenter groupUtilCenter = GroupUtilCenter.INSTANCE;
        state.setName(groupUtilCenter.getConversationHelper().getGroupName(getConversation()));
        state.setSubtitle(groupUtilCenter.getConversationHelper().getGroupSubtitle(getConversation()));
        state.setGroupChatValid(groupUtilCenter.getConversationHelper().isGroupChatValid(getConversation()));
        return (S) state;
    }

    @Override
    protected void onPrepared() {
        super.onPrepared();
        // Events start flowing only after the base class has finished preparing.
        subscribeConversationEvents();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Disposes the Rx subscription; the Flow collection ends with viewModelScope.
        hotDisposable.clear();
    }

    /**
     * Jump to group details page.
     */
    public void jumpToGroupDetail(String from, Activity activity, String enterMethod) {
        Intrinsics.checkNotNullParameter(from, "from");
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(enterMethod, "enterMethod");
        // Returns without navigating while the current state marks the group chat as invalid.
        if (!getState().isGroupChatValid())
            return;

        GroupDetailNavigator.openGroupDetail(
                activity,
                getChatService(),
                enterMethod
        );
    }

    /** Records the group icon url that the title bar has shown (null: none, after a failure). */
    public final void setLoadedGroupIcon(String icon) {
        getState().setLoadedGroupIcon(icon);
    }

    public final void setTitle(String title) {
        // The title is stored as the state's notice, not its name; see SetTitleState.
        setState(new SetTitleState(title));
    }

    private final void subscribeConversationEvents() {
        // Flow-based subscription when enabled, Rx-based otherwise.
        if (VmRx2FlowSetting.instance.isRx2FlowEnabled()) {
            // Collects the conversation id's state Flow, runs the upstream on ioDispatcher with
            // exceptionHandler, and hands each event to onConversationEvent through
            // OnConversationEventRef.
            FlowKt.launchIn(
                    FlowKt.onEach(
                            FlowKt.flowOn(
                                    getMemberPager().observeConversationState(getConversationId()),
                                    ioDispatcher.plus(exceptionHandler)),
                            new OnConversationEventRef(this)),
                    ViewModelKt.getViewModelScope(this));
            // Without this return, the Rx path would also subscribe and every event would be
            // applied twice.
            return;
        }

        // Only the next-value callback is supplied (errors go to RxJava's handler). The
        // subscription is added to hotDisposable so onCleared releases it.
        DisposableKt.addTo(
                getMemberFetcher().observeConversationState(getConversationId()).subscribe(new OnConversationEventCallback(this)::invoke),
                hotDisposable);
    }

    /**
     * Load and update events both feed updateConversation; any other event type is ignored.
     */
    private final void onConversationEvent(ConversationEvent event) {
        if (event instanceof ConversationLoadEvent) {
            updateConversation(((ConversationLoadEvent) event).getConversation());
        } else if (event instanceof ConversationUpdateEvent) {
            updateConversation(((ConversationUpdateEvent) event).getConversation());
        }
    }

    protected final void updateConversation(Conversation conversation) {
        Intrinsics.checkNotNullParameter(conversation, "conversation");
        // The state change is deferred to StateUpdater, which calls the overridable
        // applyConversationState.
        setState(new StateUpdater(conversation));
    }

    private final class ChatServiceProvider extends Lambda<ImSessionBasic> implements Function0<ImSessionBasic> {

        ChatServiceProvider() {
            super(0);
        }

        @Override
        public final ImSessionBasic invoke() {
            return hostViewModelOf(BaseGroupTitleBarViewModel.this).getGroupSessionInfo();
        }
    }

    private final class ConversationProvider extends Lambda<Conversation> implements Function0<Conversation> {

        ConversationProvider() {
            super(0);
        }

        @Override
        public final Conversation invoke() {
            return conversationViewModelOf(BaseGroupTitleBarViewModel.this).getConversation().getConversation();
        }
    }

    private final class ConversationIdProvider extends Lambda<String> implements Function0<String> {

        ConversationIdProvider() {
            super(0);
        }

        @Override
        public final String invoke() {
            return conversationViewModelOf(BaseGroupTitleBarViewModel.this).getConversation().getConversationId();
        }
    }

    private final class MemberFetcherProvider extends Lambda<ConversationRepositoryImpl> implements Function0<ConversationRepositoryImpl> {

        MemberFetcherProvider() {
            super(0);
        }

        @Override
        public final ConversationRepositoryImpl invoke() {
            // Mask 2 lets the constructor's default fill the second parameter.
            return new ConversationRepositoryImpl(
                    BaseGroupTitleBarViewModel.this.getChatService().getBusinessId(),
                    null,
                    2,
                    null);
        }
    }

    private final class MemberPagerProvider extends Lambda<ConversationRepositoryImplV2> implements Function0<ConversationRepositoryImplV2> {

        MemberPagerProvider() {
            super(0);
        }

        @Override
        public final ConversationRepositoryImplV2 invoke() {
            // Calling getChatService twice returns the same lazily stored session, so both objects
            // use the same business id.
            return new ConversationRepositoryImplV2(
                    BaseGroupTitleBarViewModel.this.getChatService().getBusinessId(),
                    new CoroutineConversationDataSource(BaseGroupTitleBarViewModel.this.getChatService().getBusinessId(), null, 2, null));
        }
    }

    /**
     * Applies the given conversation to the state.
     */
    private final class StateUpdater extends Lambda<S> implements Function1<S, S> {

        /**
         * Conversation captured when updateConversation runs and applied later by invoke.
         */
        final Conversation conversation;

        StateUpdater(Conversation conversation) {
            super(1);
            this.conversation = conversation;
        }

        @Override
        public final S invoke(S state) {
            Intrinsics.checkNotNullParameter(state, "$this$setState");
            return BaseGroupTitleBarViewModel.this.applyConversationState(state, conversation);
        }
    }

    /**
     * Static bridge that lets the lazy providers read the private host view model.
     */
    public static final GroupChatHierarchyData hostViewModelOf(BaseGroupTitleBarViewModel model) {
        return model.getHostViewModel();
    }

    public static final ConversationModelHolder conversationViewModelOf(BaseGroupTitleBarViewModel model) {
        return model.getConversationViewModel();
    }

    /**
     * Entry point for the Flow path; it handles the event at once and returns Unit without
     * suspending.
     */
    public static final Object forwardConversationEvent(BaseGroupTitleBarViewModel model, ConversationEvent event, Continuation continuation) {
        return handleConversationEventAsync(model, event, continuation);
    }

    /**
     * Entry point for the Rx path, called from OnConversationEventCallback.
     */
    public static final void dispatchConversationEvent(BaseGroupTitleBarViewModel model, ConversationEvent event) {
        model.onConversationEvent(event);
    }

    private static final Object handleConversationEventAsync(BaseGroupTitleBarViewModel model, ConversationEvent event, Continuation continuation) {
        model.onConversationEvent(event);
        return Unit.INSTANCE;
    }

    /**
     * Default-argument bridge: a non-null last argument throws, and bit 4 of the mask, for the
     * third parameter, replaces enterMethod with an empty string, so mask 4 calls
     * jumpToGroupDetail(str, activity, "").
     */
    public static void jumpToGroupDetail$default(BaseGroupTitleBarViewModel self, String str, Activity activity, String str2, int i, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: jumpToGroupDetail");
        } else if ((i & 4) != 0) {
            str2 = "";
            self.jumpToGroupDetail(str, activity, str2);
        } else {
            self.jumpToGroupDetail(str, activity, str2);
        }
    }
}
