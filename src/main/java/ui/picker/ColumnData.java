/*
 * Holds one picker row: an opaque raw value that is reported to listeners, and the label that is
 * drawn and measured. Equality and hash use both fields, so two rows with the same value but
 * different labels are not equal.
 */
package ui.picker;

import kotlin.jvm.internal.Intrinsics;

public final class ColumnData {
    private final Object rawData;
    private final String displayName;

    /**
     * Both arguments are checked for null, which hashCode relies on when it calls their hashCode.
     */
    public ColumnData(Object obj, String str) {
        Intrinsics.checkNotNullParameter(obj, "rawData");
        Intrinsics.checkNotNullParameter(str, "displayName");
        this.rawData = obj;
        this.displayName = str;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ColumnData)) {
            return false;
        }
        ColumnData columnData = (ColumnData) obj;
        return Intrinsics.areEqual(this.rawData, columnData.rawData) && Intrinsics.areEqual(this.displayName, columnData.displayName);
    }

    public final String getDisplayName() {
        return this.displayName;
    }

    public final Object getRawData() {
        return this.rawData;
    }

    /**
     * Combines the two hashes as rawHash*31 + labelHash; for example, hashes 2 and 5 give 67.
     */
    public int hashCode() {
        return (this.rawData.hashCode() * 31) + this.displayName.hashCode();
    }

    public String toString() {
        return "ColumnData(rawData=" + this.rawData + ", displayName=" + this.displayName + ')';
    }
}
