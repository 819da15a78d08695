/*
 * Caches the im_remove_reaction_guidance mode in modeLazy, together with two flags derived from
 * it. ModeOneProvider and ModeTwoProvider call getMode, so they share the one fetched mode. Mode 1
 * sets only isModeOne, mode 2 only isModeTwo, and any other value sets neither.
 */
package app.im.config2;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class RemoveReactionGuidance {
    public static final RemoveReactionGuidance instance = new RemoveReactionGuidance();

    private static final Lazy modeLazy = LazyKt.lazy(RemoveReactionModeProvider.instance);

    private static final Lazy modeOneLazy = LazyKt.lazy(ModeOneProvider.instance);

    private static final Lazy modeTwoLazy = LazyKt.lazy(ModeTwoProvider.instance);

    private RemoveReactionGuidance() {
    }

    public final int getMode() {
        Object value = modeLazy.getValue();
        return ((Number) value).intValue();
    }

    public final boolean isModeOne() {
        Object value = modeOneLazy.getValue();
        return (Boolean) value;
    }

    public final boolean isModeTwo() {
        Object value = modeTwoLazy.getValue();
        return (Boolean) value;
    }
}
