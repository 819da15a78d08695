/*
 * Exposes the tt_im_chatroom_partial_view_holder_rebinding flag in two ways from one Lazy:
 * isEnabledLazy reads the cached value, and isEnabledFixed returns a copy taken at class
 * initialization.
 */
package app.im.config2;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class PartialViewHolderRebinding {
    public static final PartialViewHolderRebinding instance = new PartialViewHolderRebinding();

    private static final Lazy enabledLazy = LazyKt.lazy(PartialViewHolderRebindingDefault.instance);

    /**
     * Needs enabledLazy to be set already, which its earlier declaration guarantees.
     */
    private static final boolean enabled = instance.isEnabledLazy();

    private PartialViewHolderRebinding() {
    }

    public final boolean isEnabledLazy() {
        Object value = enabledLazy.getValue();
        return (Boolean) value;
    }

    public final boolean isEnabledFixed() {
        return enabled;
    }
}
