package com.ss.android.ugc.aweme.im.sdk.chat.feature.bulletin.assem;

import df2.a0_2;

import app.feed.callbacks.l_2;

import chatrx.ConversationEvent;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Rx callback that forwards each ConversationEvent through notifyConversationEvent to the view
 * model given to the constructor. The event must not be null.
 */
final class BaseGroupChatVM$ConversationEventAdapter extends FunctionReferenceImpl
    implements l_2 {
  @Override
  public Object f(Object object) {
    invoke((ConversationEvent) object);
    return a0_2.a;
  }

  public final void invoke(ConversationEvent conversationEvent) {
    Intrinsics.checkNotNullParameter(conversationEvent, "p0");
    BaseGroupChatVM.notifyConversationEvent((BaseGroupChatVM) o, conversationEvent);
  }

  BaseGroupChatVM$ConversationEventAdapter(Object baseGroupChatVM) {
    super(1, baseGroupChatVM, BaseGroupChatVM.class, "onConversationEvent", "onConversationEvent(Lcom/ss/android/ugc/aweme/im/sdk/chat/data/rx/ConversationEvent;)V", 0);
  }
}
