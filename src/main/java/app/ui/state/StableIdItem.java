/*
 * Supplies a long list id; stableIdOf widens the item's hashCode as a fallback.
 */
package app.ui.state;

public interface StableIdItem {
    long getItemId();

    static final class DefaultImpls {
        public static long stableIdOf(StableIdItem stableIdItem) {
            return (long) stableIdItem.hashCode();
        }
    }
}
