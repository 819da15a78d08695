/*
 * Immutable value pairing an optional search key with a flag for whether the mention panel should
 * be hidden, with value-based equality, hashing and text form.
 */
package app.mention;

import kotlin.jvm.internal.Intrinsics;

public final class MentionPanelUpdateResult {
    private final String searchKey;
    private final boolean hidePanel;

    public MentionPanelUpdateResult(String searchKey, boolean hidePanel) {
        this.searchKey = searchKey;
        this.hidePanel = hidePanel;
    }

    public final String getSearchKey() {
        return this.searchKey;
    }

    public final boolean getHidePanel() {
        return this.hidePanel;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MentionPanelUpdateResult)) {
            return false;
        }
        MentionPanelUpdateResult other = (MentionPanelUpdateResult)o;
        // Intrinsics.areEqual compares null-safely, so two results whose keys are both null still
        // count as equal when their flags match.
        if (!Intrinsics.areEqual(this.searchKey, other.searchKey)) {
            return false;
        }
        return this.hidePanel == other.hidePanel;
    }

    @Override
    public int hashCode() {
        int result;
        // A null key hashes as 0. For example, key null with hidePanel true gives 0 * 31 + 1 = 1.
        if (this.searchKey == null) {
            result = 0;
        } else {
            result = this.searchKey.hashCode();
        }
        return (result * 31) + ((this.hidePanel) ? 1 : 0);
    }

    @Override
    public String toString() {
        return "MentionPanelUpdateResult(searchKey=" + this.searchKey + ", hidePanel=" + this.hidePanel + ")";
    }
}
