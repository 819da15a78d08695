/*
 * Turns the tt_im_unread_optimization experiment into an on/off switch by testing two flag bits,
 * overridden by the ImReversal2023Holder switch.
 */
package app.im.config;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class UnreadOptimization {
    public final static UnreadOptimization instance = new UnreadOptimization();

    private final static Lazy lazyUnreadOptimization = LazyKt.lazy(UnreadOptimizationProvider.instance);

    private UnreadOptimization() {
    }

    private final int getUnreadOptimizationValue() {
        return ((Number) lazyUnreadOptimization.getValue()).intValue();
    }

    // Enabled by flag bit 0x10 or 0x2, unless the reversal switch is on.
    public final boolean isUnreadOptimizationEnabled() {
        // For example, 18 (16 plus 2) and 2 both enable it, while 1 or 4 do not. Any matching
        // value still gives false while the reversal switch is on.
        return ((getUnreadOptimizationValue() & 16) != 0 || (getUnreadOptimizationValue() & 2) != 0) && !ImReversal2023Holder.INSTANCE.isEnabled();
    }
}
