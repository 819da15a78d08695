/*
 * Immutable media settings: three flags, an uploader thread count and a nested ImageUploadConfig
 * that must not be null. Only the first two values have getters here; the rest are read by equals,
 * hashCode and toString. The no-arg constructor relies on the masked one to replace its null image
 * config before the primary constructor's null check runs.
 */
package app.config2;

import app.compat.CompatHelper;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MediaPluginConfig {
    private final boolean useMediaInfo;
    private final int uploaderThreadCount;
    private final boolean mediaUploadAuthHandleOptEnabled;
    private final ImageUploadConfig imageUploadConfig;
    private final boolean debugForceUploadFailure;

    /**
     * checkNotNullParameter throws on a null imageUploadConfig before any field is set. hashCode
     * calls the nested hashCode without a check because of this.
     */
    public MediaPluginConfig(boolean useMediaInfo, int uploaderThreadCount, boolean mediaUploadAuthHandleOptEnabled, ImageUploadConfig imageUploadConfig, boolean debugForceUploadFailure) {
        Intrinsics.checkNotNullParameter(imageUploadConfig, "imageUploadConfig");
        this.useMediaInfo = useMediaInfo;
        this.uploaderThreadCount = uploaderThreadCount;
        this.mediaUploadAuthHandleOptEnabled = mediaUploadAuthHandleOptEnabled;
        this.imageUploadConfig = imageUploadConfig;
        this.debugForceUploadFailure = debugForceUploadFailure;
    }

    /**
     * Bits 1 to 0x10 select the defaults false, 1, false, a new default ImageUploadConfig and
     * false. The image config is built with mask 127, so it is (2, 10, 1, 2, 5, 1, -1). With mask
     * 2 only the thread count becomes 1.
     */
    public MediaPluginConfig(boolean useMediaInfo, int uploaderThreadCount, boolean mediaUploadAuthHandleOptEnabled, ImageUploadConfig imageUploadConfig, boolean debugForceUploadFailure, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? false : useMediaInfo,
                (mask & 2) != 0 ? 1 : uploaderThreadCount,
                (mask & 4) != 0 ? false : mediaUploadAuthHandleOptEnabled,
                (mask & 8) != 0 ? new ImageUploadConfig(0, 0, 0, 0, 0, 0, 0, 127, null) : imageUploadConfig,
                (mask & 0x10) == 0 ? debugForceUploadFailure : false);
    }

    public final boolean isUseMediaInfo() {
        return this.useMediaInfo;
    }

    public final int getUploaderThreadCount() {
        return this.uploaderThreadCount;
    }

    public MediaPluginConfig() {
        // Mask 31 sets all five bits, so the null passed for the image config is swapped for a
        // fresh default and never reaches the null check.
        this(false, 0, false, null, false, 31, null);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof MediaPluginConfig)) {
            return false;
        }
        MediaPluginConfig mediaPluginConfig = (MediaPluginConfig)object;
        if (this.useMediaInfo != mediaPluginConfig.useMediaInfo) {
            return false;
        }
        if (this.uploaderThreadCount != mediaPluginConfig.uploaderThreadCount) {
            return false;
        }
        if (this.mediaUploadAuthHandleOptEnabled != mediaPluginConfig.mediaUploadAuthHandleOptEnabled) {
            return false;
        }
        // The nested config is compared by value through its own equals.
        if (!Intrinsics.areEqual(this.imageUploadConfig, mediaPluginConfig.imageUploadConfig)) {
            return false;
        }
        return this.debugForceUploadFailure == mediaPluginConfig.debugForceUploadFailure;
    }

    @Override
    public int hashCode() {
        // The booleans count as 1 or 0, and the thread count goes through
        // CompatHelper.identityInt, with a multiply by 31 between fields.
        int result = this.useMediaInfo ? 1 : 0;
        result = result * 31 + CompatHelper.identityInt(this.uploaderThreadCount);
        result = result * 31 + (this.mediaUploadAuthHandleOptEnabled ? 1 : 0);
        result = result * 31 + this.imageUploadConfig.hashCode();
        return result * 31 + (this.debugForceUploadFailure ? 1 : 0);
    }

    @Override
    public String toString() {
        return "MediaPluginConfig(useMediaInfo=" + this.useMediaInfo + ", uploaderThreadCount=" + this.uploaderThreadCount + ", mediaUploadAuthHandleOptEnabled=" + this.mediaUploadAuthHandleOptEnabled + ", imageUploadConfig=" + this.imageUploadConfig + ", debugForceUploadFailure=" + this.debugForceUploadFailure + ")";
    }
}
