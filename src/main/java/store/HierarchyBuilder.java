package store;

import java.util.ArrayList;
import java.util.List;

/** Block receiver of Assembler.hierarchyData: collects the items to hand down. */
public final class HierarchyBuilder<T> {
    private final List<T> items = new ArrayList<>();

    public final void set(T item) {
        items.add(item);
    }

    public final List<T> getItems() {
        return items;
    }
}
