@file:JvmName("ListAssemKt")

package listassem

import androidx.lifecycle.ViewModelProvider
import app.observable.ObservableList
import app.observable.PowerFragmentBase
import app.subscribe.AssemFragmentState
import com.bytedance.assem.arch.viewModel.AssemVMLazy
import com.bytedance.assem.arch.viewModel.AssemViewModel
import diff.DiffItem
import kotlin.reflect.KClass
import app.rx.StateStore

/**
 * A list part's view model, kept by the fragment of the list it is in under "assem_" + its class
 * name (as the chunks' and cells' view models are).
 */
@Suppress("UNCHECKED_CAST")
inline fun <reified VM : AssemViewModel<*>> PowerFragmentBase.viewModel(): Lazy<VM> =
    AssemVMLazy(
        VM::class as KClass<AssemViewModel<AssemFragmentState>>,
        { "assem_" + VM::class.java.name },
        { StateStore<AssemFragmentState>() },
        { listFragment() },
        { listFragment().viewModelStore },
        { ViewModelProvider.NewInstanceFactory() },
        { it },
        null,
        null,
        null,
    ) as Lazy<VM>

/** The fragment of the list the part is in. */
fun PowerFragmentBase.listFragment() = stub.f().a1() ?: throw IllegalStateException("list part is not in a fragment's list")

