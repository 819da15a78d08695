/*
 * Adjusts the memory monitoring configuration from the default provider by overwriting its
 * real-time memory switch and its stop-in-background switch with the current MonitorSettings
 * values.
 */
package app.apm;

import memory.config.MemoryConfig;

import memorydefaults.DefaultMemoryConfigProvider;

import ws.task.MonitorSettings;

/**
 * APM 内存监控配置实现。
 * 在默认配置的基础上按 MonitorSettings 设置 memory 配置项。
 */
class ApmInitConfig extends DefaultMemoryConfigProvider {
    /**
     * 设置 memory 配置。
     */
    @Override
    public MemoryConfig getMemoryConfig() {
        MemoryConfig config = super.getMemoryConfig();
        // A null base config is returned unchanged, with neither switch set.
        if (config != null) {
            config.setRealTimeMemEnabled(MonitorSettings.isRealTimeMemEnabled());
            config.setStopWhenBackground(MonitorSettings.isStopWhenBackground());
        }
        return config;
    }
}
