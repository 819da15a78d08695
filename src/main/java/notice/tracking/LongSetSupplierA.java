/*
 * Zero-argument Kotlin lambda singleton that builds a new empty CopyOnWriteArraySet of longs on
 * every invoke. NoticeTracker uses it to create its shown-ids set lazily.
 */
package notice.tracking;

import java.util.concurrent.CopyOnWriteArraySet;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class LongSetSupplierA extends Lambda<CopyOnWriteArraySet<Long>> implements Function0<CopyOnWriteArraySet<Long>> {
    public static final LongSetSupplierA INSTANCE = new LongSetSupplierA();

    LongSetSupplierA() {
        super(0);
    }

    @Override
    public final CopyOnWriteArraySet<Long> invoke() {
        return new CopyOnWriteArraySet<>();
    }
}
