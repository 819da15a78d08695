/*
 * Navigation arguments holding a record content string, a content type and an enter-from source.
 * fromBundle reads them back from a Bundle through the companion, filling defaults for the two
 * optional values and throwing when the required source is absent or null; equality, hashing and
 * toString cover all three values.
 */
package ugc.edit.nav;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.bytedance.snail.common.base.constant.SnailEnterFrom;

import app.compat.CompatHelper;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class UgcEditFragmentArgs implements NavArgs {
    public static final Companion companion = new Companion(null);
    private final SnailEnterFrom enterFrom;
    private final String recordContent;
    private final int contentType;

    public UgcEditFragmentArgs(String recordContent, int contentType, SnailEnterFrom enterFrom) {
        Intrinsics.checkNotNullParameter(recordContent, "recordContent");
        Intrinsics.checkNotNullParameter(enterFrom, "enterFrom");
        this.recordContent = recordContent;
        this.contentType = contentType;
        this.enterFrom = enterFrom;
    }

    /**
     * Static entry for navigation callers; delegates to the companion's createFromBundle.
     */
    public static final UgcEditFragmentArgs fromBundle(Bundle bundle) {
        return companion.createFromBundle(bundle);
    }

    public final String getRecordContent() {
        return this.recordContent;
    }

    public final SnailEnterFrom getEnterFrom() {
        return this.enterFrom;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UgcEditFragmentArgs)) {
            return false;
        }
        UgcEditFragmentArgs ugcEditFragmentArgs = (UgcEditFragmentArgs) obj;
        // enterFrom is compared by reference, while recordContent is compared by value.
        if (!Intrinsics.areEqual(this.recordContent, ugcEditFragmentArgs.recordContent) || this.contentType != ugcEditFragmentArgs.contentType || this.enterFrom != ugcEditFragmentArgs.enterFrom) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the three values with multiplier 31, in the order equals checks them.
        return (((this.recordContent.hashCode() * 31) + CompatHelper.identityInt(this.contentType)) * 31) + this.enterFrom.hashCode();
    }

    @Override
    public String toString() {
        return "UgcEditFragmentArgs(recordContent=" + this.recordContent + ", contentType=" + this.contentType + ", enterFrom=" + this.enterFrom + ')';
    }

    public static final class Companion {
        /**
         * This marker-taking constructor lets the static field build the otherwise private
         * companion.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        public final UgcEditFragmentArgs createFromBundle(Bundle bundle) {
            String recordContent;
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // Set first so the bundle can unmarshal the SnailEnterFrom value read below.
            bundle.setClassLoader(UgcEditFragmentArgs.class.getClassLoader());
            // An absent key falls back to an empty string, but a key present with a null value
            // throws.
            if (!bundle.containsKey("recordContent")) {
                recordContent = "";
            } else {
                recordContent = bundle.getString("recordContent");
                if (recordContent == null) {
                    throw new IllegalArgumentException("Argument \"recordContent\" is marked as non-null but was passed a null value.");
                }
            }
            // Defaults to 0 when the key is missing.
            int contentType = bundle.containsKey("contentType") ? bundle.getInt("contentType") : 0;
            if (!bundle.containsKey("enterFrom")) {
                throw new IllegalArgumentException("Required argument \"enterFrom\" is missing and does not have an android:defaultValue");
            }
            // Depends only on the class, so it gives the same answer on every call; if
            // SnailEnterFrom were neither Parcelable nor Serializable, every call would end in
            // UnsupportedOperationException.
            if (Parcelable.class.isAssignableFrom(SnailEnterFrom.class) || Serializable.class.isAssignableFrom(SnailEnterFrom.class)) {
                // A value of another type under this key fails the cast with a ClassCastException.
                SnailEnterFrom snailEnterFrom = (SnailEnterFrom) bundle.get("enterFrom");
                if (snailEnterFrom != null) {
                    return new UgcEditFragmentArgs(recordContent, contentType, snailEnterFrom);
                }
                throw new IllegalArgumentException("Argument \"enterFrom\" is marked as non-null but was passed a null value.");
            }
            throw new UnsupportedOperationException(SnailEnterFrom.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
    }
}
