package store;

import java.util.ArrayList;
import java.util.List;

/** Block receiver of Assembler.hierarchyData: collects the items to hand down. */
public final class HierarchyBuilder<T> {
    private final List<T> items = new ArrayList<>();

    private String name;

    public final void set(T item) {
        items.add(item);
    }

    public final List<T> getItems() {
        return items;
    }

    /** The same as set. */
    public final void setData(T item) {
        set(item);
    }

    /** Names the assem the items are for (its tag); null hands them to every assem below. */
    public final void setName(String name) {
        this.name = name;
    }

    public final String getName() {
        return name;
    }
}
