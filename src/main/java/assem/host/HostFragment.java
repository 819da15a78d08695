package assem.host;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.assem.arch.core.AssemSupervisor;

import assem.vm.AssemblyKt;
import slotmodel.SlotModel;
import store.Assem;
import store.AssemFragment;

/**
 * An item assem: the view part of one list item (a PowerCell hosting it, see
 * com.bytedance.ext_power_list.AssemPowerCell) or of one slot of such an item (added with
 * Assembler.reusedUiSlotAssem). Its view is the cell's view, or its slot container with
 * getLayoutId() inflated into it; onBindView gets that view once it is there. The item bound to
 * the cell reaches it, and the item assems in its slots, through bindItem.
 */
public abstract class HostFragment<T> extends AssemFragment implements SlotModel {
    private Object item;
    private AbstractItemHost itemHost;

    /** The layout of the item's view; 0 when the container already is the view. */
    public int getLayoutId() {
        return 0;
    }

    /** Called once the item's view is there. */
    public void onViewCreated(View view) {
    }

    /** Called once the item's view is there, after onViewCreated. */
    public void onBindView(View view) {
    }

    public final View getContentView() {
        return getContainerView();
    }

    public final Object getItem() {
        return item;
    }

    /** The item host that binds this assem's item (AbstractItemHost), or null outside one. */
    public final AbstractItemHost getItemHost() {
        return itemHost;
    }

    public final void setItemHost(AbstractItemHost itemHost) {
        this.itemHost = itemHost;
    }

    @Override
    public void onContainerReady() {
        if (!hasContainerView()) {
            View hostView = getAssemContext().getHostView();
            View container = getConfig().findContainer(hostView);
            int layoutId = getLayoutId();
            if (layoutId != 0 && container instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) container;
                group.addView(LayoutInflater.from(group.getContext()).inflate(layoutId, group, false));
            }
            setContainerView(container);
        }
        performViewCreated(getContainerView());
    }

    @Override
    public void onAttachView(View view) {
        super.onAttachView(view);
        onViewCreated(view);
        onBindView(view);
    }

    /**
     * A new item for this assem: an assem that is an ItemListener hears of it, then the item assems
     * in its slots get it too.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void bindItem(Object item) {
        this.item = item;
        if (this instanceof ItemListener) {
            ((ItemListener) this).onItemChanged(item);
        }
        AssemSupervisor supervisor = AssemblyKt.findSupervisor(this);
        if (supervisor != null) {
            for (Assem child : supervisor.getAssemList()) {
                if (child instanceof HostFragment) {
                    ((HostFragment<?>) child).bindItem(item);
                }
            }
        }
    }
}
