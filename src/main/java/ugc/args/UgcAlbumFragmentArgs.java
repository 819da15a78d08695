/*
 * Navigation arguments for the album fragment, holding one required enterFrom value. fromBundle
 * rebuilds it from a Bundle and throws when the key is absent, when the type cannot be stored in a
 * Bundle, or when the stored value is null; the static fromBundle just forwards to the Companion.
 */
package ugc.args;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.bytedance.snail.common.base.constant.SnailEnterFrom;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class UgcAlbumFragmentArgs implements NavArgs {

    public static final Companion Companion = new Companion(null);

    private final SnailEnterFrom enterFrom;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final UgcAlbumFragmentArgs fromBundle(Bundle bundle) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // The class loader has to be set before reading so the Bundle can unparcel the
            // SnailEnterFrom value in the get below.
            bundle.setClassLoader(UgcAlbumFragmentArgs.class.getClassLoader());
            if (!bundle.containsKey("enterFrom")) {
                throw new IllegalArgumentException("Required argument \"enterFrom\" is missing and does not have an android:defaultValue");
            }
            // Checks that SnailEnterFrom can come out of a Bundle at all; an enum passes, since
            // every enum is Serializable.
            if (!Parcelable.class.isAssignableFrom(SnailEnterFrom.class) && !Serializable.class.isAssignableFrom(SnailEnterFrom.class)) {
                throw new UnsupportedOperationException(SnailEnterFrom.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            SnailEnterFrom enterFrom = (SnailEnterFrom) bundle.get("enterFrom");
            if (enterFrom == null) {
                throw new IllegalArgumentException("Argument \"enterFrom\" is marked as non-null but was passed a null value.");
            }
            return new UgcAlbumFragmentArgs(enterFrom);
        }
    }

    public UgcAlbumFragmentArgs(SnailEnterFrom snailEnterFrom) {
        Intrinsics.checkNotNullParameter(snailEnterFrom, "enterFrom");
        this.enterFrom = snailEnterFrom;
    }

    public static final UgcAlbumFragmentArgs fromBundle(Bundle bundle) {
        return Companion.fromBundle(bundle);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Compares enterFrom by reference, so two args match only when they hold the same
        // SnailEnterFrom instance; hashCode stays consistent because one instance has one hash.
        return (other instanceof UgcAlbumFragmentArgs) && this.enterFrom == ((UgcAlbumFragmentArgs) other).enterFrom;
    }

    public final SnailEnterFrom getEnterFrom() {
        return this.enterFrom;
    }

    @Override
    public int hashCode() {
        return this.enterFrom.hashCode();
    }

    @Override
    public String toString() {
        return "UgcAlbumFragmentArgs(enterFrom=" + this.enterFrom + ")";
    }
}
