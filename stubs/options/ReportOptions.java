// Stand-in for the hybrid monitor SDK's report options: where a custom report goes.
package options;

public final class ReportOptions {
    private ReportOptions() {
    }

    public enum ReportTarget {
        Monitor,
        Log,
        Both,
        /** The app's analytics events. */
        Tea
    }
}
