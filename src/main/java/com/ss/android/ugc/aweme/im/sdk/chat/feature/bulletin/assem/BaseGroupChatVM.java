/*
 * Base view model for group chat screens, holding a GroupLeaveState. Through a chain of lazies
 * rooted in hierarchy data, it derives the session, a ConversationApi, the local Conversation and
 * two repositories keyed by business id. When prepared, it fetches the conversation if none is
 * available locally. It then observes conversation changes either as a Kotlin flow or as an RxJava
 * stream, depending on VmRx2FlowSetting. Each update or load event replaces the conversation in
 * state through reduceState.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.feature.bulletin.assem;

import androidx.lifecycle.ViewModelKt;

import kotlin.LazyKt;
import app.chat.repository.ConversationFlowRepository;
import app.chat.repository.ConversationRepository;
import app.chat.repository.ConversationRepositoryImpl;
import app.chat.repository.ConversationRepositoryImplV2;
import app.chat.repository.CoroutineConversationDataSource;
import app.im.config2.VmRx2FlowSetting;
import app.im.session.ImSessionBasic;
import im.client2.ConversationApi;
import im.client2.ImClient;
import im.core.client.ConversationTypes;
import im.callback.Listener;
import com.ss.android.ugc.aweme.im.sdk.chat.data.rx.ConversationEvent;
import com.ss.android.ugc.aweme.im.sdk.chat.data.rx.ConversationUpdateEvent;
import com.ss.android.ugc.aweme.im.sdk.chat.data.rx.ConversationLoadEvent;
import im.groupchat.GroupLeaveState;
import chat.hierarchy.GroupChatHierarchyData;
import assem.vm.HierarchyDataRequests;
import assem.vm.HierarchyDataLazy;

import com.bytedance.assem.arch.viewModel.AssemViewModel;
import com.bytedance.im.core.model.Conversation;
import com.bytedance.im.core.model.IMError;
import com.bytedance.im.core.proto.BusinessID;
import com.ss.android.ugc.aweme.im.sdk.chatdetail.analytics.IMChatDetailAnalytics;

import kotlin.Lazy;
import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.Dispatchers;


import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public class BaseGroupChatVM<S extends GroupLeaveState> extends AssemViewModel<S> {
  /**
   * Defaults to a fresh CompositeDisposable when built through the no-argument constructor.
   */
  private final io.reactivex.disposables.CompositeDisposable hotDisposable;
  private final CoroutineDispatcher ioDispatcher;

  /**
   * Hierarchy data of type GroupChatHierarchyData, the root of the lazy chain below; every other
   * lookup starts from its getGroupSessionInfo.
   */
  private final HierarchyDataLazy stateLazy = new HierarchyDataLazy<>(true, HierarchyDataRequests.create(this, GroupChatHierarchyData.class, null));
  /**
   * Each of these lazies computes once and keeps its result, including null, so if the hierarchy
   * data has no session at first access, every value derived from it stays null for the view
   * model's life.
   */
  private final Lazy sessionInfo = LazyKt.lazy(new SessionLookup());
  private final Lazy conversationId = LazyKt.lazy(new ConversationInfoLookup());
  private final Lazy imConversation = LazyKt.lazy(new ConversationLookup());
  private final Lazy participantQuery = LazyKt.lazy(new ChatRepoLookup());
  private final Lazy participantRepo = LazyKt.lazy(new ParticipantRepoLookup());

  /**
   * Returns the group session from the hierarchy data, or null when that data is absent.
   */
  final class SessionLookup extends Lambda<ImSessionBasic>
      implements kotlin.jvm.functions.Function0<ImSessionBasic> {
    SessionLookup() {
      super(0);
    }

    @Override
    public final ImSessionBasic invoke() {
      GroupChatHierarchyData stateOf = stateOf(BaseGroupChatVM.this);
      return stateOf != null ? stateOf.getGroupSessionInfo() : null;
    }
  }

  final class ConversationInfoLookup extends Lambda<ConversationApi>
      implements kotlin.jvm.functions.Function0<ConversationApi> {
    ConversationInfoLookup() {
      super(0);
    }

    @Override
    public final ConversationApi invoke() {
      ImSessionBasic conversation = getConversation();
      // Looks the conversation up by the session's conversation id and business id, and yields
      // null when there is no session.
      return conversation != null ? ConversationApi.companion.getConversation(conversation.getConversationId(), conversation.getBusinessId()) : null;
    }
  }

  final class ConversationLookup extends Lambda<Conversation>
      implements kotlin.jvm.functions.Function0<Conversation> {
    ConversationLookup() {
      super(0);
    }

    @Override
    public final Conversation invoke() {
      ConversationApi conversationInfo = getConversationInfo();
      return conversationInfo != null ? conversationInfo.getConversation() : null;
    }
  }

  /**
   * Both repository lookups key on the session's business id and return null when there is no
   * session or no business id, which makes observeConversation return early.
   */
  final class ChatRepoLookup extends Lambda<ConversationRepositoryImpl>
      implements kotlin.jvm.functions.Function0<ConversationRepositoryImpl> {
    ChatRepoLookup() {
      super(0);
    }

    @Override
    public final ConversationRepositoryImpl invoke() {
      ImSessionBasic conversation = getConversation();
      BusinessID businessId = conversation != null ? conversation.getBusinessId() : null;
      return businessId != null ? new ConversationRepositoryImpl(businessId, null, 2, null) : null;
    }
  }

  final class ParticipantRepoLookup extends Lambda<ConversationRepositoryImplV2>
      implements kotlin.jvm.functions.Function0<ConversationRepositoryImplV2> {
    ParticipantRepoLookup() {
      super(0);
    }

    @Override
    public final ConversationRepositoryImplV2 invoke() {
      ImSessionBasic conversation = getConversation();
      BusinessID businessId = conversation != null ? conversation.getBusinessId() : null;
      // The V2 repository reads through a CoroutineConversationDataSource for the same business
      // id.
      return businessId != null ? new ConversationRepositoryImplV2(businessId, new CoroutineConversationDataSource(businessId, null, 2, null)) : null;
    }
  }

  /**
   * Logs uncaught coroutine failures through ErrorHandler instead of propagating them.
   */
  private final CoroutineExceptionHandler exceptionHandler = new BaseGroupChatVM$ErrorHandler(CoroutineExceptionHandler.Key);

  /**
   * Mask value 1 replaces hotDisposable with a new CompositeDisposable and value 2 replaces
   * ioDispatcher with Dispatchers.IO; the no-argument constructor passes 3, so both defaults
   * apply.
   */
  public /* synthetic */ BaseGroupChatVM(io.reactivex.disposables.CompositeDisposable hotDisposable, CoroutineDispatcher ioDispatcher, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
    this(
        (mask & 1) != 0 ? new io.reactivex.disposables.CompositeDisposable() : hotDisposable,
        (mask & 2) != 0 ? Dispatchers.getIO() : ioDispatcher
    );
  }

  public BaseGroupChatVM(io.reactivex.disposables.CompositeDisposable hotDisposable, CoroutineDispatcher ioDispatcher) {
    Intrinsics.checkNotNullParameter(hotDisposable, "hotDisposable");
    Intrinsics.checkNotNullParameter(ioDispatcher, "ioDispatcher");
    this.hotDisposable = hotDisposable;
    this.ioDispatcher = ioDispatcher;
  }

  private final GroupChatHierarchyData getStateValue() {
    Object value = stateLazy.getValue();
    return (GroupChatHierarchyData) value;
  }

  protected final ImSessionBasic getConversation() {
    ImSessionBasic value = (ImSessionBasic) sessionInfo.getValue();
    return (ImSessionBasic) value;
  }

  protected final ConversationApi getConversationInfo() {
    ConversationApi value = (ConversationApi) conversationId.getValue();
    return (ConversationApi) value;
  }

  protected final Conversation getImConversation() {
    Conversation value = (Conversation) imConversation.getValue();
    return (Conversation) value;
  }

  private final ConversationRepository getChatRepo() {
    ConversationRepository value = (ConversationRepository) participantQuery.getValue();
    return (ConversationRepository) value;
  }

  private final ConversationFlowRepository getParticipantRepo() {
    ConversationFlowRepository value = (ConversationFlowRepository) participantRepo.getValue();
    return (ConversationFlowRepository) value;
  }

  /**
   * Mutates the given state in place and returns the same object; subclasses can override it to
   * copy more from the conversation, and updateConversation calls it for every fetch result and
   * event.
   */
  protected S reduceState(S state, Conversation conversation) {
    Intrinsics.checkNotNullParameter(state, "state");
    state.setConversation(conversation);
    return state;
  }

  @Override
  protected S defaultState() {
    // Returns a plain GroupLeaveState cast to S, so a subclass whose S is a subtype needs its own
    // defaultState.
    GroupLeaveState initialState = new GroupLeaveState(null, null, 3, null);
    return (S) initialState;
  }

  @Override
  protected void onPrepared() {
    super.onPrepared();
    // Starts a fetch when no local conversation exists, then begins observing; both feed
    // updateConversation.
    loadConversation();
    observeConversation();
    Conversation conversation;
    // The report reads getImConversation, the conversation resolved locally on first access, so
    // nothing is reported when only the fetch or the stream supplies one.
    if ((conversation = getImConversation()) != null) {
      IMChatDetailAnalytics.INSTANCE.reportConversation(conversation);
    }
  }

  private final void loadConversation() {
    // Runs only when the lazy Conversation is null and a session exists; otherwise nothing is
    // fetched.
    if (getImConversation() == null) {
      ImSessionBasic imSession = getConversation();
      if (imSession != null) {
        ImClient client = ImClient.companion.forBusiness(imSession.getBusinessId());
        ImSessionBasic imSession2 = getConversation();
        String conversationId = imSession2 != null ? imSession2.getConversationId() : null;
        String conversationId2 = imSession.getConversationId();
        // An id that is not a base-10 long, for example abc, becomes 0 instead of throwing, while
        // 12345 becomes 12345L.
        Long parsedId = kotlin.text.StringsKt.toLongOrNull(conversationId2);
        long longValue = parsedId != null ? parsedId.longValue() : 0L;
        // The fetch result arrives in onItem and is written to state through updateConversation.
        client.fetchConversation(1, conversationId, longValue, ConversationTypes.GROUP_TYPE, new Listener<Conversation>() {
          @Override
          public void onItem(Conversation conversation) {
            BaseGroupChatVM.this.updateConversation(conversation);
          }

          @Override
          public void onStatus(IMError error) {
          }
        });
      }
    }
  }

  /**
   * Replaces the conversation in the current state through setState, delegating the change to
   * reduceState; it is called from the fetch callback, the Rx subscriber and the flow collector.
   */
  public final void updateConversation(final Conversation conversation) {
    final class StateReducer extends Lambda<S>
        implements kotlin.jvm.functions.Function1<S, S> {
      StateReducer() {
        super(1);
      }

      @Override
      public final S invoke(S state) {
        Intrinsics.checkNotNullParameter(state, "$this$setState");
        return reduceState(state, conversation);
      }
    }

    setState(
        new StateReducer()
    );
  }

  /**
   * Does nothing when the session or its conversation id is null, or when the repository for the
   * chosen path is null.
   */
  private final void observeConversation() {
    ImSessionBasic sessionInfo = getConversation();
    String conversationId = sessionInfo != null ? sessionInfo.getConversationId() : null;
    if (conversationId != null) {
      // The setting picks one path; both read observeConversationState for the same conversation
      // id and end in onConversationEvent.
      if (VmRx2FlowSetting.instance.isRx2FlowEnabled()) {
        // Flow path: collection runs in viewModelScope, so it is cancelled when the view model is
        // cleared.
        ConversationFlowRepository repo = getParticipantRepo();
        if (repo == null) {
          return;
        }
        // The upstream runs on ioDispatcher, the launch scope carries exceptionHandler, and each
        // event is handled by ConversationEventHandler.
        kotlinx.coroutines.flow.FlowKt.launchIn(
            kotlinx.coroutines.flow.FlowKt.onEach(
                kotlinx.coroutines.flow.FlowKt.flowOn(repo.observeConversationState(conversationId), this.ioDispatcher.plus(this.exceptionHandler)),
                new BaseGroupChatVM$ConversationEventHandler(this)),
            kotlinx.coroutines.CoroutineScopeKt.plus(ViewModelKt.getViewModelScope(this), this.exceptionHandler));
      } else {
        // Rx path: no scheduler is applied here, so events are handled on whatever thread the
        // repository's stream emits on.
        ConversationRepository repo = getChatRepo();
        if (repo == null) {
          return;
        }
        // The subscription is handed to hotDisposable, and onCleared clears it. Errors go to
        // RxJava's error handler, as with subscribeBy's default.
        BaseGroupChatVM$ConversationEventAdapter onEvent = new BaseGroupChatVM$ConversationEventAdapter(this);
        io.reactivex.rxkotlin.DisposableKt.addTo(
            repo.observeConversationState(conversationId).subscribe(onEvent::invoke),
            this.hotDisposable
        );
      }
    }
  }

  /**
   * Lets the flow path treat the synchronous handler as a suspend function: it handles the event
   * and returns Unit without suspending.
   */
  private static final Object handleConversationEventSuspend(BaseGroupChatVM baseGroupChatVM, ConversationEvent conversationEvent, Continuation continuation) {
    baseGroupChatVM.onConversationEvent(conversationEvent);
    return Unit.INSTANCE;
  }

  /**
   * Update and load events both replace the state's conversation with the one they carry; any
   * other event type is ignored.
   */
  private final void onConversationEvent(ConversationEvent conversationEvent) {
    if (conversationEvent instanceof ConversationUpdateEvent) {
      ConversationUpdateEvent updated = (ConversationUpdateEvent) conversationEvent;
      updateConversation(updated.getConversation());
    } else {
      if (conversationEvent instanceof ConversationLoadEvent) {
        ConversationLoadEvent changed = (ConversationLoadEvent) conversationEvent;
        updateConversation(changed.getConversation());
      }
    }
  }

  /**
   * Static entry for ConversationEventAdapter, a separate class that cannot call the private
   * onConversationEvent.
   */
  public static final void notifyConversationEvent(BaseGroupChatVM baseGroupChatVM, ConversationEvent conversationEvent) {
    baseGroupChatVM.onConversationEvent(conversationEvent);
  }

  @Override
  protected void onCleared() {
    // clear disposes the Rx subscription but leaves the container usable; the flow collection
    // needs no step here, since it runs in viewModelScope.
    super.onCleared();
    hotDisposable.clear();
  }

  public BaseGroupChatVM() {
    this(null, null, 3, null);
  }

  public static final GroupChatHierarchyData stateOf(BaseGroupChatVM vm) {
    return vm.getStateValue();
  }

  public static final Object onConversationEventSuspend(BaseGroupChatVM vm, ConversationEvent conversationEvent, Continuation continuation) {
    return handleConversationEventSuspend(vm, conversationEvent, continuation);
  }

}
