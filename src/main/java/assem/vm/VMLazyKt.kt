/*
 * Creates the lazy view-model holder for an Assem and decides, from a VMScope, where the view
 * model is stored and which container, assembler and logic scope it sees. The main function
 * chooses one set of provider lambdas for each scope and passes them to AssemVMLazy. The helpers
 * below each return a lambda, so no lookup happens until AssemVMLazy calls it. A missing activity,
 * fragment, host or item container fails at that later call through requireNotNull. The Fragment
 * and ViewModelStoreOwner variants build the same kinds of lambdas for receivers other than an
 * Assem.
 */
@file:JvmName("VMLazyKt")

package assem.vm

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import app.feed.lifecycle.ProviderFactory
import app.rx.StateStore
import app.subscribe.AssemFragmentState
import app.subscribe.StateHolder
import app.subscribe.VMScope
import assem.ext.AssemExt
import logic.LogicAssem
import assem.host.ItemHostView
import ability.scope.ScopeResolver
import com.bytedance.assem.arch.reused.assemble.AssemblerHolder
import com.bytedance.assem.arch.viewModel.AssemVMLazy
import com.bytedance.assem.arch.viewModel.AssemViewModel
import com.bytedance.assem.provider.logicAssem
import kotlin.reflect.KClass
import store.Assem
import store.AssemAssembler
import store.AssemContainer

fun <S : AssemFragmentState, VM : AssemViewModel<S>> Assem.assemViewModels(
    viewModelClass: KClass<VM>,
    scope: VMScope?,
    keyFactory: () -> String,
    argumentsAcceptor: (S) -> S,
    factory: (() -> ViewModelProvider.Factory)?,
): AssemVMLazy<S, VM> {
    // A null scope takes the same branch as VMScope.VMScopeFragment. Any scope not listed reaches
    // the else branch and throws.
    return when (scope) {
        // Every provider in this branch resolves against the activity found from this Assem, so
        // the view model lives in the activity's ViewModelStore. A caller-supplied factory
        // replaces the owner-provider factory.
        VMScope.ActivityScope -> {
            AssemVMLazy(
                viewModelClass,
                keyFactory,
                storeFactoryProvider(),
                storeOwnerProvider(true),
                viewModelStoreProvider(true),
                factory ?: ProviderFactory.getOwnerProvider(this),
                argumentsAcceptor,
                containerProvider(isActivity = true),
                assemblerProvider(isActivity = true),
                scopeProvider(isActivity = true)
            )
        }
        // Same provider set as the activity scope but keyed on the enclosing fragment, so the view
        // model is scoped to that fragment's ViewModelStore.
        VMScope.AssemVmPermissionScope -> {
            AssemVMLazy(
                viewModelClass,
                keyFactory,
                storeFactoryProvider(),
                storeOwnerProvider(isActivity = false),
                viewModelStoreProvider(isActivity = false),
                factory ?: ProviderFactory.getOwnerProvider(this),
                argumentsAcceptor,
                containerProvider(isActivity = false),
                assemblerProvider(isActivity = false),
                scopeProvider(isActivity = false)
            )
        }
        // every provider resolves through the enclosing item host container
        VMScope.ItemHostScope -> {
            AssemVMLazy(
                viewModelClass,
                keyFactory,
                storeFactoryProvider(),
                { requireContainer() },
                { requireContainer().viewModelStore },
                factory ?: ProviderFactory.getOwnerProvider(this),
                argumentsAcceptor,
                {
                    // The item host is looked up again on each invocation. Its fragmentActivity
                    // must be non-null because the assembler is fetched per activity.
                    val container = requireContainer()
                    AssemblerHolder.INSTANCE.getAssembler(requireNotNull(container.fragmentActivity))
                        .getDataStore(container)
                },
                {
                    val container = requireContainer()
                    AssemblerHolder.INSTANCE.getAssembler(requireNotNull(container.fragmentActivity))
                        .getServiceStore(container, true)
                },
                { requireContainer().logicAssem() }
            )
        }
        // ownerProvider() and ownerViewModelStoreProvider() are called with isActivity defaulting
        // to false, so they return this Assem and its own ViewModelStore. The container and
        // assembler come from the Assem's host.
        null, VMScope.VMScopeFragment -> {
            AssemVMLazy(
                viewModelClass,
                keyFactory,
                storeFactoryProvider(),
                ownerProvider(),
                ownerViewModelStoreProvider(),
                factory ?: ProviderFactory.getOwnerProvider(this),
                argumentsAcceptor,
                rootContainerProvider(),
                rootAssemblerProvider(),
                defaultScopeProvider()
            )
        }
        else -> {
            throw IllegalArgumentException("Don't support this VMScope here.")
        }
    }
}

/**
 * Throws IllegalArgumentException when findItemHost returns null for this Assem.
 */
fun Assem.requireContainer(): ItemHostView = requireNotNull(findItemHost(this))

