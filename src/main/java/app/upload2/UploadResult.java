/*
 * Immutable upload outcome that pairs a VideoCreation with a ProcessData of timing and size
 * figures; both are required non-null. ProcessData holds five long values, where the default is
 * -1, and an int slice size whose default is 0. Its constructors take all six values, none, or a
 * mask naming which to default. Both classes compare, hash and print by all their fields.
 */
package app.upload2;

import com.bytedance.snail.ugc.impl.publish.model.VideoCreation;

import app.compat.CompatHelper;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class UploadResult {
    private final VideoCreation result;
    private final ProcessData processData;

    public UploadResult(VideoCreation result, ProcessData processData) {
        Intrinsics.checkNotNullParameter(result, "result");
        Intrinsics.checkNotNullParameter(processData, "processData");
        this.result = result;
        this.processData = processData;
    }

    public final VideoCreation getResult() {
        return this.result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UploadResult)) {
            return false;
        }
        UploadResult uploadResult = (UploadResult) obj;
        // Both fields were null-checked in the constructor, so areEqual only sees non-null values
        // from instances built here.
        if (!Intrinsics.areEqual(this.result, uploadResult.result)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.processData, uploadResult.processData)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int iHashCode = this.result.hashCode();
        // Combines the same two fields that equals compares, with 31 as the multiplier.
        return iHashCode * 31 + this.processData.hashCode();
    }

    @Override
    public String toString() {
        return "UploadResult(result=" + this.result + ", processData=" + this.processData + ")";
    }

    public static final class ProcessData {
        private final int smartSliceSize;
        private final long toUploadSizeWhenSyntheticEnd;
        private final long uploadFileSizeB;
        private final long uploadOffsetSizeWhenSyntheticEnd;
        private final long uploadWaitClickPublishTimeMs;
        private final long uploadWaitSyntheticTimeMs;

        public ProcessData() {
            // Gives -1 for each long and 0 for smartSliceSize, the same values the masked
            // constructor substitutes.
            this(-1L, -1L, -1L, -1L, -1L, 0);
        }

        public ProcessData(long uploadWaitClickPublishTimeMs, long uploadWaitSyntheticTimeMs, long uploadOffsetSizeWhenSyntheticEnd, long toUploadSizeWhenSyntheticEnd, long uploadFileSizeB, int smartSliceSize) {
            this.uploadWaitClickPublishTimeMs = uploadWaitClickPublishTimeMs;
            this.uploadWaitSyntheticTimeMs = uploadWaitSyntheticTimeMs;
            this.uploadOffsetSizeWhenSyntheticEnd = uploadOffsetSizeWhenSyntheticEnd;
            this.toUploadSizeWhenSyntheticEnd = toUploadSizeWhenSyntheticEnd;
            this.uploadFileSizeB = uploadFileSizeB;
            this.smartSliceSize = smartSliceSize;
        }

        // Bits of mask select the defaults: -1 for the times and sizes, 0 for the slice size.
        public ProcessData(long uploadWaitClickPublishTimeMs, long uploadWaitSyntheticTimeMs, long uploadOffsetSizeWhenSyntheticEnd, long toUploadSizeWhenSyntheticEnd, long uploadFileSizeB, int smartSliceSize, int mask, DefaultConstructorMarker marker) {
            // Each bit defaults one argument in order, from 1 up to 0x20. Example: mask 0x21 sets
            // uploadWaitClickPublishTimeMs to -1 and smartSliceSize to 0 and keeps the other four.
            // The 0x10 test has its branches swapped but the same effect.
            this((mask & 1) != 0 ? -1L : uploadWaitClickPublishTimeMs, (mask & 2) != 0 ? -1L : uploadWaitSyntheticTimeMs,
                    (mask & 4) != 0 ? -1L : uploadOffsetSizeWhenSyntheticEnd, (mask & 8) != 0 ? -1L : toUploadSizeWhenSyntheticEnd,
                    (mask & 0x10) == 0 ? uploadFileSizeB : -1L, (mask & 0x20) != 0 ? 0 : smartSliceSize);
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ProcessData)) {
                return false;
            }
            ProcessData processData = (ProcessData) obj;
            // Plain primitive comparisons in constructor-argument order; the first differing field
            // returns false.
            if (this.uploadWaitClickPublishTimeMs != processData.uploadWaitClickPublishTimeMs) {
                return false;
            }
            if (this.uploadWaitSyntheticTimeMs != processData.uploadWaitSyntheticTimeMs) {
                return false;
            }
            if (this.uploadOffsetSizeWhenSyntheticEnd != processData.uploadOffsetSizeWhenSyntheticEnd) {
                return false;
            }
            if (this.toUploadSizeWhenSyntheticEnd != processData.toUploadSizeWhenSyntheticEnd) {
                return false;
            }
            if (this.uploadFileSizeB != processData.uploadFileSizeB) {
                return false;
            }
            if (this.smartSliceSize != processData.smartSliceSize) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Folds the six fields in constructor-argument order, multiplying by 31 between steps.
            // The longs go through CompatHelper.longToHash and smartSliceSize through
            // CompatHelper.identityInt.
            return ((((CompatHelper.longToHash(this.uploadWaitClickPublishTimeMs) * 31 + CompatHelper.longToHash(this.uploadWaitSyntheticTimeMs)) * 31 + CompatHelper.longToHash(this.uploadOffsetSizeWhenSyntheticEnd)) * 31 + CompatHelper.longToHash(this.toUploadSizeWhenSyntheticEnd)) * 31 + CompatHelper.longToHash(this.uploadFileSizeB)) * 31 + CompatHelper.identityInt(this.smartSliceSize);
        }

        @Override
        public String toString() {
            return "ProcessData(uploadWaitClickPublishTimeMs=" + this.uploadWaitClickPublishTimeMs + ", uploadWaitSyntheticTimeMs=" + this.uploadWaitSyntheticTimeMs + ", uploadOffsetSizeWhenSyntheticEnd=" + this.uploadOffsetSizeWhenSyntheticEnd + ", toUploadSizeWhenSyntheticEnd=" + this.toUploadSizeWhenSyntheticEnd + ", uploadFileSizeB=" + this.uploadFileSizeB + ", smartSliceSize=" + this.smartSliceSize + ")";
        }
    }
}
