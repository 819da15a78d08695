/*
 * Exposes the batch-ack sampling configuration as a settings singleton. getConfig queries
 * SettingsManager on every call with key "imsdk_e2e_latency_event_config", passing defaultConfig
 * as the fallback argument. When the result is null it returns defaultConfig itself, so callers
 * never receive null.
 */
package im.settings;

import com.bytedance.ies.abmock.SettingsManager;
import com.bytedance.ies.abmock.settings.SettingsKey;
import com.bytedance.im.core.client.configs.BatchAckSamplingConfig;

@SettingsKey
public final class BatchAckConfigSettings {
    public static final BatchAckConfigSettings INSTANCE;
    public final static BatchAckSamplingConfig defaultConfig;

    static {
        INSTANCE = new BatchAckConfigSettings();
        defaultConfig = new BatchAckSamplingConfig(0, null, null, null, 15, null);
    }

    private BatchAckConfigSettings() {
    }

    public final BatchAckSamplingConfig getConfig() {
        SettingsManager manager = SettingsManager.d();
        BatchAckSamplingConfig v = manager.j("imsdk_e2e_latency_event_config", BatchAckSamplingConfig.class,
                defaultConfig);
        return v == null ? defaultConfig : v;
    }
}
