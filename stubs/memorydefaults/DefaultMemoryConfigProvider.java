// Stand-in for the APM SDK's default memory config provider (an outside SDK): the memory monitor's
// config before the app adjusts it. No APM settings server here, so the SDK's own defaults: the
// default collection interval (MemoryConfig's fallback for 0), no top-check threshold, every switch off.
package memorydefaults;

import memory.config.MemoryConfig;

public class DefaultMemoryConfigProvider {
    public MemoryConfig getMemoryConfig() {
        return new MemoryConfig(0L, 0.0, false, false, false, false);
    }
}
