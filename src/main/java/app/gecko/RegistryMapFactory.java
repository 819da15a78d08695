/*
 * Supplies the lazily created access-key registry map as a new insertion-ordered LinkedHashMap;
 * INSTANCE is the initializer that AccessConfig passes to LazyKt.lazy.
 */
package app.gecko;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Function to create empty map
 */
final class RegistryMapFactory extends Lambda<Map<String, AccessConfig>> implements Function0<Map<String, AccessConfig>> {
    public static final RegistryMapFactory INSTANCE = new RegistryMapFactory();

    RegistryMapFactory() {
        super(0);
    }

    @Override
    public final Map<String, AccessConfig> invoke() {
        return new LinkedHashMap<>();
    }
}
