/*
 * Carries the arguments for a moments screen: a required non-null uid and an optional cache flag.
 * They are read from a Bundle through the shared ArgsFactory, with value equality and hashing over
 * both fields.
 */
package profile.moment.ui;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileMomentsFragmentArgs implements NavArgs {

    public static final ArgsFactory factory = new ArgsFactory(null);
    private final String uid;
    /**
     * Defaults to false when the Bundle lacks the key.
     */
    private final boolean shouldUseCacheWhenFirstRefresh;

    public ProfileMomentsFragmentArgs(String uid, boolean shouldUseCacheWhenFirstRefresh) {
        Intrinsics.checkNotNullParameter(uid, "uid");
        this.uid = uid;
        this.shouldUseCacheWhenFirstRefresh = shouldUseCacheWhenFirstRefresh;
    }

    public final String getUid() {
        return uid;
    }

    public final boolean getShouldUseCacheWhenFirstRefresh() {
        return shouldUseCacheWhenFirstRefresh;
    }

    /**
     * Delegates to factory.parse, so it throws the same IllegalArgumentException for a missing or
     * null uid.
     */
    public static final ProfileMomentsFragmentArgs fromBundle(Bundle bundle) {
        return factory.parse(bundle);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ProfileMomentsFragmentArgs)) return false;
        final ProfileMomentsFragmentArgs that = (ProfileMomentsFragmentArgs) other;
        if (!Intrinsics.areEqual(this.uid, that.uid)) {
            return false;
        }
        if (this.shouldUseCacheWhenFirstRefresh != that.shouldUseCacheWhenFirstRefresh) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = this.uid.hashCode();
        // Adds 1 for true and 0 for false. For example, a uid of "a" (hash 97) with true gives
        // 97*31+1 = 3008.
        result = 31 * result + (this.shouldUseCacheWhenFirstRefresh ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ProfileMomentsFragmentArgs(uid=" + this.uid + ", shouldUseCacheWhenFirstRefresh=" + this.shouldUseCacheWhenFirstRefresh + ')';
    }

    public static final class ArgsFactory {

        public final ProfileMomentsFragmentArgs parse(Bundle bundle) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // Sets the class loader used if the Bundle unparcels its contents; only a String and a
            // boolean are read here.
            bundle.setClassLoader(ProfileMomentsFragmentArgs.class.getClassLoader());
            final String uid;
            if (bundle.containsKey("uid")) {
                uid = bundle.getString("uid");
                // getString also returns null when the key holds a non-String value, so that case
                // ends here too, with the null-value message rather than the missing-key one.
                if (uid == null) {
                    throw new IllegalArgumentException("Argument \"uid\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new IllegalArgumentException("Required argument \"uid\" is missing and does not have an android:defaultValue");
            }
            final boolean shouldUseCacheWhenFirstRefresh;
            if (bundle.containsKey("shouldUseCacheWhenFirstRefresh")) {
                // getBoolean returns false if the stored value is not a boolean, the same result
                // as an absent key.
                shouldUseCacheWhenFirstRefresh = bundle.getBoolean("shouldUseCacheWhenFirstRefresh");
            } else {
                shouldUseCacheWhenFirstRefresh = false;
            }
            return new ProfileMomentsFragmentArgs(uid, shouldUseCacheWhenFirstRefresh);
        }

        private ArgsFactory() {
            super();
        }

        /**
         * The marker is ignored; this only forwards to the private constructor.
         */
        public ArgsFactory(DefaultConstructorMarker marker) {
            this();
        }
    }
}
