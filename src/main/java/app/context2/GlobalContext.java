package app.context2;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The context an operation (a query or mutation of the operation client) runs in: a set of elements,
 * at most one per key. plus() combines two contexts, the right one's elements winning; get(key)
 * finds an element. EMPTY holds none.
 */
public class GlobalContext {
    public static final GlobalContext EMPTY = new GlobalContext(Collections.emptyMap());

    private final Map<Key<?>, Element> elements;

    GlobalContext(Map<Key<?>, Element> elements) {
        this.elements = elements;
    }

    Map<Key<?>, Element> elements() {
        return elements;
    }

    @SuppressWarnings("unchecked")
    public <E extends Element> E get(Key<E> key) {
        return (E) elements().get(key);
    }

    public GlobalContext plus(GlobalContext other) {
        if (other == null || other.elements().isEmpty()) {
            return this;
        }
        if (elements().isEmpty()) {
            return other;
        }
        Map<Key<?>, Element> merged = new LinkedHashMap<>(elements());
        merged.putAll(other.elements());
        return new GlobalContext(Collections.unmodifiableMap(merged));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlobalContext && elements().equals(((GlobalContext) o).elements());
    }

    @Override
    public int hashCode() {
        return elements().hashCode();
    }

    @Override
    public String toString() {
        return "GlobalContext" + elements().values();
    }

    /** Names one kind of element. */
    public interface Key<E extends Element> {
    }

    /** One element: a context that holds just itself under its key. */
    public abstract static class Element extends GlobalContext {
        protected Element() {
            super(null);
        }

        public abstract Key<?> getKey();

        @Override
        public boolean equals(Object o) {
            return this == o;
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(this);
        }

        @Override
        public String toString() {
            return getClass().getName() + "@" + Integer.toHexString(hashCode());
        }

        @Override
        Map<Key<?>, Element> elements() {
            return Collections.singletonMap(getKey(), this);
        }
    }
}
