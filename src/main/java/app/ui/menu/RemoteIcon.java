/*
 * Holds an image URL and an optional function for setting up a SmartImageView, with value-style
 * equality, hashing and text form built from both fields. Neither field is checked for null, so
 * both may be absent. A mask constructor can null the function before delegating.
 */
package app.ui.menu;

import com.bytedance.lighten.loader.SmartImageView;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;


public final class RemoteIcon {

    private final String iconUrl;
    private final Function1<SmartImageView, Unit> configure;

    public RemoteIcon(String iconUrl, Function1<? super SmartImageView, Unit> configure) {
        this.iconUrl = iconUrl;
        this.configure = (Function1<SmartImageView, Unit>) configure;
    }

    // Bit 2 in i selects the default (null) for configure.
    public RemoteIcon(String str, Function1 oneArgFunction, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Example: i = 2 drops any passed function, so configure becomes null; i = 0 keeps it.
        this(str, (i & 2) != 0 ? null : oneArgFunction);
    }

    public final String getIconUrl() {
        return this.iconUrl;
    }

    public final Function1<SmartImageView, Unit> getConfigure() {
        return this.configure;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RemoteIcon)) {
            return false;
        }
        RemoteIcon remoteIcon = (RemoteIcon) obj;
        if (!Intrinsics.areEqual(this.iconUrl, remoteIcon.iconUrl)) {
            return false;
        }
        // Functions are compared with their own equals, so two icons match only if their function
        // objects are equal or both null.
        if (!Intrinsics.areEqual(this.configure, remoteIcon.configure)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        String str = this.iconUrl;
        // Null fields count as 0. If both fields are null the hash is 0; otherwise it is urlHash *
        // 31 + functionHash.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        Function1<SmartImageView, Unit> oneArgFunction = this.configure;
        return hashCode + (oneArgFunction != null ? oneArgFunction.hashCode() : 0);
    }

    public String toString() {
        return "RemoteIcon(iconUrl=" + this.iconUrl + ", configure=" + this.configure + ")";
    }
}
