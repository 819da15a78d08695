/*
 * Interprets tt_im_conversation_draft_behavior as draft levels. The value is loaded once by
 * DraftBehaviorLoader into a Kotlin Lazy.
 */
package app.im.config;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class DraftBehaviorHolder {
    public static final DraftBehaviorHolder INSTANCE =
        new DraftBehaviorHolder();

    private DraftBehaviorHolder() {}

    private static final Lazy lazyValue =
        LazyKt.lazy(DraftBehaviorLoader.INSTANCE);

    private final int getDraftBehavior() {
        Number value = (Number) lazyValue.getValue();
        return value.intValue();
    }

    /**
     * Example: 1 enables drafts but isDraftModeTwo stays false. A value of 2 makes both true, and
     * 0 or a negative value makes both false.
     */
    public final boolean isDraftEnabled() {
        return getDraftBehavior() > 0;
    }

    public final boolean isDraftModeTwo() {
        return getDraftBehavior() == 2;
    }
}
