package com.ss.android.ugc.aweme.im.sdk.chat.feature.bulletin.assem;

import chatrx.ConversationEvent;

import df2.a0_2;

import coroutines.internal.d_2;

import app.feed.callbacks.p_2;

import kotlin.jvm.internal.AdaptedFunctionReference;

/**
 * Flow callback that passes each ConversationEvent to the onConversationEvent of the view model
 * given to the constructor. It goes through the static suspend bridge.
 */
final class BaseGroupChatVM$ConversationEventHandler extends AdaptedFunctionReference
    implements p_2<ConversationEvent, d_2<? super a0_2>, Object> {
  @Override
  public final Object M(ConversationEvent conversationEvent, d_2<? super a0_2> continuation) {
    return BaseGroupChatVM.onConversationEventSuspend((BaseGroupChatVM) this.k, conversationEvent, continuation);
  }

  BaseGroupChatVM$ConversationEventHandler(Object baseGroupChatVM) {
    super(2, baseGroupChatVM, BaseGroupChatVM.class, "onConversationEvent", "onConversationEvent(Lcom/ss/android/ugc/aweme/im/sdk/chat/data/rx/ConversationEvent;)V", 4);
  }
}
