/*
 * Holds the settings for disk usage reporting as plain mutable fields: an enable flag, a sample
 * flag, three size thresholds, four report count caps, an outdated interval and three lists of
 * relative paths. Callers fill it through setters and read it through getters, and toString prints
 * every field. No setter checks its input, so negative numbers, zero and null lists are stored
 * exactly as given.
 */
package disk;

import java.util.List;

public class DiskConfig {
    /**
     * Both flags start false until set; toString prints them under the labels isEnable and
     * isSample.
     */
    private boolean enable;
    /**
     * Thresholds start at 0 and accept any long, including negatives; nothing here compares them
     * with real sizes.
     */
    private long diskThresholdBytes;
    private long folderThresholdBytes;
    private long fileThresholdBytes;
    /**
     * Report caps start at 0 until set and are not bounded here.
     */
    private int reportMaxCount;
    private int reportMaxOutdatedCount;
    private int reportMaxTopCount;
    private int reportExceptionDirMaxCount;
    /**
     * Starts at 0 when no setter has run.
     */
    private long outdatedIntervalMs;
    /**
     * All three lists start null, so a getter called before its setter returns null and toString
     * prints null.
     */
    private List<String> customRelativePaths;
    private List<String> ignoredRelativePaths;
    private List<String> complianceRelativePaths;
    private boolean sample;
    
    public boolean isEnable() {
        return enable;
    }
    
    public void setEnable(boolean enable) {
        this.enable = enable;
    }
    
    public void setSample(boolean sample) {
        this.sample = sample;
    }
    
    public boolean isSample() {
        return sample;
    }
    
    public void setDiskThresholdBytes(long diskThresholdBytes) {
        this.diskThresholdBytes = diskThresholdBytes;
    }
    
    public long getFolderThresholdBytes() {
        return folderThresholdBytes;
    }
    
    public void setFolderThresholdBytes(long folderThresholdBytes) {
        this.folderThresholdBytes = folderThresholdBytes;
    }
    
    public long getFileThresholdBytes() {
        return fileThresholdBytes;
    }
    
    public void setFileThresholdBytes(long fileThresholdBytes) {
        this.fileThresholdBytes = fileThresholdBytes;
    }
    
    public void setReportMaxCount(int reportMaxCount) {
        this.reportMaxCount = reportMaxCount;
    }
    
    public int getReportMaxOutdatedCount() {
        return this.reportMaxOutdatedCount;
    }
    
    public void setReportMaxOutdatedCount(int reportMaxOutdatedCount) {
        this.reportMaxOutdatedCount = reportMaxOutdatedCount;
    }
    
    public int getReportMaxTopCount() {
        return this.reportMaxTopCount;
    }
    
    public void setReportMaxTopCount(int reportMaxTopCount) {
        this.reportMaxTopCount = reportMaxTopCount;
    }
    
    public int getReportExceptionDirMaxCount() {
        return this.reportExceptionDirMaxCount;
    }
    
    public void setReportExceptionDirMaxCount(int reportExceptionDirMaxCount) {
        this.reportExceptionDirMaxCount = reportExceptionDirMaxCount;
    }
    
    public void setOutdatedIntervalMs(long outdatedIntervalMs) {
        this.outdatedIntervalMs = outdatedIntervalMs;
    }
    
    public long getOutdatedIntervalMs() {
        return this.outdatedIntervalMs;
    }
    
    /**
     * Returns the very list the setter stored, not a copy, so changes made through it are seen by
     * every holder of this config.
     */
    public List<String> getCustomRelativePaths() {
        return this.customRelativePaths;
    }
    
    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show up
     * here.
     */
    public void setCustomRelativePaths(List<String> customRelativePaths) {
        this.customRelativePaths = customRelativePaths;
    }
    
    public List<String> getIgnoredRelativePaths() {
        return this.ignoredRelativePaths;
    }
    
    public void setIgnoredRelativePaths(List<String> ignoredRelativePaths) {
        this.ignoredRelativePaths = ignoredRelativePaths;
    }
    
    public List<String> getComplianceRelativePaths() {
        return complianceRelativePaths;
    }
    
    public void setComplianceRelativePaths(List<String> complianceRelativePaths) {
        this.complianceRelativePaths = complianceRelativePaths;
    }
    
    /**
     * Prints every field, including diskThresholdBytes and reportMaxCount, which have setters but
     * no getters in this class.
     */
    @Override
    public String toString() {
        return "DiskConfig{" +
                "isEnable=" + enable +
                ", diskThresholdBytes=" + diskThresholdBytes +
                ", folderThresholdBytes=" + folderThresholdBytes +
                ", fileThresholdBytes=" + fileThresholdBytes +
                ", reportMaxCount=" + reportMaxCount +
                ", reportMaxOutdatedCount=" + reportMaxOutdatedCount +
                ", reportMaxTopCount=" + reportMaxTopCount +
                ", reportExceptionDirMaxCount=" + reportExceptionDirMaxCount +
                ", outdatedIntervalMs=" + outdatedIntervalMs +
                ", customRelativePaths=" + customRelativePaths +
                ", ignoredRelativePaths=" + ignoredRelativePaths +
                ", complianceRelativePaths=" + complianceRelativePaths +
                ", isSample=" + sample +
                '}';
    }
}
