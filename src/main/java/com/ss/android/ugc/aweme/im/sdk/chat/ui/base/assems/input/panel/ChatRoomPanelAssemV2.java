/*
 * Chat-room panel container assem. It resolves four view models lazily: the input VM and the
 * input-field VM through assemViewModels, the reply VM keyed by conversation id, and the session
 * state from the assem hierarchy. onViewCreated registers the assem for back presses when the
 * session is enabled, tints the background from the theme, and assembles one emoji panel slot.
 * onPanelShown and requestKeyboard read those lazies when they are called, choosing a reporting
 * variant and a keyboard path.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.input.panel;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.Lifecycle;

import assem.vm.AssemblyKt;
import assem.vm.HierarchyDataRequests;
import assem.vm.HierarchyDataLazy;
import assem.vm.VMLazyKt;
import chatroom.ChatroomPanelType;
import com.bytedance.assem.arch.viewModel.AssemVMLazy;
import com.bytedance.assem.provider.LogicAssemExtKt;
import com.ss.android.ugc.aweme.im.assem.BasePanelContainerAssem;
import com.ss.android.ugc.aweme.im.chatroom.input.components.inputfield.InputFieldVM;
import com.ss.android.ugc.aweme.im.sdk.chat.analytics.ConversationAnalytics;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.base.BackPressedProtocol;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.input.ChatRoomInputVM;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.input.reply.MessageReplyVM;
import com.ss.android.ugc.aweme.utils.StringUtils;

import inputarea.PanelConfig;

import app.im.config.NewInputContainerHolder;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;




import logic.LogicAssem;

import protocol.ProtocolRegistry;

import report.PanelEventReporter;

import resource.ResourceUtils;

import chat.session.SessionState;

import assemui.SlotLayout;

import theme.ThemeProvider;

import app.viewmodel.AssemViewModelLazy;
import app.viewmodel.ViewModelFactories;

import app.subscribe.VMScope;

public final class ChatRoomPanelAssemV2 extends BasePanelContainerAssem implements BackPressedProtocol {
   public Map<Integer, View> views = new LinkedHashMap<>();
   private final AssemVMLazy chatRoomInputVMLazy;
   private final AssemVMLazy inputFieldVMLazy;
   private final AssemViewModelLazy messageReplyVM;
   /**
    * The session state is requested from the assem hierarchy through HierarchyDataRequests rather
    * than built here, and it is read through getValue.
    */
   private final HierarchyDataLazy sessionVMLazy;

   public ChatRoomPanelAssemV2() {
      VMScope.AssemVmPermissionScope permissionScope = VMScope.AssemVmPermissionScope.INSTANCE;
      KClass inputVmClass = Reflection.getOrCreateKotlinClass(ChatRoomInputVM.class);
      // Both VMs use the same permission scope, an "assem_"-plus-class-name provider and an
      // identity reducer, so they differ only by class.
      this.chatRoomInputVMLazy = VMLazyKt.assemViewModels(this, inputVmClass, permissionScope, new AssemNameProvider(inputVmClass), InputVMIdentity.INSTANCE, null);
      KClass inputFieldVmClass = Reflection.getOrCreateKotlinClass(InputFieldVM.class);
      this.inputFieldVMLazy = VMLazyKt.assemViewModels(this, inputFieldVmClass, permissionScope, new InputFieldNameProvider(inputFieldVmClass), InputFieldIdentity.INSTANCE, null);
      // The session is not touched during construction; the conversation id is read each time this
      // lambda runs.
      Function0<String> conversationIdProvider = new Function0<String>() {
         @Override
         public final String invoke() {
            return sessionVmOf(ChatRoomPanelAssemV2.this).getSessionInfo().getConversationId();
         }
      };
      KClass replyVmClass = Reflection.getOrCreateKotlinClass(MessageReplyVM.class);
      MessageReplyIdentity argumentReducer = MessageReplyIdentity.INSTANCE;
      // Builds keys such as "MessageReplyVM,c1", so different conversation ids give different
      // reply VM keys.
      MessageReplyKeyProvider keyProvider = new MessageReplyKeyProvider(conversationIdProvider);
      // Supplies this assem's host container to the reply VM lazy, reading it only when invoked.
      SessionInfoProvider containerProvider = new SessionInfoProvider(this);
      Function0 assemblerProvider = VMLazyKt.assemblerProvider(this, true);
      Function0 scopeProvider = VMLazyKt.defaultScopeProvider(this);
      // Unlike the two VMs above, the reply VM is built with its own key provider, store factory,
      // owner provider and factory provider. The false passed to ownerProvider and the true passed
      // to assemblerProvider are forwarded unchanged.
      this.messageReplyVM = new AssemViewModelLazy<>(replyVmClass, keyProvider, VMLazyKt.storeFactoryProvider(), VMLazyKt.ownerProvider(this, false), ViewModelFactories.factoryProvider(this), argumentReducer, containerProvider, assemblerProvider, scopeProvider);
      this.sessionVMLazy = new HierarchyDataLazy<>(this.isVmLazySync(), HierarchyDataRequests.create(this, SessionState.class, null));
   }

   /**
    * Static accessor that lets the conversation-id lambda reach the private session getter from
    * the anonymous class.
    */
   public static final SessionState sessionVmOf(ChatRoomPanelAssemV2 assem) {
      return assem.getSessionVM();
   }

   private final ChatRoomInputVM getChatRoomInputVM() {
      return (ChatRoomInputVM)this.chatRoomInputVMLazy.getValue();
   }

   private final InputFieldVM getInputFieldVM() {
      return (InputFieldVM)this.inputFieldVMLazy.getValue();
   }

   private final MessageReplyVM getMessageReplyVM() {
      return (MessageReplyVM)this.messageReplyVM.getValue();
   }

   private final SessionState getSessionVM() {
      return (SessionState)this.sessionVMLazy.getValue();
   }

   @Override
   public void onViewCreated(View view) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view);
      // Back-press registration happens only for enabled sessions; for other sessions this assem
      // is not placed in the registry.
      if (this.getSessionVM().isEnabled()) {
         LogicAssem logicAssem = LogicAssemExtKt.logicAssem(this);
         List<BackPressedProtocol> protocols = CollectionsKt.listOf(new BackPressedProtocol[]{this});
         // Registers a one-element list that holds this assem under BackPressedProtocol; the
         // trailing true is passed to the registry as is.
         ProtocolRegistry.register(logicAssem, BackPressedProtocol.class, protocols, true);
         Lifecycle lifecycle = this.getLifecycle();
         // The matching unregister is tied to ON_DESTROY through the observer; with a null
         // lifecycle no observer is added.
         if (lifecycle != null) {
            lifecycle.addObserver(new ChatRoomPanelAssemV2$onViewCreated$$inlined$registerProtocol$1(logicAssem, this));
         }
      }

      Context context = this.getContext();
      // The tint is skipped when there is no context or the theme color does not resolve, which
      // leaves the view's existing background.
      if (context != null) {
         Number color = ResourceUtils.resolveColor(context, ThemeProvider.current().getBackgroundColor());
         if (color != null) {
            view.setBackgroundColor(color.intValue());
         }
      }

      // Binds the emoji panel type to ChatroomEmojiPanelAssem and the selvirio adapter.
      // SlotConfigurer later copies the type and adapter into the slot.
      PanelConfig panelConfig = new PanelConfig<>(Reflection.getOrCreateKotlinClass(ChatroomPanelType.class));
      panelConfig.addClass(Reflection.getOrCreateKotlinClass(ChatroomEmojiPanelAssem.class));
      panelConfig.setAdapter(SlotLayout.Companion.defaultLayout());
      // Assembly runs only after the config holds its type, class and adapter, because
      // SlotConfigurer reads all three when the slot is declared.
      AssemblyKt.assemble(this, new AssembleLambda(this, panelConfig));
   }

   @Override
   public void onPanelShown() {
      // The conversation analytics report fires only while the lifecycle is at least RESUMED, so a
      // panel shown while paused or stopped is not reported.
      if (this.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
         ConversationAnalytics.INSTANCE.report(this.getSessionVM().getSessionInfo());
      }

      // The flag is true when the text is empty or a reply message is set. For example, "hi" with
      // no reply gives false, "hi" with a reply gives true, and "" gives true.
      boolean isEmptyOrReplying;
      if (!StringUtils.isEmpty((String)this.getChatRoomInputVM().getInputTextFlow().getValue()) && this.getMessageReplyVM().getReplyMessageFlow().getValue() == null) {
         isEmptyOrReplying = false;
      } else {
         isEmptyOrReplying = true;
      }

      PanelEventReporter reporter;
      // In Kotlin's $default bitmask, 8 marks the fourth parameter as defaulted and 10 marks the
      // second and fourth. The disabled case therefore uses the second parameter's default rather
      // than "chat_panel".
      if (this.getSessionVM().isEnabled()) {
         reporter = PanelEventReporter.INSTANCE;
         PanelEventReporter.reportPanelEvent$default(reporter, "chat", "chat_panel", isEmptyOrReplying, null, 8, null);
      } else {
         reporter = PanelEventReporter.INSTANCE;
         PanelEventReporter.reportPanelEvent$default(reporter, "chat", null, isEmptyOrReplying, null, 10, null);
      }

   }

   @Override
   public void requestKeyboard() {
      // With the new input container, a keyboard request becomes a focus request on the
      // input-field VM; otherwise ChatRoomInputVM raises the keyboard itself.
      if (NewInputContainerHolder.INSTANCE.isNewInputContainerEnabled()) {
         this.getInputFieldVM().requestFocus();
      } else {
         this.getChatRoomInputVM().requestKeyboard();
      }
   }

   @Override
   public boolean usesFragmentInsets() {
      return true;
   }

}
