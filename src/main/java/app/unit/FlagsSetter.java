/*
 * Lets callers set an item's block-begin and block-end flags; in the units shown, null means keep
 * the current value.
 */
package app.unit;

public interface FlagsSetter {

    void updateBlock(Boolean bool, Boolean bool2);

    final class Defaults {
        /**
         * This is a Kotlin default-argument bridge: bit 0 of mask replaces the first flag with
         * null and bit 1 the second, so mask 3 calls updateBlock(null, null). A non-null marker
         * marks a super call, which throws.
         */
        public static void updateBlock(FlagsSetter receiver, Boolean bool, Boolean bool2, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: updateBlock");
            }
            if ((mask & 1) != 0) {
                bool = null;
            }
            if ((mask & 2) != 0) {
                bool2 = null;
            }
            receiver.updateBlock(bool, bool2);
        }
    }
}
