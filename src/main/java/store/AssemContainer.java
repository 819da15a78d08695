package store;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Data store of one node (activity, fragment or assem) of the assem tree: the hierarchy data put
 * there, by class. A lookup that misses here goes on to the parent node's store.
 */
public final class AssemContainer {
    private final AssemContainer parent;

    private final Map<Class<?>, Object> data = new ConcurrentHashMap<>();

    private final Map<String, Object> named = new ConcurrentHashMap<>();

    public AssemContainer(AssemContainer parent) {
        this.parent = parent;
    }

    public final AssemContainer getParent() {
        return parent;
    }

    public final void put(Object item) {
        data.put(item.getClass(), item);
    }

    /** Keeps the item for the assem of that name only. */
    public final void put(String name, Object item) {
        named.put(name, item);
    }

    /** The item of this class kept for the assem of that name, nearest up the tree; null when none. */
    public final <T> T get(Class<T> cls, String name) {
        for (AssemContainer node = this; node != null; node = node.parent) {
            Object item = name == null ? null : node.named.get(name);
            if (cls.isInstance(item)) {
                return cls.cast(item);
            }
        }
        return null;
    }

    /** The item of this class, or of a subclass, nearest up the tree; null when none. */
    public final <T> T get(Class<T> cls) {
        for (AssemContainer node = this; node != null; node = node.parent) {
            Object item = node.data.get(cls);
            if (item == null) {
                for (Object value : node.data.values()) {
                    if (cls.isInstance(value)) {
                        item = value;
                        break;
                    }
                }
            }
            if (item != null) {
                return cls.cast(item);
            }
        }
        return null;
    }

    @Override
    public String toString() {
        return "AssemContainer(data=" + data.keySet() + ", parent=" + (parent != null) + ")";
    }
}
