/*
 * Two-argument function reference used as the Flow onEach action, where the second argument is the
 * coroutine continuation. Each event goes through forwardConversationEvent to the view model's
 * onConversationEvent, which handles it at once and returns Unit without suspending.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.feature.bulletin.titlebar;

import com.ss.android.ugc.aweme.im.sdk.chat.data.rx.ConversationEvent;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.AdaptedFunctionReference;

/**
 * Handle delivered conversation domain events.
 */
final class OnConversationEventRef extends AdaptedFunctionReference implements Function2 {

    OnConversationEventRef(Object receiver) {
        // Arity 2 counts the event plus the continuation; the receiver must be a
        // BaseGroupTitleBarViewModel, since invoke casts it.
        super(2, receiver, BaseGroupTitleBarViewModel.class, "onConversationEvent", "onConversationEvent(Lcom/ss/android/ugc/aweme/im/sdk/chat/data/rx/ConversationEvent;)V", 4);
    }

    @Override
    public Object invoke(Object event, Object completion) {
        // Casts the untyped arguments for the typed overload.
        return invoke((ConversationEvent) event, (Continuation<? super Unit>) completion);
    }

    public final Object invoke(ConversationEvent event, Continuation<? super Unit> completion) {
        return BaseGroupTitleBarViewModel.forwardConversationEvent((BaseGroupTitleBarViewModel) receiver, event, completion);
    }
}
