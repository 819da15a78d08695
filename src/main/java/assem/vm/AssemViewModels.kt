package assem.vm

import app.subscribe.AssemFragmentState
import app.subscribe.VMScope
import com.bytedance.assem.arch.viewModel.AssemViewModel
import kotlin.reflect.KClass
import store.Assem

/**
 * The view model of type VM for this assem, in scopeOwner's scope (see the full assemViewModels),
 * keyed "assem_" plus its class name, its default state taken as it is.
 */
@Suppress("UNCHECKED_CAST")
inline fun <reified VM : AssemViewModel<*>> Assem.assemViewModels(scopeOwner: VMScope? = null): Lazy<VM> =
    assemViewModels(
        VM::class as KClass<AssemViewModel<AssemFragmentState>>,
        scopeOwner,
        { "assem_" + VM::class.java.name },
        { it },
        null,
    ) as Lazy<VM>

/** The hierarchy data item of type T that this assem's hosts handed down (null when none). */
inline fun <reified T : HierarchyData> Assem.hierarchyData(): Lazy<T> =
    HierarchyDataLazy(isVmLazySync, HierarchyDataRequests.create(this, T::class.java, null))
