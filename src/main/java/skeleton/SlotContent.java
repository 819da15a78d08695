package skeleton;

import java.util.ArrayList;
import java.util.List;

import assem.host.HostFragment;
import kotlin.reflect.KClass;
import store.SlotItemBuilder;

/** What one skeleton slot holds: the item assems (cells) registered for it, in order. */
public final class SlotContent {
    private final List<SlotItemBuilder> items = new ArrayList<>();

    public final List<SlotItemBuilder> getItems() {
        return items;
    }

    /** Registers a cell for the slot; a null cell (none offered) adds nothing. */
    public final void addSlot(KClass<? extends HostFragment<?>> cell) {
        addSlot(cell, null);
    }

    public final void addSlot(KClass<? extends HostFragment<?>> cell, String name) {
        if (cell == null) {
            return;
        }
        SlotItemBuilder item = new SlotItemBuilder();
        item.setName(name);
        item.setValue(cell);
        items.add(item);
    }
}
