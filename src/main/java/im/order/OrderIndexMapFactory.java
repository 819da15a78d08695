/*
 * Builds a new empty concurrent String-to-Long map on each invoke. MessageIndexTracker hands its
 * single instance to a lazy holder, so the order-index map is created only on first use.
 */
package im.order;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class OrderIndexMapFactory extends Lambda<ConcurrentHashMap<String, Long>> implements Function0<ConcurrentHashMap<String, Long>> {

    public static final OrderIndexMapFactory INSTANCE = new OrderIndexMapFactory();

    OrderIndexMapFactory() {
        // Arity 0 tells the Kotlin Lambda base that this function takes no arguments.
        super(0);
    }

    @Override
    public final ConcurrentHashMap<String, Long> invoke() {
        return new ConcurrentHashMap<>();
    }
}
