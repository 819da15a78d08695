@file:JvmName("AssemKt")

package assemkt

import androidx.lifecycle.ViewModelProvider
import app.subscribe.AssemFragmentState
import app.subscribe.VMScope
import assem.vm.assemViewModels
import com.bytedance.assem.arch.viewModel.AssemVMLazy
import com.bytedance.assem.arch.viewModel.AssemViewModel
import kotlin.reflect.KClass
import store.Assem

/** assemViewModels in the (assem, class, scope, key, arguments, factory) form. */
fun <S : AssemFragmentState, VM : AssemViewModel<S>> assemViewModel(
    assem: Assem,
    viewModelClass: KClass<VM>,
    scope: VMScope?,
    keyFactory: () -> String,
    argumentsAcceptor: (S) -> S,
    factory: (() -> ViewModelProvider.Factory)?,
): AssemVMLazy<S, VM> = assem.assemViewModels(viewModelClass, scope, keyFactory, argumentsAcceptor, factory)
