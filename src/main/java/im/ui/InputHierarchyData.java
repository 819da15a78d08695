/*
 * Holds emoji panel parameters so they can travel through a view-model hierarchy as HierarchyData.
 * Two instances are equal exactly when their panel parameters are equal, and the hash code is the
 * parameters' own hash, so equality and hashing rest entirely on EmojiChooseParams.
 */
package im.ui;

import assem.vm.HierarchyData;

import emoji.EmojiChooseParams;

import kotlin.jvm.internal.Intrinsics;

public final class InputHierarchyData implements HierarchyData {

    private final EmojiChooseParams panelParams;

    public InputHierarchyData(EmojiChooseParams panelParams) {
        Intrinsics.checkNotNullParameter(panelParams, "panelParams");
        this.panelParams = panelParams;
    }

    public final EmojiChooseParams getPanelParams() {
        return this.panelParams;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InputHierarchyData)) {
            return false;
        }
        InputHierarchyData that = (InputHierarchyData) other;
        if (!Intrinsics.areEqual(this.panelParams, that.panelParams)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.panelParams.hashCode();
    }

    @Override
    public String toString() {
        return "IMInputHierarchyData(panelParams=" + this.panelParams + ")";
    }
}
