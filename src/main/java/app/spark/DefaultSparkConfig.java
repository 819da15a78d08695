/*
 * Singleton Spark configuration whose getters each call the matching SparkConfig.Defaults factory,
 * passing itself as the config. Most getters return what the factory builds, but getPageExtra
 * discards that value and returns null.
 */
package app.spark;

import app.popup.SelvirioPanelAdapter;
import app.popup.SparkHost;
import app.popup.SparkNavBar;
import app.popup.SparkPageFooter;
import app.popup.SparkPageViewer;

public final class DefaultSparkConfig implements SparkConfig {
    /**
     * The only instance, since the constructor is private; callers share it.
     */
    public static final DefaultSparkConfig INSTANCE = new DefaultSparkConfig();

    private DefaultSparkConfig() {}

    @Override
    public SparkGlobalConfig.DefaultUIConfig getLoadState() {
        // The default factory constructs a new DefaultUIConfig, so each call returns a separate
        // object.
        return SparkConfig.Defaults.defaultLoadState(this);
    }

    @Override
    public SparkHost getPageConfig() {
        return SparkConfig.Defaults.defaultPageConfig(this);
    }

    @Override
    public SparkNavBar getPageAdapter() {
        return SparkConfig.Defaults.defaultPageAdapter(this);
    }

    @Override
    public SparkPageFooter getPageFooter() {
        return SparkConfig.Defaults.defaultPageFooter(this);
    }

    @Override
    public SparkPageViewer getPageSource() {
        return SparkConfig.Defaults.defaultPageSource(this);
    }

    @Override
    public SparkPageHelper getPageHelper() {
        return SparkConfig.Defaults.defaultPageHelper(this);
    }

    @Override
    public SelvirioPanelAdapter getPageExtra() {
        SparkConfig.Defaults.defaultPageExtra(this);
        return null;
    }
}
