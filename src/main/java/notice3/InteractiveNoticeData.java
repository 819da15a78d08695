/*
 * An immutable value that holds a plain notice and an interactive notice, either of which may be
 * null. Its DiffItem methods pass this item and the other one to DiffItem.DiffItemDefaults.
 * equals, hashCode and toString are built from both strings, so two instances with equal texts
 * count as the same value.
 */
package notice3;

import diff.DiffItem;

import kotlin.jvm.internal.Intrinsics;

public final class InteractiveNoticeData implements DiffItem {
    private final String interactiveNotice;
    private final String plainNotice;

    @Override
    public boolean areItemsTheSame(DiffItem diffItem) {
        return DiffItem.DiffItemDefaults.areItemsTheSame(this, diffItem);
    }

    @Override
    public Object getChangePayload(DiffItem diffItem) {
        return DiffItem.DiffItemDefaults.getChangePayload(this, diffItem);
    }

    @Override
    public boolean areContentsTheSame(DiffItem diffItem) {
        return DiffItem.DiffItemDefaults.areContentsTheSame(this, diffItem);
    }

    /**
     * Arguments come plain first, then interactive, which is the reverse of the order the fields
     * are declared in.
     */
    public InteractiveNoticeData(String plainNotice, String interactiveNotice) {
        this.plainNotice = plainNotice;
        this.interactiveNotice = interactiveNotice;
    }

    public final String getPlainNotice() {
        return this.plainNotice;
    }

    public final String getInteractiveNotice() {
        return this.interactiveNotice;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InteractiveNoticeData)) {
            return false;
        }
        InteractiveNoticeData interactiveNoticeData = (InteractiveNoticeData) obj;
        // Intrinsics.areEqual treats two nulls as equal, so instances whose matching fields are
        // both null still compare equal.
        if (!Intrinsics.areEqual(this.plainNotice, interactiveNoticeData.plainNotice) || !Intrinsics.areEqual(this.interactiveNotice, interactiveNoticeData.interactiveNotice)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.plainNotice;
        int i = 0;
        // A null field hashes as 0, and the result is 31 * hash(plain) + hash(interactive). For
        // example, both null gives 0, and a null plain notice gives the interactive string's own
        // hash.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.interactiveNotice;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        return "InteractiveNoticeData(plainNotice=" + this.plainNotice + ", interactiveNotice=" + this.interactiveNotice + ')';
    }
}
