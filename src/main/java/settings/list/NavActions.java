/*
 * Supplies argument-free NavDirections for the settings sub-screens, each an
 * ActionOnlyNavDirections that wraps one NavDestinationIds destination. Callers go through the
 * single static factory. Each method builds a new object on every call, and the factory holds no
 * state.
 */
package settings.list;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import app.res.ids.NavDestinationIds;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class NavActions {

    public static final Factory factory = new Factory(null);

    public static final class Factory {

        public final NavDirections privacyAction() {
            return new ActionOnlyNavDirections(NavDestinationIds.PRIVACY);
        }

        public final NavDirections accountAction() {
            return new ActionOnlyNavDirections(NavDestinationIds.ACCOUNT);
        }

        public final NavDirections notificationAction() {
            return new ActionOnlyNavDirections(NavDestinationIds.NOTIFICATION);
        }

        public final NavDirections aboutAction() {
            return new ActionOnlyNavDirections(NavDestinationIds.ABOUT);
        }

        public final NavDirections supportAction() {
            return new ActionOnlyNavDirections(NavDestinationIds.SUPPORT);
        }

        public final NavDirections languageAction() {
            return new ActionOnlyNavDirections(NavDestinationIds.LANGUAGE);
        }

        private Factory() {

        }

        /**
         * This public constructor only delegates to the private one, and the static factory is
         * built through it with null as the marker.
         */
        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
