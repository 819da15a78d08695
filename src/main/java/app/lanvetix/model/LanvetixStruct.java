/*
 * Mutable record of one entry: four fixed strings (key, title, owner, introduction) plus a
 * changeable value and open flag. equals and hashCode use all six fields, so changing value or
 * isOpen changes both; an instance must not be mutated while it serves as a hash key.
 */
package app.lanvetix.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LanvetixStruct {
    private final String key;
    private final String title;
    private final String owner;
    private final String introduction;
    private String value;
    private boolean isOpen;

    public LanvetixStruct(String key, String title, String owner, String introduction, String value, boolean isOpen) {
        this.key = key;
        this.title = title;
        this.owner = owner;
        this.introduction = introduction;
        this.value = value;
        this.isOpen = isOpen;
    }

    public final String getKey() {
        return key;
    }

    public final String getTitle() {
        return title;
    }

    public final String getOwner() {
        return owner;
    }

    public final String getIntroduction() {
        return introduction;
    }

    public final String getValue() {
        return value;
    }

    public final void setValue(String value) {
        this.value = value;
    }

    // Each set bit in the mask replaces the matching argument with its default value.
    public LanvetixStruct(String key, String title, String owner, String introduction, String value, boolean isOpen, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Example: mask 5 sets bits 1 and 4, so key and owner become empty strings while title,
        // introduction, value and isOpen keep the passed arguments; the marker argument is
        // ignored.
        this((i & 1) != 0 ? "" : key, (i & 2) != 0 ? "" : title, (i & 4) != 0 ? "" : owner, (i & 8) != 0 ? "" : introduction, (i & 16) != 0 ? "" : value, (i & 32) != 0 ? false : isOpen);
    }

    public final boolean isOpen() {
        return this.isOpen;
    }

    public final void setOpen(boolean z) {
        this.isOpen = z;
    }

    public LanvetixStruct() {
        // Mask 63 sets all six bits, so every string is empty and isOpen is false; the null
        // arguments are never stored.
        this(null, null, null, null, null, false, 63, null);
    }

    @Override
    public boolean equals(Object obj) {
        // The same reference returns true at once, and null or another type returns false;
        // otherwise the five strings are compared null-safely, then the flag.
        if (this != obj) {
            if (obj instanceof LanvetixStruct) {
                LanvetixStruct struct = (LanvetixStruct) obj;
                if (Intrinsics.areEqual(this.key, struct.key) && Intrinsics.areEqual(this.title, struct.title) && Intrinsics.areEqual(this.owner, struct.owner) && Intrinsics.areEqual(this.introduction, struct.introduction) && Intrinsics.areEqual(this.value, struct.value)) {
                    boolean z = this.isOpen;
                    if (z == struct.isOpen) {
                        return true;
                    }
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds each string's hash with multiplier 31, a null string counting as 0, then adds 1 or
        // 0 for the flag without a final multiply. Example: five empty strings (hash 0) with
        // isOpen true give 1, and with isOpen false give 0.
        String str = this.key;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.title;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.owner;
        int hashCode3 = (hashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = this.introduction;
        int hashCode4 = (hashCode3 + (str4 != null ? str4.hashCode() : 0)) * 31;
        String str5 = this.value;
        int hashCode5 = (hashCode4 + (str5 != null ? str5.hashCode() : 0)) * 31;
        boolean z = this.isOpen;
        int i = z ? 1 : 0;
        if (z) {
            i = 1;
        }
        return hashCode5 + i;
    }

    @Override
    public String toString() {
        // The default instance prints as LanvetixStruct(key=, title=, owner=, introduction=,
        // value=, isOpen=false).
        return "LanvetixStruct(key=" + this.key + ", title=" + this.title + ", owner=" + this.owner + ", introduction=" + this.introduction + ", value=" + this.value + ", isOpen=" + this.isOpen + ")";
    }
}
