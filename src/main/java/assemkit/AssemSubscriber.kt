package assemkit

import app.subscribe.AssemFragmentState
import app.subscribe.Subscription
import com.bytedance.assem.arch.viewModel.AssemViewModel

/** How a subscriber is told of a state value: UNIQUE only when the value changes. */
enum class SubscribeMode { UNIQUE }

object SubscribeModes {
    fun unique() = SubscribeMode.UNIQUE
}

/** A list cell that follows a view model's state while it lives. */
interface AssemSubscriber : assemstate.AssemSubscriber {
    fun <S : AssemFragmentState, A> selectSubscribe(
        viewModel: AssemViewModel<S>,
        getter: (S) -> A,
        mode: SubscribeMode,
        subscriber: (A) -> Unit
    ): Subscription = selectSubscribe(viewModel, getter, subscriber)
}
