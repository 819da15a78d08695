/*
 * Declares the call that updates the unread badge on one bottom-navigation tab, plus a static
 * helper that fills in an omitted force argument before passing the call to an implementation.
 */
package app.hybrid.badge;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import tabbadge.UnreadBadgeData;

public interface UnreadBadgeUpdater {

    void updateUnreadBadge(BottomNavigationView bottomNav, UnreadBadgeData param, int tabId, boolean force);

    final class UpdateUnreadBadgeDefaults {
        // bit 8 of the mask marks an omitted "force" argument, which then defaults to false
        public static void updateUnreadBadge(UnreadBadgeUpdater updater, BottomNavigationView bottomNav, UnreadBadgeData param, int tabId, boolean force, int defaultMask, Object superMarker) {
            // A non-null marker signals a super call, and the helper throws instead of passing the
            // call on.
            if (superMarker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: updateUnreadBadge");
            } else {
                if ((defaultMask & 8) != 0) {
                    force = false;
                }

                updater.updateUnreadBadge(bottomNav, param, tabId, force);
            }
        }
    }
}
