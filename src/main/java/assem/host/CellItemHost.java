package assem.host;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelStore;

import com.bytedance.assem.arch.viewModel.AssemViewModel;
import com.bytedance.ies.powerlist.PowerCell;

import app.subscribe.AssemFragmentState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import slot.ItemHostPart;

/**
 * The item host of a list cell's item assem (oi.Presenter hands it to the assem): it holds the item
 * bound to the cell and gives the cell's current position, which ItemExtensionsKt.findItem and
 * indexOf read. The cell runs the assem's lifecycle, view models and binding itself (the Presenter),
 * so this host's own lifecycle, dispatch and view-model hooks have nothing to add.
 */
public final class CellItemHost extends AbstractItemHost {
    private final PowerCell<?> cell;
    private final ViewModelStore viewModelStore = new ViewModelStore();

    public CellItemHost(PowerCell<?> cell) {
        this.cell = cell;
        setIndexProvider(cell::X);
    }

    @Override
    public ItemHostPart getComponent() {
        return this;
    }

    @Override
    public void bindItem(int position, Object item) {
        setPosition(position);
        setItem(item);
    }

    @Override
    public ViewModelStore getViewModelStore() {
        return viewModelStore;
    }

    @Override
    public Lifecycle getLifecycle() {
        return cell.getLifecycle();
    }

    @Override
    public void dispatchEvent(HostFragment<?> assem, long time) {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public <T extends HostFragment<?>, ITEM> void updateItem(T assem, ITEM item, List<? extends Object> list,
            Function1<? super ITEM, Unit> oneArg, Function0<Integer> oneResult) {
    }

    @Override
    public void release() {
    }

    @Override
    public <VM extends AssemViewModel<S>, S extends AssemFragmentState, ITEM> void bind(VM viewModel,
            Function3<? super S, ? super ITEM, ? super List<? extends Object>, ? extends S> bindScope) {
    }
}
