/*
 * Singleton that exposes an A/B-tested style option and flags derived from it. Each value is
 * computed once, on first access, by a kotlin Lazy whose initializer is one of the Style*Lazy
 * lambdas.
 */
package app.inbox;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class InboxStyleConfig {
    /**
     * INSTANCE is set before the Lazy fields. The lambdas read it only when invoked, after class
     * setup.
     */
    public static final InboxStyleConfig INSTANCE = new InboxStyleConfig();
    private static final Lazy styleOption = LazyKt.lazy(StyleOptionLazy.INSTANCE);
    private static final Lazy styleOne = LazyKt.lazy(StyleOneLazy.INSTANCE);
    private static final Lazy styleAtLeastTwo = LazyKt.lazy(StyleAtLeastTwoLazy.INSTANCE);
    private static final Lazy styleAtLeastThree = LazyKt.lazy(StyleAtLeastThreeLazy.INSTANCE);

    public final int getStyleOption() {
        return ((Number) styleOption.getValue()).intValue();
    }

    /**
     * The first read runs StyleAtLeastThreeLazy, which in turn initializes the option lazy.
     */
    public final boolean isStyleAtLeastThree() {
        return ((Boolean) styleAtLeastThree.getValue()).booleanValue();
    }

    private InboxStyleConfig() {
    }
}
