/*
 * Function reference that adapts the view model's private onConversationEvent into a one-argument
 * Function1 for the Rx subscribe callback. invoke casts the item to ConversationEvent, rejects
 * null and forwards it through the static dispatchConversationEvent.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.feature.bulletin.titlebar;

import com.ss.android.ugc.aweme.im.sdk.chat.data.rx.ConversationEvent;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Handle delivered conversation domain events.
 */
final class OnConversationEventCallback extends FunctionReferenceImpl implements Function1 {

    OnConversationEventCallback(Object receiver) {
        // Arity 1 and the receiver view model; the strings name the referenced method and its
        // signature.
        super(1, receiver, BaseGroupTitleBarViewModel.class, "onConversationEvent", "onConversationEvent(Lcom/ss/android/ugc/aweme/im/sdk/chat/data/rx/ConversationEvent;)V", 0);
    }

    public final void handleEvent(ConversationEvent event) {
        Intrinsics.checkNotNullParameter(event, "p0");
        BaseGroupTitleBarViewModel.dispatchConversationEvent((BaseGroupTitleBarViewModel) receiver, event);
    }

    @Override
    public Object invoke(Object obj) {
        // Returns Unit because Function1 must produce a value.
        handleEvent((ConversationEvent) obj);
        return Unit.INSTANCE;
    }
}
