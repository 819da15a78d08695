/*
 * Builds the navigation action that opens a profile screen. buildProfileRouteDefault acts like a
 * call with default arguments: bits in mask replace userId (bit 1) or isSelf (bit 2) with
 * defaults, then it delegates to buildProfileRoute, which takes the global profile action from
 * NavActions.
 */
package com.bytedance.snail.notice.impl.ui.interactive;

import androidx.navigation.NavDirections;

import com.bytedance.snail.common.base.model.ProfileMobParam;

import app.res.ids.NavActions;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ProfileNavigation {

    public static final Companion instance = new Companion(null);

    public static final class Companion {
        public static NavDirections buildProfileRouteDefault(Companion companion, long userId, boolean isSelf, ProfileMobParam profileMobParam, int mask, Object unused) {
            // Example: mask 2, as the item views pass, keeps the given userId and forces isSelf to
            // false; the last argument is ignored.
            if ((mask & 1) != 0) {
                userId = 0;
            }
            if ((mask & 2) != 0) {
                isSelf = false;
            }
            return companion.buildProfileRoute(userId, isSelf, profileMobParam);
        }

        private Companion() {}
        public final NavDirections buildProfileRoute(long userId, boolean isSelf, ProfileMobParam profileMobParam) {
            return NavActions.NavActionFactory.globalProfileFragment(userId, isSelf, profileMobParam);
        }

        /**
         * Only delegates to the private constructor; the static instance field is created through
         * it with null.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
