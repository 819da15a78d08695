/*
 * Zero-argument function object whose invoke returns a new empty HashMap on each call.
 * SecurityEvent hands the shared INSTANCE to LazyKt.lazy to create its extra-data map.
 */
package spark.security;

import java.util.HashMap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class EventExtraDataInitializer extends Lambda<HashMap<String, Object>> implements Function0<HashMap<String, Object>> {
    public static final EventExtraDataInitializer INSTANCE = new EventExtraDataInitializer();

    @Override
    public final HashMap<String, Object> invoke() {
        return new HashMap<>();
    }

    EventExtraDataInitializer() {
        super(0);
    }
}
