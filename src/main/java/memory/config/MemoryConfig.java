/*
 * Holds the memory-monitoring settings fixed at construction, with defaults for out-of-range
 * values: a non-positive collection interval becomes 120, and a threshold of 0.5 or below reads
 * back as 0.8. Only the real-time and stop-in-background flags can change afterwards.
 */
package memory.config;

/**
 * 内存相关配置
 *
 */
public final class MemoryConfig {
    private long collectionInterval;
    private double topCheckThreshold;
    private boolean stopWhenBackground;
    private boolean realTimeMemEnabled;
    private boolean apm6SampleEnabled;
    private boolean uploadEnabled;


    /**
     * uploadEnabled comes before apm6SampleEnabled in the parameter list, the reverse of the field
     * order.
     */
    public MemoryConfig(long interval, double threshold, boolean stopWhenBackground, boolean realTimeMemEnabled, boolean uploadEnabled, boolean apm6SampleEnabled) {
        // Zero or a negative interval is replaced by 120.
        if (interval <= 0) {
            this.collectionInterval = 120L;
        } else {
            this.collectionInterval = interval;
        }
        this.topCheckThreshold = threshold;
        this.apm6SampleEnabled = apm6SampleEnabled;
        this.stopWhenBackground = stopWhenBackground;
        this.realTimeMemEnabled = realTimeMemEnabled;
        this.uploadEnabled = uploadEnabled;
    }

    /**
     * 是否采样上报APM6
     */
    public boolean isApm6SampleEnable() {
        return apm6SampleEnabled;
    }

    /**
     * Example: 0.9 is returned as is, while 0.5 or 0.3 both give 0.8.
     */
    public double getTopCheckThreshold() {
        if (topCheckThreshold > 0.5) {
            return topCheckThreshold;
        }
        return 0.8;
    }

    public long getMemoryCollectionInterval() {
        return collectionInterval;
    }

    public boolean isStopWhenBackground() {
        return stopWhenBackground;
    }

    public boolean isRealTimeMemEnabled() {
        return realTimeMemEnabled;
    }

    public boolean isUploadEnabled() {
        return uploadEnabled;
    }

    public void setRealTimeMemEnabled(boolean isRealTimeMemEnabled) {
        this.realTimeMemEnabled = isRealTimeMemEnabled;
    }

    public void setStopWhenBackground(boolean isStopWhenBackground) {
        this.stopWhenBackground = isStopWhenBackground;
    }

    /**
     * Shows the raw stored threshold, which may differ from what getTopCheckThreshold returns.
     */
    @Override
    public String toString() {
        return "MemoryConfig{" +
                "memoryCollectionInterval=" + collectionInterval +
                ", memoryTopCheckThreshold=" + topCheckThreshold +
                ", isStopWhenBackground=" + stopWhenBackground +
                ", isRealTimeMemEnable=" + realTimeMemEnabled +
                ", isUploadEnable=" + uploadEnabled +
                ", isApm6SampleEnable=" + apm6SampleEnabled +
                '}';
    }

}
