/*
 * Holds the tt_im_fake_message_config settings object, which FakeMessageConfigProvider parses into
 * FakeMessageConfig on first use and caches in a Lazy. defaultConfig is built with every field at
 * its default, and it is both the fallback passed to SettingsManager and the value getConfig
 * returns. A failed or empty lookup therefore still yields 1000, 600000, 60000 and 3000. The
 * holder's getters expose only maxSearchIndex and reportInsertPerfInterval.
 */
package app.im.config2;

import com.bytedance.ies.abmock.settings.SettingsKey;
import com.google.gson.annotations.SerializedName;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

@SettingsKey
public final class FakeMessageConfigHolder {

    public static final FakeMessageConfigHolder instance = new FakeMessageConfigHolder();

    /**
     * Mask 15 sets bits 1, 2, 4 and 8, so all four arguments become defaults: maxSearchIndex 1000,
     * reportInsertPerfInterval 600000, requestContentInterval 60000 and
     * requestContentRetryInterval 3000.
     */
    public static final FakeMessageConfig defaultConfig = new FakeMessageConfig(0, 0, 0, 0, 15, null);

    private static final Lazy configLazy = LazyKt.lazy(FakeMessageConfigProvider.instance);

    /**
     * Returns the built-in default, not the fetched settings, and the provider uses it as its own
     * fallback.
     */
    public final FakeMessageConfig getConfig() {
        return defaultConfig;
    }

    public final int getMaxSearchIndex() {
        FakeMessageConfig config = getConfigValue();
        return config.getMaxSearchIndex();
    }

    public final long getReportInsertPerfInterval() {
        FakeMessageConfig config = getConfigValue();
        return config.getReportInsertPerfInterval();
    }

    /**
     * The first call runs FakeMessageConfigProvider, and later calls return the same object.
     */
    private final FakeMessageConfig getConfigValue() {
        Object value = configLazy.getValue();
        FakeMessageConfig config = (FakeMessageConfig) value;
        return config;
    }

    private FakeMessageConfigHolder() {
    }

    public static final class FakeMessageConfig {

        @SerializedName("max_search_index")
        private final int maxSearchIndex;

        @SerializedName("report_insert_perf_interval")
        private final long reportInsertPerfInterval;

        @SerializedName("request_content_interval")
        private final long requestContentInterval;

        @SerializedName("request_content_retry_interval")
        private final long requestContentRetryInterval;

        /**
         * Delegates with mask 15, so an instance built without arguments carries all four defaults
         * rather than zeros.
         */
        public FakeMessageConfig() {
            this(0, 0, 0, 0, 15, null);
        }

        public FakeMessageConfig(int maxSearchIndex, long reportInsertPerfInterval, long requestContentInterval, long requestContentRetryInterval) {
            this.maxSearchIndex = maxSearchIndex;
            this.reportInsertPerfInterval = reportInsertPerfInterval;
            this.requestContentInterval = requestContentInterval;
            this.requestContentRetryInterval = requestContentRetryInterval;
        }

        // Each set bit in mask replaces the matching argument with its default value
        public FakeMessageConfig(int maxSearchIndex, long reportInsertPerfInterval, long requestContentInterval, long requestContentRetryInterval, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? 1000 : maxSearchIndex, (mask & 2) != 0 ? 600000L : reportInsertPerfInterval, (mask & 4) != 0 ? 60000L : requestContentInterval, (mask & 8) != 0 ? 3000L : requestContentRetryInterval);
        }

        public final int getMaxSearchIndex() {
            return this.maxSearchIndex;
        }

        public final long getReportInsertPerfInterval() {
            return this.reportInsertPerfInterval;
        }
    }
}
