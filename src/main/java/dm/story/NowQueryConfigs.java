/*
 * Provides a NowQueryConfigModel by calling SettingsManager with the key "dm_now_query_config" and
 * defaultConfig. The model holds nowQueryCheckInterval and nowQueryOnceMaxSize as a Gson-readable
 * value type with field-wise equality.
 */
package dm.story;

import com.bytedance.ies.abmock.SettingsManager;
import com.bytedance.ies.abmock.settings.SettingsKey;

import app.compat.CompatHelper;

import kotlin.jvm.internal.DefaultConstructorMarker;

@SettingsKey
public final class NowQueryConfigs {
    public static final NowQueryConfigs instance = new NowQueryConfigs();

    /**
     * Holds 500 and 50, the same values the masked constructor fills in. The field is public and
     * non-final, so reassigning it changes what getNowQueryConfig falls back to.
     */
    public static NowQueryConfigModel defaultConfig = new NowQueryConfigModel(500L, 50);

    public static final NowQueryConfigModel getNowQueryConfig() {
        final NowQueryConfigModel nowQueryConfigModel = (NowQueryConfigModel)SettingsManager.d().j("dm_now_query_config", NowQueryConfigModel.class, NowQueryConfigs.defaultConfig);
        // The return value is non-null as long as defaultConfig itself is non-null.
        if (nowQueryConfigModel == null) {
            return NowQueryConfigs.defaultConfig;
        }
        return nowQueryConfigModel;
    }

    private NowQueryConfigs() {}

    public static final class NowQueryConfigModel
    {
        @com.google.gson.annotations.SerializedName("now_query_check_interval")
        private final long nowQueryCheckInterval;
        @com.google.gson.annotations.SerializedName("now_query_once_max_size")
        private final int nowQueryOnceMaxSize;

        public NowQueryConfigModel(final long nowQueryCheckInterval, final int nowQueryOnceMaxSize) {
            this.nowQueryCheckInterval = nowQueryCheckInterval;
            this.nowQueryOnceMaxSize = nowQueryOnceMaxSize;
        }

        public final long getNowQueryCheckInterval() {
            return this.nowQueryCheckInterval;
        }

        public final int getNowQueryOnceMaxSize() {
            return this.nowQueryOnceMaxSize;
        }

        @Override
        public boolean equals(final Object o) {
            // The same reference is equal; otherwise both fields must match, and null or any other
            // type gives false.
            if (this != o) {
                if (o instanceof NowQueryConfigModel) {
                    final NowQueryConfigModel nowQueryConfigModel = (NowQueryConfigModel)o;
                    if (this.nowQueryCheckInterval == nowQueryConfigModel.nowQueryCheckInterval && this.nowQueryOnceMaxSize == nowQueryConfigModel.nowQueryOnceMaxSize) {
                        return true;
                    }
                    return false;
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Combines the same two fields that equals compares, with the interval's part
            // multiplied by 31, so equal models hash alike.
            return CompatHelper.longToHash(this.nowQueryCheckInterval) * 31 + CompatHelper.identityInt(this.nowQueryOnceMaxSize);
        }

        @Override
        public String toString() {
            return "DmNowQueryConfigModel(nowQueryCheckInterval=" + this.nowQueryCheckInterval + ", nowQueryOnceMaxSize=" + this.nowQueryOnceMaxSize + ")";
        }

        /**
         * Passes mask 3, so both defaults apply and the result is interval 500 and size 50
         * whatever zeros are passed.
         */
        public NowQueryConfigModel() {
            this(0L, 0, 3, null);
        }

        // Bits of mask select the defaults for omitted arguments
        public NowQueryConfigModel(final long nowQueryCheckInterval, final int nowQueryOnceMaxSize, final int mask, final DefaultConstructorMarker marker) {
            // Bit 0x1 replaces the interval with 500 and bit 0x2 replaces the size with 50; for
            // example, mask 2 with interval 1000 and size 7 gives interval 1000 and size 50.
            this((mask & 0x1) != 0 ? 500L : nowQueryCheckInterval, (mask & 0x2) != 0x0 ? 50 : nowQueryOnceMaxSize);
        }
    }
}
