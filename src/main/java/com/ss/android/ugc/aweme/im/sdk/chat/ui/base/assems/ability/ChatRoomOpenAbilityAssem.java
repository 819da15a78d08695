/*
 * Reports chat-room lifecycle steps as events. Create, destroy, resume and pause each send a
 * ChatRoomEvent with the current session's conversation id, uuid and a step code to the chat-room
 * open service. onCreate also registers this assem as the toast ability in the chat-room scope,
 * and onDestroy removes that registration. Session state is looked up lazily through the assem
 * hierarchy. An input-panel view model is bound lazily under a name built from its class.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.ability;

import com.bytedance.assem.arch.viewModel.AssemVMLazy;
import com.bytedance.assem.provider.LogicAssemExtKt;
import com.ss.android.ugc.aweme.im.common.scope.ChatRoomScope;
import com.ss.android.ugc.aweme.im.sdk.chat.serviceimpl.IMChatRoomOpenServiceImpl;
import com.ss.android.ugc.aweme.im.viewmodel.InputPanelSizeViewModel;

import app.im.session.ImConversation;

import assem.vm.HierarchyDataRequests;
import assem.vm.HierarchyDataLazy;
import assem.vm.VMLazyKt;

import app.subscribe.VMScope;

import chat.session.SessionState;

import chatroomevent.ChatRoomEvent;

import kotlin.jvm.internal.Reflection;

import store.Assem;

import kotlin.reflect.KClass;

public final class ChatRoomOpenAbilityAssem extends Assem implements ChatRoomToastAbility {
   private final AssemVMLazy inputPanelLazy;
   private final HierarchyDataLazy chatRoomLazy = new HierarchyDataLazy<>(
      this.isVmLazySync(), HierarchyDataRequests.create(this, SessionState.class, null)
   );

   public ChatRoomOpenAbilityAssem() {
      VMScope.AssemVmPermissionScope scope = VMScope.AssemVmPermissionScope.INSTANCE;
      KClass vmClass = Reflection.getOrCreateKotlinClass(InputPanelSizeViewModel.class);
      // The identity mapper passes fragment state through unchanged, and the name provider yields
      // assem_ plus the view model's class name.
      this.inputPanelLazy = VMLazyKt.assemViewModels(
         this, vmClass, scope, new AssemNameProvider(vmClass), IdentityLambda.INSTANCE, null
      );
   }

   @Override
   public void onCreate() {
      super.onCreate();
      this.reportRoomEvent(1);
      LogicAssemExtKt.registerAbility(this, ChatRoomScope.class, this, ChatRoomToastAbility.class);
   }

   @Override
   public void onResume() {
      super.onResume();
      this.reportRoomEvent(3);
   }

   @Override
   public void onPause() {
      super.onPause();
      this.reportRoomEvent(4);
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      // The destroy event is sent while the ability is still registered, and unregistering happens
      // after it.
      this.reportRoomEvent(2);
      LogicAssemExtKt.unregisterAbility(this, ChatRoomScope.class, ChatRoomToastAbility.class);
   }

   // eventType: 1 = create, 2 = destroy, 3 = resume, 4 = pause
   private final void reportRoomEvent(int eventType) {
      // Session info is read again on each report rather than cached, so every event carries the
      // conversation current at that call.
      ImConversation conversation = this.getChatRoomVm().getSessionInfo();
      IMChatRoomOpenServiceImpl.INSTANCE.dispatchEvent(new ChatRoomEvent(conversation.getConversationId(), conversation.getUuid(), eventType));
   }

   private final SessionState getChatRoomVm() {
      return (SessionState)this.chatRoomLazy.getValue();
   }
}
