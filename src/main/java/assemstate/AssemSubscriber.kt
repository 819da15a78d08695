package assemstate

import androidx.lifecycle.LifecycleOwner
import app.subscribe.AssemFragmentState
import app.subscribe.Subscription
import app.subscribe.ViewModelConfigs
import com.bytedance.assem.arch.viewModel.AssemViewModel

/** A lifecycle owner (a list part) that follows a view model's state while it is started. */
interface AssemSubscriber : LifecycleOwner {
    /** subscriber gets the getter's value of the view model's state, first and on each change. */
    fun <S : AssemFragmentState, A> selectSubscribe(viewModel: AssemViewModel<S>, getter: (S) -> A, subscriber: (A) -> Unit): Subscription {
        val unset = Any()
        var last: Any? = unset
        return viewModel.store.subscribeState(this, ViewModelConfigs.defaultConfig(viewModel.isReuse()), null, { true }) { state ->
            val value = getter(state)
            if (last === unset || last != value) {
                last = value
                subscriber(value)
            }
        }
    }
}
