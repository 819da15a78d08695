package assem

import androidx.lifecycle.LifecycleOwner
import app.subscribe.AssemFragmentState
import app.subscribe.Subscription
import app.subscribe.ViewModelConfigs
import com.bytedance.assem.arch.viewModel.AssemViewModel

/** A cell or view that follows its view models' state for as long as its own lifecycle lives. */
interface AssemViewModelReceiver : LifecycleOwner {
    /** subscriber gets the property's value of the state, first and on each change. */
    fun <S : AssemFragmentState, A> AssemViewModel<S>.selectSubscribe(prop: (S) -> A, subscriber: (A) -> Unit): Subscription {
        val unset = Any()
        var last: Any? = unset
        return store.subscribeState(this@AssemViewModelReceiver, ViewModelConfigs.defaultConfig(isReuse()), null, { true }) { state ->
            val value = prop(state)
            if (last === unset || last != value) {
                last = value
                subscriber(value)
            }
        }
    }
}
