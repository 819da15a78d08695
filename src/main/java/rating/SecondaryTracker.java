/*
 * Singleton decorator wrapping the PrimaryTracker singleton; building it on first getInstance also
 * creates the primary instance if needed.
 */
package rating;

public class SecondaryTracker extends TrackerDecorator {
    public static SecondaryTracker getInstance() {
        return SecondaryHolder.instance;
    }

    private SecondaryTracker(PrimaryTracker tracker) {
        super(tracker);
    }

    private static class SecondaryHolder {
        public static final SecondaryTracker instance = new SecondaryTracker(PrimaryTracker.getInstance());
    }
}
