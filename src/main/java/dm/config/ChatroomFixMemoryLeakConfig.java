/*
 * Holds an experiment flag behind a Kotlin lazy holder fed by ChatroomFixMemoryLeakLazy, so the
 * experiment is queried once and later calls reuse that integer. Only the value 1 counts as
 * enabled.
 */
package dm.config;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class ChatroomFixMemoryLeakConfig {
    public static final ChatroomFixMemoryLeakConfig INSTANCE = new ChatroomFixMemoryLeakConfig();

    private static final Lazy lazyValue = LazyKt.lazy(ChatroomFixMemoryLeakLazy.INSTANCE);

    private final int getCachedValue() {
        return ((Number) lazyValue.getValue()).intValue();
    }

    private ChatroomFixMemoryLeakConfig() {
    }

    public final boolean isEnabled() {
        return getCachedValue() == 1;
    }
}
