/*
 * Abstract base for group chat assems that lazily resolves a SessionState from hierarchy data and
 * a BaseGroupChatVM, then wires them together in onViewCreated. The wiring registers a
 * GroupChatProtocolImpl backed by the view model, with an observer that unregisters it on destroy.
 * It also assembles the hierarchy data and the chat room panel, and subscribes to the view model's
 * groupLeave field, forwarding each value to the subclass's onGroupLeave. onPause may leave the
 * screen and open the session's conversation instead.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.feature.bulletin.assem;

import android.view.View;

import androidx.navigation.Navigation;

import assem.vm.EventWrapper;
import assem.vm.AssemblyKt;
import assem.vm.HierarchyDataRequests;
import assem.vm.HierarchyDataLazy;
import assem.vm.VMLazyKt;

import logic.LogicAssem;
import protocol.ProtocolRegistry;
import store.AssemFragment;
import app.subscribe.VMScope;
import app.subscribe.ViewModelSubscriber;
import assem.BaseAssem;
import im.groupchat.GroupLeaveState;
import im.util.IMLog;
import chat.session.SessionState;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KClass;
import com.bytedance.assem.arch.core.Assembler;
import com.bytedance.assem.arch.viewModel.AssemVMLazy;
import com.bytedance.assem.provider.LogicAssemExtKt;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.group.GroupChatProtocol;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.group.GroupChatProtocolImpl;
import com.ss.android.ugc.aweme.im.sdk.common.controller.helper.DmHelper;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class BaseGroupChatAssem extends BaseAssem {

  private static final String TAG = "BulletinBoard-BaseGroupChatAssem";

  public Map<Integer, View> views = new LinkedHashMap<>();

  /**
   * Read through getBulletinState, whose callers treat a null result as having no session.
   */
  private final HierarchyDataLazy bulletinState = new HierarchyDataLazy<>(isVmLazySync(),
      HierarchyDataRequests.create(this, SessionState.class, null));


  protected final SessionState getBulletinState() {
    SessionState value = (SessionState) bulletinState.getValue();
    return (SessionState) value;
  }

  /**
   * The requested class is fixed to BaseGroupChatVM, whatever the subclass of this assem.
   */
  private final BaseGroupChatVM<GroupLeaveState> getViewModel() {
    Object value = viewModelLazy.getValue();
    return (BaseGroupChatVM<GroupLeaveState>) value;
  }

  private final AssemVMLazy viewModelLazy;
  {
    // Runs while the assem is constructed, so viewModelLazy is set before any lifecycle callback
    // reads it; the tag comes from TagProvider and the state mapping is the identity.
    VMScope.AssemVmPermissionScope permissionScope = VMScope.AssemVmPermissionScope.INSTANCE;
    KClass clazz = Reflection.getOrCreateKotlinClass(BaseGroupChatVM.class);
    BaseGroupChatAssem$TagProvider tagProvider = new BaseGroupChatAssem$TagProvider(clazz);
    BaseGroupChatAssem$IdentityFunction identityFunction = BaseGroupChatAssem$IdentityFunction.INSTANCE;
    viewModelLazy = VMLazyKt.assemViewModels(
        this,
        clazz,
        permissionScope,
        tagProvider,
        identityFunction,
        null
    );
  }

  /**
   * Called with each groupLeave event from the view model's state, after it has been logged;
   * subclasses decide what leaving means for their screen.
   */
  abstract public void onGroupLeave(EventWrapper<Boolean> value);

  @Override
  public void onViewCreated(final View view) {
    Intrinsics.checkNotNullParameter(view, "view");
    super.onViewCreated(view);
    IMLog.info(TAG, "onViewCreated");

    // The protocol wraps the view model from viewModelLazy, the same one the groupLeave
    // subscription below reads, so protocol callers and this assem share state.
    LogicAssem logicAssem = LogicAssemExtKt.logicAssem(this);
    GroupChatProtocolImpl protocol = new GroupChatProtocolImpl(getViewModel());
    ProtocolRegistry.register(logicAssem, GroupChatProtocol.class, CollectionsKt.mutableListOf(new GroupChatProtocol[]{protocol}), true);

    // The protocol is unregistered again when the lifecycle is destroyed.
    androidx.lifecycle.Lifecycle lifecycle = getLifecycle();
    if (lifecycle != null) {
      lifecycle.addObserver(new BaseGroupChatAssem$ProtocolRegistration(logicAssem, protocol));
    }

    // Assembly block: it first registers hierarchy data via HierarchySetup, which reads
    // getBulletinState, then mounts the chat room panel via UiContentSetup into the view passed to
    // onViewCreated.
    final class AssembleBlock extends Lambda
        implements Function1 {
      @Override
      public Object invoke(Object object) {
        invoke((Assembler) object);
        return Unit.INSTANCE;
      }

      public final void invoke(Assembler assembler) {
        Intrinsics.checkNotNullParameter(assembler, "$this$assemble");
        BaseGroupChatAssem assem = BaseGroupChatAssem.this;
        assembler.hierarchyData(assem, new BaseGroupChatAssem$HierarchySetup(assem));
        assembler.uiContentAssem(BaseGroupChatAssem.this, new BaseGroupChatAssem$UiContentSetup(view));
      }

      private final View view;

      public AssembleBlock(View view) {
        super(1);
        this.view = view;
      }

    }

    AssemblyKt.assemble(this, new AssembleBlock(view));

    // Subscriber for the groupLeave selection: it logs the Boolean content, for example groupLeave
    // value = true, then hands the whole event wrapper, not just the Boolean, to onGroupLeave.
    final class SelectSubscriber extends Lambda
        implements Function2 {
      public SelectSubscriber() {
        super(2);
      }

      @Override
      public Object invoke(Object object, Object p1) {
        onSelect((AssemFragment) object, (EventWrapper) p1);
        return Unit.INSTANCE;
      }

      public final void onSelect(AssemFragment fragment, EventWrapper<Boolean> value) {
        Intrinsics.checkNotNullParameter(fragment, "$this$selectSubscribe");
        Intrinsics.checkNotNullParameter(value, "it");
        // getContent is cast and unboxed, so a null content throws here before onGroupLeave runs.
        boolean boolean1 = ((Boolean) value.getContent()).booleanValue();
        StringBuilder sb = new StringBuilder();
        sb.append("groupLeave value = ");
        sb.append(boolean1);
        String tag = TAG;
        String string = sb.toString();
        IMLog.info(tag, string);
        BaseGroupChatAssem.this.onGroupLeave(value);
      }

    }

    // Subscribes this assem to the groupLeave property of the view model's state, selected by
    // GroupLeaveProperty, with SelectSubscriber as the callback.
    ViewModelSubscriber.ViewModelSubscribeKt.selectOneWithDefaults(
        this,
        getViewModel(),
        BaseGroupChatAssem$GroupLeaveProperty.INSTANCE,
        null,
        null,
        new SelectSubscriber(),
        6,
        null
    );
  }



  /**
   * Nothing happens when there is no session state, when its session info is not set, or when
   * its session info has a sequence.
   */
  @Override
  public void onPause() {
    super.onPause();
    SessionState bulletinState;
    // The state is read once into a local, so the checks and the navigation below see the same
    // SessionState.
    if ((bulletinState = getBulletinState()) != null) {
      if (bulletinState.getSessionInfo() == null || bulletinState.getSessionInfo().hasSequence()) {
        return;
      }
      // Leave this screen and open the conversation directly.
      Navigation.findNavController(getContainerView()).popBackStack();
      // Conversation id and business id both come from that state's session info, which the check
      // above found non-null.
      DmHelper.INSTANCE.openConversation(bulletinState.getSessionInfo().getConversationId(), bulletinState.getSessionInfo().getBusinessId());
    }
  }

  public static final class Companion {
    private Companion() {
    }

    public Companion(DefaultConstructorMarker marker) { this(); }
  }

  public static final BaseGroupChatAssem.Companion companion = new BaseGroupChatAssem.Companion(null);
}
