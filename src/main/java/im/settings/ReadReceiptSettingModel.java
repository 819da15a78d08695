/*
 * Immutable model of the read-receipt optimization settings, mapped from JSON by Gson through the
 * @SerializedName keys. Its seven fields cover receipt polling, batch request paging and direct
 * push reads. The mask constructor fills selected fields with built-in defaults, and the no-arg
 * constructor uses it to start every field from those defaults. equals and hashCode both cover all
 * seven fields, so instances compare by value.
 */
package im.settings;

import app.compat.CompatHelper;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.google.gson.annotations.SerializedName;

public final class ReadReceiptSettingModel {
    /**
     * Each key names the JSON field Gson reads into the annotated final field; a key missing from
     * the JSON leaves the field at the value the constructor gave it.
     */
    @SerializedName("enable_read_receipt_polling")
    private final boolean enableReadReceiptPolling;
    @SerializedName("read_receipt_polling_time_interval")
    private final int readReceiptPollingTimeInterval;
    @SerializedName("read_receipt_polling_max_count")
    private final int readReceiptPollingMaxCount;
    @SerializedName("enable_batch_request_paging")
    private final boolean enableBatchRequestPaging;
    @SerializedName("batch_request_first_page_size")
    private final int batchRequestFirstPageSize;
    @SerializedName("batch_request_common_page_size")
    private final int batchRequestCommonPageSize;
    @SerializedName("enable_direct_push_read_from_content")
    private final boolean enableDirectPushReadFromContent;

    /**
     * Stores every argument as given with no range check, so a zero or negative interval, count or
     * page size passes through unchanged.
     */
    public ReadReceiptSettingModel(
            boolean enableReadReceiptPolling,
            int readReceiptPollingTimeInterval,
            int readReceiptPollingMaxCount,
            boolean enableBatchRequestPaging,
            int batchRequestFirstPageSize,
            int batchRequestCommonPageSize,
            boolean enableDirectPushReadFromContent
    ) {
        this.enableReadReceiptPolling = enableReadReceiptPolling;
        this.readReceiptPollingTimeInterval = readReceiptPollingTimeInterval;
        this.readReceiptPollingMaxCount = readReceiptPollingMaxCount;
        this.enableBatchRequestPaging = enableBatchRequestPaging;
        this.batchRequestFirstPageSize = batchRequestFirstPageSize;
        this.batchRequestCommonPageSize = batchRequestCommonPageSize;
        this.enableDirectPushReadFromContent = enableDirectPushReadFromContent;
    }

    public final boolean isEnableReadReceiptPolling() {
        return this.enableReadReceiptPolling;
    }

    public final int getReadReceiptPollingTimeInterval() {
        return this.readReceiptPollingTimeInterval;
    }

    public final int getReadReceiptPollingMaxCount() {
        return this.readReceiptPollingMaxCount;
    }

    public final boolean isEnableBatchRequestPaging() {
        return this.enableBatchRequestPaging;
    }

    public final int getBatchRequestFirstPageSize() {
        return this.batchRequestFirstPageSize;
    }

    public final int getBatchRequestCommonPageSize() {
        return this.batchRequestCommonPageSize;
    }

    public final boolean isEnableDirectPushReadFromContent() {
        return this.enableDirectPushReadFromContent;
    }

    /**
     * Mask 127 is 1+2+4+8+16+32+64, so all seven bits are set and every argument is replaced:
     * polling off, interval 3, max count 20, paging on, first page 20, common page 10, direct push
     * reads on.
     */
    public ReadReceiptSettingModel() {
        this(false, 0, 0, false, 0, 0, false, 127, null);
    }

    /**
     * Bit 1 << i selects the default for the i-th setting parameter in order, and a clear bit
     * keeps the caller's argument. Example: mask 6 (2|4) with all-zero arguments gives interval 3
     * and max count 20, while the other fields stay false or 0.
     */
    public ReadReceiptSettingModel(
            boolean enableReadReceiptPolling,
            int readReceiptPollingTimeInterval,
            int readReceiptPollingMaxCount,
            boolean enableBatchRequestPaging,
            int batchRequestFirstPageSize,
            int batchRequestCommonPageSize,
            boolean enableDirectPushReadFromContent,
            int mask,
            DefaultConstructorMarker marker
    ) {
        this(
                (mask & 1) != 0 ? false : enableReadReceiptPolling,
                (mask & 2) != 0 ? 3 : readReceiptPollingTimeInterval,
                (mask & 4) != 0 ? 20 : readReceiptPollingMaxCount,
                (mask & 8) != 0 ? true : enableBatchRequestPaging,
                (mask & 16) != 0 ? 20 : batchRequestFirstPageSize,
                (mask & 32) != 0 ? 10 : batchRequestCommonPageSize,
                (mask & 64) != 0 ? true : enableDirectPushReadFromContent
        );
    }

    /**
     * Compares all seven fields in declaration order and returns false at the first mismatch.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReadReceiptSettingModel)) {
            return false;
        }
        ReadReceiptSettingModel readReceiptSettingModel = (ReadReceiptSettingModel) obj;
        if (this.enableReadReceiptPolling != readReceiptSettingModel.enableReadReceiptPolling) {
            return false;
        }
        if (this.readReceiptPollingTimeInterval != readReceiptSettingModel.readReceiptPollingTimeInterval) {
            return false;
        }
        if (this.readReceiptPollingMaxCount != readReceiptSettingModel.readReceiptPollingMaxCount) {
            return false;
        }
        if (this.enableBatchRequestPaging != readReceiptSettingModel.enableBatchRequestPaging) {
            return false;
        }
        if (this.batchRequestFirstPageSize != readReceiptSettingModel.batchRequestFirstPageSize) {
            return false;
        }
        if (this.batchRequestCommonPageSize != readReceiptSettingModel.batchRequestCommonPageSize) {
            return false;
        }
        return this.enableDirectPushReadFromContent == readReceiptSettingModel.enableDirectPushReadFromContent;
    }

    /**
     * Folds the fields in the same order as equals with multiplier 31, counting booleans as 1 or
     * 0, so equal models hash alike.
     */
    public int hashCode() {
        int result = this.enableReadReceiptPolling ? 1 : 0;
        result = result * 31 + CompatHelper.identityInt(this.readReceiptPollingTimeInterval);
        result = result * 31 + CompatHelper.identityInt(this.readReceiptPollingMaxCount);
        result = result * 31 + (this.enableBatchRequestPaging ? 1 : 0);
        result = result * 31 + CompatHelper.identityInt(this.batchRequestFirstPageSize);
        result = result * 31 + CompatHelper.identityInt(this.batchRequestCommonPageSize);
        return result * 31 + (this.enableDirectPushReadFromContent ? 1 : 0);
    }

    public String toString() {
        return "IMReadReceiptOptimizationSettingModel(enableReadReceiptPolling=" + this.enableReadReceiptPolling + ", readReceiptPollingTimeInterval=" + this.readReceiptPollingTimeInterval + ", readReceiptPollingMaxCount=" + this.readReceiptPollingMaxCount + ", enableBatchRequestPaging=" + this.enableBatchRequestPaging + ", batchRequestFirstPageSize=" + this.batchRequestFirstPageSize + ", batRequestCommonPageSize=" + this.batchRequestCommonPageSize + ", enableDirectPushReadFromContent=" + this.enableDirectPushReadFromContent + ')';
    }
}
