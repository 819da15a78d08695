package protocol;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import ability.scope.ScopeResolver;
import logic.LogicAssem;
import logic.ScopeContext;

/**
 * The protocols offered in each scope of abilities, by protocol type. Unlike an ability (one per
 * type and tag), a protocol type holds a list: every assem that implements it adds itself.
 */
public final class ProtocolRegistry {
    private static final Map<ScopeContext, Map<Class<?>, List<Object>>> REGISTRY = new WeakHashMap<>();

    private ProtocolRegistry() {
    }

    /**
     * Offers the protocols as type in the scope: added to those already there with append, else in
     * their place. One protocol is listed once.
     */
    public static <T> void register(LogicAssem scope, Class<T> type, List<? extends T> protocols, boolean append) {
        synchronized (REGISTRY) {
            Map<Class<?>, List<Object>> byType = REGISTRY.get(scope.getScopeContext());
            if (byType == null) {
                byType = new HashMap<>();
                REGISTRY.put(scope.getScopeContext(), byType);
            }
            List<Object> list = byType.get(type);
            if (list == null) {
                list = new ArrayList<>();
                byType.put(type, list);
            } else if (!append) {
                list.clear();
            }
            for (T protocol : protocols) {
                if (!list.contains(protocol)) {
                    list.add(protocol);
                }
            }
        }
    }

    /** Takes the protocol back from the scope's list of type. */
    public static void unregister(LogicAssem scope, Class<?> type, Object protocol) {
        synchronized (REGISTRY) {
            Map<Class<?>, List<Object>> byType = REGISTRY.get(scope.getScopeContext());
            List<Object> list = byType == null ? null : byType.get(type);
            if (list != null) {
                list.remove(protocol);
            }
        }
    }

    /**
     * The protocols of type offered in the owner's scope (a scope, or anything that has one) and,
     * unless ownScopeOnly, in the scopes above it, nearest first; null when the owner has no scope.
     */
    public static <T> List<T> getProtocols(Object owner, Class<T> type, boolean ownScopeOnly) {
        LogicAssem scope = owner == null ? null : ScopeResolver.findScope(owner);
        if (scope == null) {
            return null;
        }
        List<T> result = new ArrayList<>();
        synchronized (REGISTRY) {
            for (LogicAssem s = scope; s != null; s = ownScopeOnly ? null : s.getScopeContext().getParent()) {
                Map<Class<?>, List<Object>> byType = REGISTRY.get(s.getScopeContext());
                List<Object> list = byType == null ? null : byType.get(type);
                if (list != null) {
                    for (Object protocol : list) {
                        result.add(type.cast(protocol));
                    }
                }
            }
        }
        return Collections.unmodifiableList(result);
    }
}
