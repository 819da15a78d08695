/*
 * Answers whether draft previews are on: the experiment flag is read once through a lazy value and
 * then kept, and both it and DraftBehaviorHolder's draft setting must be true, the holder being
 * asked only when the flag is true.
 */
package app.im.config;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class DraftPreviewGate {
    public static final DraftPreviewGate INSTANCE;
    private static final Lazy<Boolean> enabledLazy = LazyKt.lazy(DraftPreviewFlag.INSTANCE);

    static {
        DraftPreviewGate inst = new DraftPreviewGate();
        INSTANCE = inst;
    }

    private final boolean isFlagEnabled() {
        return (boolean) enabledLazy.getValue();
    }

    public final boolean isEnabled() {
        return isFlagEnabled() && DraftBehaviorHolder.INSTANCE.isDraftEnabled();
    }

    private DraftPreviewGate() {
    }
}
