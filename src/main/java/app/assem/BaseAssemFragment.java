package app.assem;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.assem.arch.core.Assembler;

import assem.BaseAssem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import store.UiSlotBuilder;

/**
 * A view assem that hosts other assems in slots of its view. When its view is there it first sets
 * up its slots (setupSlots, once: subclasses call bindSlot there) and then binds its own views
 * (bindViews, each time its view is created).
 */
public abstract class BaseAssemFragment extends BaseAssem {
    private boolean slotsSetUp;

    /** Registers the assems of the slots; called once, before the first bindViews. */
    public void setupSlots() {
    }

    /** Binds the assem's own views (listeners, texts); the slots are set up by then. */
    public void bindViews(View view) {
    }

    @Override
    public void onViewCreated(View view) {
        super.onViewCreated(view);
        if (!slotsSetUp) {
            slotsSetUp = true;
            setupSlots();
        }
        bindViews(view);
    }

    /**
     * Puts the assems that block registers into the slot whose container has view id slotId, in
     * the order registered.
     */
    public final void bindSlot(final int slotId, Function1<? super SlotRegistry, Unit> block) {
        SlotRegistry registry = new SlotRegistry();
        block.invoke(registry);
        FragmentActivity activity = getActivity();
        if (activity == null) {
            throw new IllegalStateException("bindSlot needs the assem's activity");
        }
        Assembler assembler = Assembler.get(activity);
        for (final SlotRegistry.Entry entry : registry.getEntries()) {
            assembler.uiSlotAssem(this, (UiSlotBuilder builder) -> {
                builder.setAssemClass(entry.getAssemClass());
                builder.setContainerId(slotId);
                if (entry.getConfig() != null) {
                    entry.getConfig().invoke(builder);
                }
                return Unit.INSTANCE;
            });
        }
    }
}
