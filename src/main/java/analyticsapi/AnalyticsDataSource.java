package analyticsapi;

/** The analytics data source the IM analytics providers hold (no member is called yet). */
public interface AnalyticsDataSource {
}