// ------------------- vm地址创建相关 --------------------
fun Assem.containerProvider(isActivity: Boolean): () -> AssemContainer? {
    return {
        // The assembler always comes from the activity. In the fragment case, that activity is
        // taken from the fragment via requireActivity, and the fragment is the key for the data
        // store.
        if (isActivity) {
            val activity = requireNotNull(findActivity(this))
            AssemblerHolder.INSTANCE.getAssembler(activity).getDataStore(activity)
        } else {
            val fragment = requireNotNull(findFragment(this))
            AssemblerHolder.INSTANCE.getAssembler(fragment.requireActivity()).getDataStore(fragment)
        }
    }
}

/**
 * Resolves the logic scope from either the activity or the fragment found for this Assem.
 */
fun Assem.scopeProvider(isActivity: Boolean): () -> LogicAssem {
    return {
        if (isActivity) {
            AssemExt.fromActivity((requireNotNull(findActivity(this))))
        } else {
            AssemExt.fromFragment((requireNotNull(findFragment(this))))
        }
    }
}

fun Assem.storeOwnerProvider(isActivity: Boolean): () -> LifecycleOwner {
    return {
        if (isActivity) {
            requireNotNull(findActivity(this))
        } else {
            requireNotNull(findFragment(this))
        }
    }
}
/**
 * Mirrors containerProvider but asks the assembler for the service store instead of the data
 * store.
 */
fun Assem.assemblerProvider(isActivity: Boolean): () -> AssemAssembler? {
    return {
        if (isActivity) {
            val activity = requireNotNull(findActivity(this))
            AssemblerHolder.INSTANCE.getAssembler(activity).getServiceStore(activity, true)
        } else {
            val fragment = requireNotNull(findFragment(this))
            AssemblerHolder.INSTANCE.getAssembler(fragment.requireActivity())
                .getServiceStore(fragment, true)
        }
    }
}

/**
 * The assembler is always taken from requireActivity(). isActivity only chooses whether the
 * activity or this fragment is passed to getDataStore.
 */
fun Fragment.fragmentContainerProvider(isActivity: Boolean): () -> AssemContainer {
    return {
        AssemblerHolder.INSTANCE.getAssembler(this.requireActivity())
            .getDataStore(
                if (isActivity) this.activity else this
            )
    }
}

fun Fragment.fragmentAssemblerProvider(isActivity: Boolean): () -> AssemAssembler {
    return {
        AssemblerHolder.INSTANCE.getAssembler(this.requireActivity())
            .getServiceStore(if (isActivity) this.activity else this, true)
    }
}

/**
 * In activity mode the lambda returns null when the fragment has no attached activity. Otherwise
 * it resolves from the fragment.
 */
fun Fragment.fragmentScopeProvider(isActivity: Boolean): () -> LogicAssem? {
    return {
        if (isActivity) {
            this.activity?.let { AssemExt.fromActivity(it) };
        } else {
            AssemExt.fromFragment(this)
        }
    }
}

/**
 * Each invocation creates a new StateStore, so state holders are never shared between calls.
 */
fun <S : AssemFragmentState> storeFactoryProvider(): () -> StateHolder<S> {
    return { StateStore() }
}

/**
 * Reads defaultViewModelProviderFactory when invoked, not when the provider is created.
 */
fun Assem.factoryProvider(): () -> ViewModelProvider.Factory {
    return { this.defaultViewModelProviderFactory }
}

fun Assem.viewModelStoreProvider(isActivity: Boolean): () -> ViewModelStore {
    return {
        if (isActivity) {
            requireNotNull(findActivity(this)).viewModelStore
        } else {
            requireNotNull(findFragment(this)).viewModelStore
        }
    }
}

/**
 * With isActivity true, the receiver must be a Fragment; otherwise the cast throws
 * ClassCastException.
 */
fun ViewModelStoreOwner.ownerViewModelStoreProvider(isActivity: Boolean = false): () -> ViewModelStore {
    return {
        if (isActivity) {
            (this as Fragment).requireActivity().viewModelStore
        } else {
            viewModelStore
        }
    }
}

/**
 * Same cast requirement as ownerViewModelStoreProvider. With the default false, the lambda returns
 * the receiver itself.
 */
fun LifecycleOwner.ownerProvider(isActivity: Boolean = false): () -> LifecycleOwner {
    return {
        if (isActivity) {
            (this as Fragment).requireActivity()
        } else {
            this
        }
    }
}

/**
 * host must be non-null when the lambda runs, not when it is created.
 */
fun Assem.rootContainerProvider(): () -> AssemContainer {
    return {
        requireNotNull(this.host).container
    }
}
fun Assem.rootAssemblerProvider(): () -> AssemAssembler {
    return {
        requireNotNull(this.host).serviceStore
    }
}
/**
 * Delegates to ScopeResolver.createAssemScope with this Assem on each invocation.
 */
fun Assem.defaultScopeProvider(): () -> LogicAssem {
    return {
        ScopeResolver.createAssemScope(this)
    }
}
