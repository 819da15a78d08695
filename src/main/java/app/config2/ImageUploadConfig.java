/*
 * Immutable value of seven int settings with no getters; in this class only equals, hashCode and
 * toString read them. Defaults come from the masked constructor, which the no-arg constructor
 * drives with every bit set.
 */
package app.config2;

import app.compat.CompatHelper;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ImageUploadConfig {
    private final int fileRetryCount;
    private final int rwTimeout;
    private final int httpsEnable;
    private final int socketNum;
    private final int maxFailTimes;
    private final int mainNetworkType;
    private final int backupNetworkType;

    public ImageUploadConfig(int fileRetryCount, int rwTimeout, int httpsEnable, int socketNum, int maxFailTimes, int mainNetworkType, int backupNetworkType) {
        this.fileRetryCount = fileRetryCount;
        this.rwTimeout = rwTimeout;
        this.httpsEnable = httpsEnable;
        this.socketNum = socketNum;
        this.maxFailTimes = maxFailTimes;
        this.mainNetworkType = mainNetworkType;
        this.backupNetworkType = backupNetworkType;
    }

    /**
     * Set bits choose defaults of 2, 10, 1, 2, 5, 1 and -1, in parameter order for bits 1 through
     * 0x40, so backupNetworkType is the only negative default. With mask 0x10 only maxFailTimes
     * becomes 5 and every other argument is kept. The socketNum argument uses the inverted test
     * (mask & 8) == 0, which selects the same way.
     */
    public ImageUploadConfig(int fileRetryCount, int rwTimeout, int httpsEnable, int socketNum, int maxFailTimes, int mainNetworkType, int backupNetworkType, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? 2 : fileRetryCount,
                (mask & 2) != 0 ? 10 : rwTimeout,
                (mask & 4) != 0 ? 1 : httpsEnable,
                (mask & 8) == 0 ? socketNum : 2,
                (mask & 0x10) != 0 ? 5 : maxFailTimes,
                (mask & 0x20) != 0 ? 1 : mainNetworkType,
                (mask & 0x40) != 0 ? -1 : backupNetworkType);
    }

    /**
     * 127 is 0x7F, all seven bits, so this gives (2, 10, 1, 2, 5, 1, -1).
     */
    public ImageUploadConfig() {
        this(0, 0, 0, 0, 0, 0, 0, 127, null);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ImageUploadConfig)) {
            return false;
        }
        ImageUploadConfig imageUploadConfig = (ImageUploadConfig)object;
        // The fields are compared in declaration order, and the first mismatch ends the check.
        if (this.fileRetryCount != imageUploadConfig.fileRetryCount) {
            return false;
        }
        if (this.rwTimeout != imageUploadConfig.rwTimeout) {
            return false;
        }
        if (this.httpsEnable != imageUploadConfig.httpsEnable) {
            return false;
        }
        if (this.socketNum != imageUploadConfig.socketNum) {
            return false;
        }
        if (this.maxFailTimes != imageUploadConfig.maxFailTimes) {
            return false;
        }
        if (this.mainNetworkType != imageUploadConfig.mainNetworkType) {
            return false;
        }
        return this.backupNetworkType == imageUploadConfig.backupNetworkType;
    }

    @Override
    public int hashCode() {
        // Each int passes through CompatHelper.identityInt before the multiply-by-31 step, in the
        // same order that equals compares them.
        int result = CompatHelper.identityInt(this.fileRetryCount);
        result = result * 31 + CompatHelper.identityInt(this.rwTimeout);
        result = result * 31 + CompatHelper.identityInt(this.httpsEnable);
        result = result * 31 + CompatHelper.identityInt(this.socketNum);
        result = result * 31 + CompatHelper.identityInt(this.maxFailTimes);
        result = result * 31 + CompatHelper.identityInt(this.mainNetworkType);
        return result * 31 + CompatHelper.identityInt(this.backupNetworkType);
    }

    @Override
    public String toString() {
        return "ImageUploadConfig(fileRetryCount=" + this.fileRetryCount + ", rwTimeout=" + this.rwTimeout + ", httpsEnable=" + this.httpsEnable + ", socketNum=" + this.socketNum + ", maxFailTimes=" + this.maxFailTimes + ", mainNetworkType=" + this.mainNetworkType + ", backupNetworkType=" + this.backupNetworkType + ")";
    }
}
