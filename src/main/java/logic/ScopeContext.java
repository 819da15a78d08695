package logic;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The state of a scope: its owner, its parent scope, and the abilities registered in it by class and tag. */
public final class ScopeContext {
    private final Object owner;

    private volatile LogicAssem parent;

    private final Map<String, Object> abilities = new ConcurrentHashMap<>();

    public ScopeContext(Object owner) {
        this.owner = owner;
    }

    public final Object getOwner() {
        return owner;
    }

    public final LogicAssem getParent() {
        return parent;
    }

    public final void setParent(LogicAssem parent) {
        this.parent = parent;
    }

    public final void register(Class<?> type, String tag, Object ability) {
        abilities.put(key(type, tag), ability);
    }

    public final void unregister(Class<?> type, String tag) {
        abilities.remove(key(type, tag));
    }

    /** The ability registered here, else in the nearest parent scope that has one; null when none. */
    public final <T> T find(Class<T> type, String tag) {
        String key = key(type, tag);
        for (ScopeContext scope = this; scope != null; scope = scope.parent == null ? null : scope.parent.getScopeContext()) {
            Object ability = scope.abilities.get(key);
            if (ability != null) {
                return type.cast(ability);
            }
        }
        return null;
    }

    public final void clear() {
        abilities.clear();
    }

    private static String key(Class<?> type, String tag) {
        return tag == null ? type.getName() : type.getName() + "#" + tag;
    }
}
