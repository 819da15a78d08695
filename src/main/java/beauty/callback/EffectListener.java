/*
 * Contract for switching an effect on or off and setting one item's percentage, with static no-op
 * defaults that implementers can delegate to.
 */
package beauty.callback;

import kotlin.jvm.internal.Intrinsics;

public interface EffectListener {

    void setActive(boolean active);

    void setItemValue(String nodeTag, int percent);

    public static final class Defaults {
        public static void defaultSetActive(EffectListener this_, boolean active) {
        }

        /**
         * Only checks that the id is non-null; the value is ignored.
         */
        public static void defaultSetItemValue(EffectListener this_, String otherItemId, int value) {
            Intrinsics.checkNotNullParameter(otherItemId, "otherItemId");
        }
    }
}
