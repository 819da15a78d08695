// Stand-in for the activity-status SDK's status provider (nothing asks it yet).
package statusprovider;

public interface StatusProvider {
    /** A user shown as active in a list (the SDK's exposure report); nothing here. */
    default void report(dmseen.DmSeenReportBuilder builder) {
    }

    /** A user shown as active was opened (the SDK's enter report); nothing here. */
    default void reportEnter(dmseen.DmSeenReportBuilder builder) {
    }
}
