/*
 * Wraps one MessageListAssem as a flow collector, so collecting a SendEvent flow with it passes
 * every event to the assem in emission order; equals and hashCode are both taken from a function
 * reference to dispatchMessageEvent.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.mesagelist

import kotlin.jvm.internal.AdaptedFunctionReference
import kotlin.jvm.internal.FunctionAdapter
import kotlinx.coroutines.flow.FlowCollector
import im.event.SendEvent

/**
 * Forwards each SendEvent to assem.dispatchMessageEvent.
 */
internal class AdapterUpdateCollector(
    private val assem: MessageListAssem
) : FlowCollector<SendEvent>, FunctionAdapter {
    
    override suspend fun emit(value: SendEvent) {
        assem.dispatchMessageEvent(value)
    }
    
    override fun getFunctionDelegate(): Function<*> {
        return AdaptedFunctionReference(
            2,
            assem,
            MessageListAssem::class.java,
            "dispatchMessageEvent",
            "dispatchMessageEvent(Lim/event/SendEvent;)V",
            4
        )
    }
    
    override fun equals(other: Any?): Boolean {
        return if (other is FlowCollector<*> && other is FunctionAdapter) {
            // Any FlowCollector that is also a FunctionAdapter counts as equal when its reference
            // matches, even if its class differs.
            getFunctionDelegate() == other.getFunctionDelegate()
        } else false
    }
    
    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
