/*
 * Holds one shared analytics data source.
 */
package analyticsdata;

import analyticsapi.AnalyticsDataSource;

/** The one analytics data source. */
public final class AnalyticsDataSourceImpl implements AnalyticsDataSource {
    public static final AnalyticsDataSourceImpl INSTANCE = new AnalyticsDataSourceImpl();

    /**
     * Private, so INSTANCE stays the only instance.
     */
    private AnalyticsDataSourceImpl() {
    }
}
