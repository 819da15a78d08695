package assemsub

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.subscribe.AssemFragmentState
import app.subscribe.Subscription
import app.subscribe.ViewModelConfigs
import com.bytedance.assem.arch.viewModel.AssemViewModel

/** Something with a lifecycle (a panel, a view) that follows a view model's state while it lives. */
interface IAssemSubscriber {
    /** The lifecycle the subscriptions follow. */
    fun getLifecycle(): Lifecycle

    /** subscriber gets the getter's value of the view model's state, first and on each change. */
    fun <S : AssemFragmentState, A> selectSubscribe(viewModel: AssemViewModel<S>, getter: (S) -> A, subscriber: (A) -> Unit): Subscription {
        val unset = Any()
        var last: Any? = unset
        val owner = object : LifecycleOwner {
            override val lifecycle: Lifecycle get() = getLifecycle()
        }
        return viewModel.store.subscribeState(owner, ViewModelConfigs.defaultConfig(viewModel.isReuse()), null, { true }) { state ->
            val value = getter(state)
            if (last === unset || last != value) {
                last = value
                subscriber(value)
            }
        }
    }
}
