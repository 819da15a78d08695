/*
 * Singleton BaseTracker; the holder class creates the only instance on the first getInstance call.
 */
package rating;

public class PrimaryTracker extends BaseTracker {
    public static PrimaryTracker getInstance() {
        return PrimaryHolder.instance;
    }

    private PrimaryTracker() {}

    private static class PrimaryHolder {
        public static final PrimaryTracker instance = new PrimaryTracker();
    }
}
