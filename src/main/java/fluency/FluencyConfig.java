/*
 * Mutable settings holder for stack sampling, tracing, block detection and upload switches, filled
 * in through setters, with some fields read back through getters. It applies no validation or
 * defaults of its own: until a setter runs, booleans are false, numbers are 0 and extra is null.
 * Each setter simply overwrites its field, so the last call wins.
 */
package fluency;

import org.json.JSONObject;

public class FluencyConfig {
    /**
     * 是否启用抽样栈
     */
    private boolean enableStackSampling;
    /**
     * 是否启用Trace
     */
    private boolean enableTrace;
    /**
     * atrace的Tag配置
     */
    private long atraceTag;

    /**
     * 卡顿dumpstack的开关
     */
    private boolean blockDumpStackEnable;

    /**
     * 是否启用GFX监控
     */
    private boolean enableGfxMonitor;

    /**
     * 卡顿监控模式
     */
    private int blockMonitorMode;


    /**
     * 是否上传大卡顿数据
     */
    private boolean seriousBlockEnableUpload;

    /**
     * 大卡顿阈值
     */
    private long seriousBlockThreshold;

    /**
     * Starts false; written by setSlowMethodEnableUpload and read by isSlowMethodEnableUpload.
     */
    private boolean slowMethodEnableUpload;

    /**
     * Starts false and changes only through setDropEnableUpload.
     */
    private boolean dropEnableUpload;

    /**
     * Starts false and changes only through setFpsEnableUpload.
     */
    private boolean fpsEnableUpload;

    /**
     * 卡顿阈值
     */
    private long blockThreshold;

    /**
     * 慢方法掉帧阈值
     */
    private long slowMethodDropThreshold;

    /**
     * 是否真正的上传卡顿数据
     */
    private boolean blockEnableUpload;

    /**
     * 是否启用dropSlowMethod
     */
    private boolean dropSlowMethodSwitch;
    /**
     * Starts false; the one-line accessors below read and write it.
     */
    private boolean launchEnableUpload;
    /**
     * Holds the caller's JSONObject by reference, not a copy, so later edits to that object are
     * visible through this config; null until setExtra is called.
     */
    private JSONObject extra;

    public void setEnableStackSampling(boolean enableStackSampling) {
        this.enableStackSampling = enableStackSampling;
    }

    public void setEnableTrace(boolean enableTrace) {
        this.enableTrace = enableTrace;
    }

    /**
     * Any long is stored as given; no tag values are checked here.
     */
    public void setAtraceTag(long atraceTag) {
        this.atraceTag = atraceTag;
    }

    public boolean isBlockDumpStackEnable() {
        return blockDumpStackEnable;
    }

    public void setBlockDumpStackEnable(boolean blockDumpStackEnable) {
        this.blockDumpStackEnable = blockDumpStackEnable;
    }

    public boolean isEnableGfxMonitor() {
        return enableGfxMonitor;
    }

    public void setEnableGfxMonitor(boolean enableGfxMonitor) {
        this.enableGfxMonitor = enableGfxMonitor;
    }

    public int getBlockMonitorMode() {
        return blockMonitorMode;
    }

    /**
     * Any int is accepted; no mode values are checked or mapped here.
     */
    public void setBlockMonitorMode(int blockMonitorMode) {
        this.blockMonitorMode = blockMonitorMode;
    }

    public boolean isSeriousBlockEnableUpload() {
        return seriousBlockEnableUpload;
    }

    public void setSeriousBlockEnableUpload(boolean seriousBlockEnableUpload) {
        this.seriousBlockEnableUpload = seriousBlockEnableUpload;
    }

    public long getSeriousBlockThreshold() {
        return seriousBlockThreshold;
    }

    /**
     * No relation to blockThreshold is enforced, so a serious threshold lower than the plain one
     * is stored as-is.
     */
    public void setSeriousBlockThreshold(long seriousBlockThreshold) {
        this.seriousBlockThreshold = seriousBlockThreshold;
    }

    public boolean isSlowMethodEnableUpload() {
        return slowMethodEnableUpload;
    }

    public void setSlowMethodEnableUpload(boolean slowMethodEnableUpload) {
        this.slowMethodEnableUpload = slowMethodEnableUpload;
    }

    public void setDropEnableUpload(boolean dropEnableUpload) {
        this.dropEnableUpload = dropEnableUpload;
    }

    public void setFpsEnableUpload(boolean fpsEnableUpload) {
        this.fpsEnableUpload = fpsEnableUpload;
    }

    public long getBlockThreshold() {
        return blockThreshold;
    }

    /**
     * Accepts any long, including zero or negative values, without checks.
     */
    public void setBlockThreshold(long blockThreshold) {
        this.blockThreshold = blockThreshold;
    }

    public long getSlowMethodDropThreshold() {
        return slowMethodDropThreshold;
    }

    /**
     * Stored independently of blockThreshold; neither value limits the other.
     */
    public void setSlowMethodDropThreshold(long slowMethodDropThreshold) {
        this.slowMethodDropThreshold = slowMethodDropThreshold;
    }

    public boolean isBlockEnableUpload() {
        return blockEnableUpload;
    }

    public void setBlockEnableUpload(boolean blockEnableUpload) {
        this.blockEnableUpload = blockEnableUpload;
    }

    public boolean isDropSlowMethodSwitch() {
        return dropSlowMethodSwitch;
    }

    public void setDropSlowMethodSwitch(boolean dropSlowMethodSwitch) {
        this.dropSlowMethodSwitch = dropSlowMethodSwitch;
    }

    public boolean isLaunchEnableUpload() { return launchEnableUpload; }

    public void setLaunchEnableUpload(boolean launchEnableUpload) { this.launchEnableUpload = launchEnableUpload; }

    public void setExtra(JSONObject extra) {
        this.extra = extra;
    }

    @Override
    public String toString() {
        // Concatenates fields in declaration order from enableStackSampling to
        // dropSlowMethodSwitch; a config with no setters called prints every flag as false and
        // every number as 0.
        return "FluencyConfig{" +
                "enableStackSampling=" + enableStackSampling +
                ", enableTrace=" + enableTrace +
                ", atraceTag=" + atraceTag +
                ", blockDumpStackEnable=" + blockDumpStackEnable +
                ", enableGfxMonitor=" + enableGfxMonitor +
                ", blockMonitorMode=" + blockMonitorMode +
                ", seriousBlockEnableUpload=" + seriousBlockEnableUpload +
                ", seriousBlockThreshold=" + seriousBlockThreshold +
                ", slowMethodEnableUpload=" + slowMethodEnableUpload +
                ", dropEnableUpload=" + dropEnableUpload +
                ", fpsEnableUpload=" + fpsEnableUpload +
                ", blockThreshold=" + blockThreshold +
                ", slowMethodDropThreshold=" + slowMethodDropThreshold +
                ", blockEnableUpload=" + blockEnableUpload +
                ", dropSlowMethodSwitch=" + dropSlowMethodSwitch +
                '}';
    }

}
