/*
 * Keeps one view model and one state-update function for each view model runtime class, and
 * replays item updates into all of them. register stores both under the view model's class.
 * dispatchAll walks the stored functions, stamps each matching view model with the timestamp, and
 * hands it the item, the list and its function.
 */
package assem.host;

import com.bytedance.assem.arch.viewModel.AssemViewModel;

import app.subscribe.AssemFragmentState;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class ViewModelRegistry {
    private final ConcurrentHashMap<KClass<?>, Object> invokers = new ConcurrentHashMap<>();
    private final ConcurrentHashMap<KClass<?>, AssemViewModel<?>> viewModels = new ConcurrentHashMap<>();

    public final void dispatchAll(Object obj, List<? extends Object> arrayList, long j) {

        for (Map.Entry entry: invokers.entrySet()) {
            // Looked up separately because register fills the two maps with two puts; an entry
            // whose view model is not yet visible is skipped.
            Object registered = viewModels.get(entry.getKey());
            if (registered == null) {
                continue;
            }
            AssemViewModel viewModel = (AssemViewModel) registered;
            viewModel.setTimestamp(j);
            viewModel.dispatchItemState(obj, arrayList, entry.getValue());
        }
    }

    public final <VM extends AssemViewModel<S>, S extends AssemFragmentState, ITEM> void register(VM assemViewModel, Function3<? super S, ? super ITEM, ? super List<? extends Object>, ? extends S> threeArgFunction, AbstractItemHost abstractItemHost) {
        Intrinsics.checkNotNullParameter(assemViewModel, "vm");
        Intrinsics.checkNotNullParameter(threeArgFunction, "invoke");
        // Keyed by runtime class, so two instances of the same view model class share one slot.
        KClass<?> stark = Reflection.getOrCreateKotlinClass(assemViewModel.getClass());

        // The first registration per class wins: a later call with the same class changes nothing
        // and does not call onViewModelBound again.
        if (!this.invokers.containsKey(stark)) {
            if (abstractItemHost != null) {
                abstractItemHost.onViewModelBound((AssemViewModel)assemViewModel, threeArgFunction);
            }
            this.invokers.put(stark, threeArgFunction);
            this.viewModels.put(stark, assemViewModel);
        }
    }
}
