package viewmodel;

import androidx.lifecycle.ViewModelProvider;

import com.bytedance.assem.arch.viewModel.AssemVMLazy;
import com.bytedance.assem.arch.viewModel.AssemViewModel;

import app.subscribe.AssemFragmentState;
import app.subscribe.VMScope;
import assem.vm.VMLazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KClass;
import store.Assem;

/** View model delegates of item assems, in the property-delegate form. */
public final class ViewModelDelegates {
    private ViewModelDelegates() {
    }

    /**
     * The view model of vmClass for owner in scope under keyFactory's key (assem.vm.assemViewModels),
     * as a read-only property: made or found on the first read. The last two arguments are not used.
     */
    public static <S extends AssemFragmentState, VM extends AssemViewModel<S>> ReadOnlyProperty<Object, VM> createViewModelLazy(
            Assem owner, KClass<VM> vmClass, VMScope scope, Function0<String> keyFactory,
            Function0<? extends ViewModelProvider.Factory> factory, Function1<S, S> argumentsAcceptor, Object unused, Object unused2) {
        AssemVMLazy<S, VM> lazy = VMLazyKt.assemViewModels(owner, vmClass, scope, keyFactory, argumentsAcceptor, factory);
        return (thisRef, property) -> lazy.getValue();
    }
}
