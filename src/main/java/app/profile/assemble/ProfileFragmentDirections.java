/*
 * Builds the NavDirections used to leave the profile screen. They are reached through the static
 * actions instance. Only the moments action carries arguments: a uid and a cache flag, packed into
 * a fresh Bundle on each getArguments call. Every other action is an ActionOnlyNavDirections that
 * holds only a destination action id, taken from ProfileNavIds or from R.id.
 */
package app.profile.assemble;

import android.os.Bundle;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.bytedance.snail.R;

import app.res.ids.ProfileNavIds;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileFragmentDirections {
    public static final Actions actions = new Actions(null);
    /**
     * Value-style directions object, so two instances with the same uid and flag compare equal and
     * hash the same.
     */
    private static final class ActionToMomentsFragment implements NavDirections {
        private final String uid;
        private final boolean shouldUseCacheWhenFirstRefresh;
        /**
         * The uid must not be null. Both hashCode and getArguments rely on it without checking
         * again.
         */
        public ActionToMomentsFragment(String uid, boolean shouldCache) {
            Intrinsics.checkNotNullParameter(uid, "uid");
            this.uid = uid;
            this.shouldUseCacheWhenFirstRefresh = shouldCache;
        }

        @Override
        public int getActionId() {
            return ProfileNavIds.actionToMomentsFragment;
        }
        @Override
        public Bundle getArguments() {
            // A new Bundle is built on every call, so changing the returned Bundle does not affect
            // this object.
            Bundle b = new Bundle();
            b.putString("uid", this.uid);
            b.putBoolean("shouldUseCacheWhenFirstRefresh", this.shouldUseCacheWhenFirstRefresh);
            return b;
        }

        @Override // java.lang.Object
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ActionToMomentsFragment)) {
                return false;
            }
            ActionToMomentsFragment that = (ActionToMomentsFragment) obj;
            if (!Intrinsics.areEqual(this.uid, that.uid)) {
                return false;
            }

            if (shouldUseCacheWhenFirstRefresh != that.shouldUseCacheWhenFirstRefresh) {
                return false;
            }
            return true;
        }

        @Override // java.lang.Object
        public int hashCode() {
            // Worked example: uid "a" has hashCode 97, so with the flag true the hash is 97*31+1 =
            // 3008.
            int hash = (uid.hashCode() * 31) + (shouldUseCacheWhenFirstRefresh ? 1 : 0);
            return hash;
        }

        @Override // java.lang.Object
        public String toString() {
            return "ActionProfileFragmentToProfileMomentsFragment(uid=" + this.uid + ", shouldUseCacheWhenFirstRefresh=" + this.shouldUseCacheWhenFirstRefresh + ')';
        }
    }

    public static final class Actions {
        /**
         * Only bit value 2 of mask is read. When it is set, the passed flag is replaced by false,
         * so a mask of 2 with z true still navigates with false. The obj argument is ignored.
         */
        public static /* synthetic */ NavDirections actionToMoments$default(Actions actions, String str, boolean z, int mask, Object obj) {
            if ((mask & 2) != 0) {
                z = false;
            }
            return actions.actionToMoments(str, z);
        }

        /**
         * Throws before building the directions if the uid is null.
         */
        public final NavDirections actionToMoments(String str, boolean z) {
            Intrinsics.checkNotNullParameter(str, "uid");
            return new ActionToMomentsFragment(str, z);
        }

        public final NavDirections toFavoritesAction() {
            return new ActionOnlyNavDirections(ProfileNavIds.actionToFavorites);
        }

        /** The settings page (main_navigation's settingsPage: the onboarding activity's settings link). */
        public final NavDirections toSettings() {
            return new ActionOnlyNavDirections(R.id.action_profileFragment_to_settings);
        }

        /** The own edit-profile page (main_navigation's selfEditProfileFragment). */
        public final NavDirections actionToEditProfile() {
            return new ActionOnlyNavDirections(R.id.action_profileFragment_to_selfEditProfile);
        }

        public final NavDirections toProfileAction() {
            return new ActionOnlyNavDirections(ProfileNavIds.actionToProfile);
        }

        public final NavDirections toLikesAction() {
            return new ActionOnlyNavDirections(ProfileNavIds.actionToLikes);
        }

        private Actions() {
        }

        /**
         * Public entry to the private constructor; it is used to build the static actions
         * instance. The marker argument is ignored.
         */
        public Actions(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
