package analytics;

/**
 * The activity status list's analytics tracker (ActivityStatusAdapter hands it to each row). No caller
 * reads a member of it yet.
 */
public class AnalyticsTracker {
}
