/*
 * Bound function reference used as the RxJava consumer in BaseGroupChatVM.observeConversation when
 * the flow setting is off: each ConversationEvent goes to notifyConversationEvent on the bound
 * view model, which dispatches it to onConversationEvent.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.feature.bulletin.assem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;


import com.ss.android.ugc.aweme.im.sdk.chat.data.rx.ConversationEvent;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class BaseGroupChatVM$ConversationEventAdapter extends FunctionReferenceImpl
    implements Function1 {
  @Override
  public Object invoke(Object object) {
    invoke((ConversationEvent) object);
    return Unit.INSTANCE;
  }

  public final void invoke(ConversationEvent conversationEvent) {
    // A null event throws here instead of reaching the view model.
    Intrinsics.checkNotNullParameter(conversationEvent, "p0");
    BaseGroupChatVM.notifyConversationEvent((BaseGroupChatVM) receiver, conversationEvent);
  }

  BaseGroupChatVM$ConversationEventAdapter(Object baseGroupChatVM) {
    super(1, baseGroupChatVM, BaseGroupChatVM.class, "onConversationEvent", "onConversationEvent(Lcom/ss/android/ugc/aweme/im/sdk/chat/data/rx/ConversationEvent;)V", 0);
  }
}
