/*
 * Bound suspend function reference used as the onEach action on the flow path of
 * BaseGroupChatVM.observeConversation: each ConversationEvent goes through
 * onConversationEventSuspend to onConversationEvent on the bound view model. The handler completes
 * without suspending and returns Unit, so events are handled one after another as the flow emits
 * them.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.feature.bulletin.assem;

import com.ss.android.ugc.aweme.im.sdk.chat.data.rx.ConversationEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;


import kotlin.jvm.internal.AdaptedFunctionReference;

final class BaseGroupChatVM$ConversationEventHandler extends AdaptedFunctionReference
    implements Function2 {
  @Override
  public Object invoke(Object conversationEvent, Object continuation) {
    return invoke((ConversationEvent) conversationEvent, (Continuation<? super Unit>) continuation);
  }

  public final Object invoke(ConversationEvent conversationEvent, Continuation<? super Unit> continuation) {
    return BaseGroupChatVM.onConversationEventSuspend((BaseGroupChatVM) this.receiver, conversationEvent, continuation);
  }

  BaseGroupChatVM$ConversationEventHandler(Object baseGroupChatVM) {
    super(2, baseGroupChatVM, BaseGroupChatVM.class, "onConversationEvent", "onConversationEvent(Lcom/ss/android/ugc/aweme/im/sdk/chat/data/rx/ConversationEvent;)V", 4);
  }
}
