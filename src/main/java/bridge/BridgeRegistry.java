package bridge;

import android.util.Log;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The process's bridge method registry: the classes of the bridge methods a page may call, by the
 * method's name, for one kind of page (web, Lynx) or for all kinds (no kind given), under a tag
 * ("DEFAULT" unless given). Registrars (app.hybrid3.AppBridgeInitializer and the IRegisterBridgeService
 * implementations) fill it; a page's container reads the methods for its kind of page and tag, and makes
 * one instance of each for the page.
 */
public final class BridgeRegistry {
    public static final BridgeRegistry INSTANCE = new BridgeRegistry();
    public static final String DEFAULT_TAG = "DEFAULT";
    private static final String TAG = "BridgeRegistry";

    /** tag -> kind of page (null: all kinds) -> method name -> method class. */
    private final Map<String, Map<BridgeType, Map<String, Class<?>>>> methods = new HashMap<>();

    private BridgeRegistry() {
    }

    /**
     * Registers a method class for a kind of page (null: all kinds) under a tag. Its name is read from an
     * instance; a class that cannot be made or declares no name is left out. A later class of the same
     * name, kind and tag takes the name over.
     */
    public synchronized void register(Class<?> clazz, BridgeType type, String tag) {
        String name = nameOf(clazz);
        if (name == null) {
            Log.w(TAG, "not a bridge method, left out: " + clazz.getName());
            return;
        }
        Map<BridgeType, Map<String, Class<?>>> byType = methods.get(tag);
        if (byType == null) {
            byType = new HashMap<>();
            methods.put(tag, byType);
        }
        Map<String, Class<?>> byName = byType.get(type);
        if (byName == null) {
            byName = new LinkedHashMap<>();
            byType.put(type, byName);
        }
        byName.put(name, clazz);
    }

    /** register with its default arguments: mask bit 2 gives all kinds of page, bit 4 the DEFAULT tag. */
    public static void register$default(BridgeRegistry registry, Class<?> clazz, BridgeType type, String tag,
                                        int mask, Object marker) {
        registry.register(clazz, (mask & 2) != 0 ? null : type, (mask & 4) != 0 ? DEFAULT_TAG : tag);
    }

    /**
     * The methods a page of the given kind may call under the tag, by name, in the order they were
     * registered: those for all kinds, then those for its kind (which take a name over); null when
     * nothing is registered under the tag.
     */
    public synchronized Map<String, Class<?>> getBridges(BridgeType type, String tag) {
        Map<BridgeType, Map<String, Class<?>>> byType = methods.get(tag);
        if (byType == null) {
            return null;
        }
        Map<String, Class<?>> result = new LinkedHashMap<>();
        Map<String, Class<?>> forAll = byType.get(null);
        if (forAll != null) {
            result.putAll(forAll);
        }
        Map<String, Class<?>> forType = type != null ? byType.get(type) : null;
        if (forType != null) {
            result.putAll(forType);
        }
        return result;
    }

    /** getBridges with its default tag: mask bit 2 gives DEFAULT. */
    public static Map<String, Class<?>> getBridges$default(BridgeRegistry registry, BridgeType type, String tag,
                                                          int mask, Object marker) {
        return registry.getBridges(type, (mask & 2) != 0 ? DEFAULT_TAG : tag);
    }

    private static String nameOf(Class<?> clazz) {
        if (!BridgeDefinition.class.isAssignableFrom(clazz)) {
            return null;
        }
        try {
            return ((BridgeDefinition) clazz.getDeclaredConstructor().newInstance()).getName();
        } catch (ReflectiveOperationException | RuntimeException e) {
            Log.w(TAG, "cannot make " + clazz.getName(), e);
            return null;
        }
    }
}
