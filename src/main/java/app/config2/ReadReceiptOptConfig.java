/*
 * Holds read-receipt tuning values: a fixed flag for updating the read index from direct-push
 * content, plus two mutable page sizes, one for the first page and one for later pages. Equality,
 * hashing and text form all use these three values.
 */
package app.config2;

import app.compat.CompatHelper;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ReadReceiptOptConfig {
    private final boolean updateReadIndexFromDirectPushContent;

    /**
     * Unlike the flag, both page sizes have setters, so equals and hashCode of an instance change
     * if a size is set after the instance is stored in a hash-based collection.
     */
    private int firstPageSize;

    private int commonPageSize;

    public final boolean getUpdateReadIndexFromDirectPushContent() {
        return updateReadIndexFromDirectPushContent;
    }

    public final int getFirstPageSize() {
        return firstPageSize;
    }

    public final void setFirstPageSize(int firstPageSize) {
        this.firstPageSize = firstPageSize;
    }

    public final int getCommonPageSize() {
        return commonPageSize;
    }

    public final void setCommonPageSize(int commonPageSize) {
        this.commonPageSize = commonPageSize;
    }

    /**
     * Passes mask 7 (bits 1, 2 and 4 all set), so every argument is replaced by its default: flag
     * false, first page size 0, common page size 100.
     */
    public ReadReceiptOptConfig() {
        this(false, 0, 0, 7, null);
    }

    public ReadReceiptOptConfig(boolean updateReadIndexFromDirectPushContent, int firstPageSize, int commonPageSize) {
        this.updateReadIndexFromDirectPushContent = updateReadIndexFromDirectPushContent;
        this.firstPageSize = firstPageSize;
        this.commonPageSize = commonPageSize;
    }

    /**
     * Each mask bit picks the default for one parameter: bit 1 the flag (false), bit 2
     * firstPageSize (0), bit 4 commonPageSize (100); a clear bit keeps the passed value. With mask
     * 4, for example, the flag and first page size are kept but commonPageSize becomes 100.
     */
    public ReadReceiptOptConfig(boolean updateReadIndexFromDirectPushContent, int firstPageSize, int commonPageSize, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? false : updateReadIndexFromDirectPushContent, (mask & 2) != 0 ? 0 : firstPageSize, (mask & 4) != 0 ? 100 : commonPageSize);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReadReceiptOptConfig)) {
            return false;
        }
        ReadReceiptOptConfig other = (ReadReceiptOptConfig) obj;
        if (this.updateReadIndexFromDirectPushContent != other.updateReadIndexFromDirectPushContent) {
            return false;
        }
        if (this.firstPageSize != other.firstPageSize) {
            return false;
        }
        return this.commonPageSize == other.commonPageSize;
    }

    @Override
    public int hashCode() {
        int updateFlag = this.updateReadIndexFromDirectPushContent ? 1 : 0;
        return (updateFlag * 31 + CompatHelper.identityInt(this.firstPageSize)) * 31 + CompatHelper.identityInt(this.commonPageSize);
    }

    @Override
    public String toString() {
        // The labels for the page sizes differ from the field names, so logs must be searched by
        // these labels.
        return "ReadReceiptOptConfig(updateReadIndexFromDirectPushContent=" + this.updateReadIndexFromDirectPushContent + ", batchGetConversationReadIndexFirstPageSize=" + this.firstPageSize + ", batchGetConversationReadIndexCommonPageSize=" + this.commonPageSize + ")";
    }
}
