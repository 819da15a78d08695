/*
 * Immutable value holding the left title bar's icon id and non-null content description. Two
 * states are equal when both fields match, and copy is how a changed state is produced.
 */
package app.titlebar;

import app.compat.CompatHelper;
import app.subscribe.AssemFragmentState;

import kotlin.jvm.internal.Intrinsics;

public final class TitleBarLeftState implements AssemFragmentState {
    private final int icon;
    private final String contentDescription;

    /**
     * Both fields must be passed, and the receiver stays unchanged because its fields are final.
     */
    public final TitleBarLeftState copy(int i, String str) {
        Intrinsics.checkNotNullParameter(str, "contentDescription");
        return new TitleBarLeftState(i, str);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TitleBarLeftState)) {
            return false;
        }
        TitleBarLeftState titleBarLeftState = (TitleBarLeftState) obj;
        // The description is compared by value, not by reference.
        return this.icon == titleBarLeftState.icon && Intrinsics.areEqual(this.contentDescription, titleBarLeftState.contentDescription);
    }

    @Override
    public int hashCode() {
        // The icon term is multiplied by 31 and the description's hash is added, mirroring the two
        // fields that equals compares.
        return (CompatHelper.identityInt(this.icon) * 31) + this.contentDescription.hashCode();
    }

    @Override
    public String toString() {
        return "TitleBarLeftState(icon=" + this.icon + ", contentDescription=" + this.contentDescription + ")";
    }

    public TitleBarLeftState(int i, String str) {
        // A null description is rejected here, which is why hashCode can call
        // contentDescription.hashCode without a null check.
        Intrinsics.checkNotNullParameter(str, "contentDescription");
        this.icon = i;
        this.contentDescription = str;
    }

    public final String getContentDescription() {
        return this.contentDescription;
    }

    public final int getIcon() {
        return this.icon;
    }
}
