package assem.vm;

import java.util.ArrayList;
import java.util.List;

/**
 * The items that an assemble block hands down to everything assembled below its owner (see
 * Assembler.hierarchyData): each item is found again by its class in the owner's data store.
 */
public class HierarchyData<T> {
    private final List<T> items = new ArrayList<>();

    public final void add(T item) {
        items.add(item);
    }

    public final List<T> getItems() {
        return items;
    }
}
