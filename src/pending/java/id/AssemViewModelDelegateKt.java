/*
 * Builds a read-only property delegate that hands out an AssemViewModel for a host, choosing how
 * the model is obtained from the VMScope given. ActivityScope and AssemVmPermissionScope use the
 * lazy from VMLazyKt.assemViewModels. HostScope and ItemScope register an AssemViewModelData with
 * the host, with its producers taken from the host. Any other scope is rejected when the delegate
 * is created, not when it is read.
 */
package id;

import androidx.lifecycle.ViewModelProvider;

import assem.AssemProducers;

import com.bytedance.assem.arch.viewModel.AssemVMLazy;
import com.bytedance.assem.arch.viewModel.AssemViewModel;

import element.HostElement;

import host.AssemHost;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KClass;

import app.subscribe.AssemFragmentState;
import app.subscribe.VMScope;

import assem.vm.VMLazyKt;

public final class AssemViewModelDelegateKt {
    public static final <VM extends AssemViewModel<S>, S extends AssemFragmentState, T extends AssemHost<? extends HostElement>, ITEM> ReadOnlyProperty<Object, VM> createAssemViewModel(
            T host,
            KClass<VM> viewModelClass,
            VMScope scope,
            Function0<String> keyFactory,
            Function0<? extends ViewModelProvider.Factory> factory,
            Function1<? super S, ? extends S> argumentsAcceptor,
            Function3<? super S, ? super ITEM, ? super List<? extends Object>, ? extends S> onPayload,
            Function2<? super ITEM, ? super S, ? extends ITEM> onItemRefresh
    ) {

        // factory, onPayload and onItemRefresh are not checked and may be null; a null factory is
        // passed straight through on the lazy path but replaced by the host's default factory
        // producer on the data path.
        Intrinsics.checkNotNullParameter(host, "<this>");
        Intrinsics.checkNotNullParameter(viewModelClass, "viewModelClass");
        Intrinsics.checkNotNullParameter(scope, "scope");
        Intrinsics.checkNotNullParameter(keyFactory, "keyFactory");
        Intrinsics.checkNotNullParameter(argumentsAcceptor, "argumentsAcceptor");

        if (Intrinsics.areEqual(scope, VMScope.ActivityScope.INSTANCE) || Intrinsics.areEqual(scope, VMScope.AssemVmPermissionScope.INSTANCE)) {
            AssemVMLazy assemVMLazy = VMLazyKt.assemViewModels(host, viewModelClass, scope, keyFactory, argumentsAcceptor, factory);
            // The delegate ignores the receiver and the property name, and each read asks the same
            // lazy for its value.
            return (thisRef, property) -> {
                Intrinsics.checkNotNullParameter(property, "<anonymous parameter 1>");
                return (VM) assemVMLazy.getValue();
            };
        } else if (Intrinsics.areEqual(scope, VMScope.HostScope.INSTANCE) || Intrinsics.areEqual(scope, VMScope.ItemScope.INSTANCE)) {
            // The host keeps the data holder, which creates the view model on first access.
            AssemViewModelData<ITEM, S, VM> data = new AssemViewModelData<>(
                    scope,
                    host,
                    viewModelClass,
                    keyFactory,
                    AssemProducers.booleanProducer(true),
                    factory == null ? AssemProducers.defaultFactoryProducer(host) : factory,
                    argumentsAcceptor,
                    onPayload,
                    onItemRefresh,
                    AssemProducers.ownerProducer(host),
                    VMLazyKt.rootAssemblerProvider(host),
                    AssemProducers.storeProducer(host
                    )
            );
            // Registration happens here, when the delegate is created, so the host holds the data
            // before the property is first read.
            host.registerViewModelData(data);
            return (thisRef, property) -> {
                Intrinsics.checkNotNullParameter(property, "<anonymous parameter 1>");
                // Each read returns the model from the single registered holder.
                return data.getViewModel();
            };
        } else {
            throw new IllegalArgumentException("Don't support this VMScope here.");
        }
    }
}
