/*
 * Builds the navigation directions that lead from the login screen to profile editing. The static
 * factory either returns an EditProfileAction, or delegates to GlobalDirections when an enter-from
 * source must go along. EditProfileAction carries the login-to-edit-profile action id and puts
 * isEditProfileDirectOpen into its argument Bundle. Two EditProfileAction objects are equal when
 * their flags match.
 */
package app.login2;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import app.res.ids.ActionIds;
import nav.GlobalDirections;

import com.bytedance.snail.common.base.constant.SnailEnterFrom;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LoginNavActions {
    public static final LoginNavActionsFactory factory = new LoginNavActionsFactory((DefaultConstructorMarker) null);

    private static final class EditProfileAction implements NavDirections {
        private final boolean isEditProfileDirectOpen;

        public EditProfileAction(boolean isEditProfileDirectOpen) {
            this.isEditProfileDirectOpen = isEditProfileDirectOpen;
        }

        /**
         * Defaulting constructor: when bit 1 of mask is set, the passed flag is ignored and false
         * is used. Example: the no-argument constructor passes mask 1, so its flag is false.
         */
        public EditProfileAction(boolean isEditProfileDirectOpen, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? false : isEditProfileDirectOpen);
        }

        @Override
        public int getActionId() {
            return ActionIds.actionLoginFragmentToEditProfileFragment;
        }

        @Override
        public Bundle getArguments() {
            Bundle arguments = new Bundle();
            arguments.putBoolean("isEditProfileDirectOpen", this.isEditProfileDirectOpen);
            return arguments;
        }

        public EditProfileAction() {
            this(false, 1, (DefaultConstructorMarker) null);
        }


        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof LoginNavActions.EditProfileAction)) {
                return false;
            } else {
                LoginNavActions.EditProfileAction action = (LoginNavActions.EditProfileAction) other;
                return this.isEditProfileDirectOpen == action.isEditProfileDirectOpen;
            }
        }


        @Override
        public int hashCode() {
            // Gives 1 for true and 0 for false, which agrees with equals, since equals compares
            // only the flag.
            int hash = this.isEditProfileDirectOpen ? 1 : 0;
            return hash != 0 ? 1 : hash;
        }


        @Override
        public String toString() {
            return "ActionLoginFragmentToEditProfileFragment(isEditProfileDirectOpen=" + this.isEditProfileDirectOpen
                    + ")";
        }
    }

    public static final class LoginNavActionsFactory {

        /**
         * Same defaulting as the mask constructor: mask 1 turns any passed flag into false, and
         * marker is not read.
         */
        public static NavDirections navigateToEditProfile$default(LoginNavActions.LoginNavActionsFactory factory,
                                                                  boolean isEditProfileDirectOpen, int mask, Object marker) {
            if ((mask & 1) != 0) {
                isEditProfileDirectOpen = false;
            }

            return factory.navigateToEditProfile(isEditProfileDirectOpen);
        }



        public final NavDirections navigateToEditProfile(boolean isEditProfileDirectOpen) {
            return (NavDirections) (new LoginNavActions.EditProfileAction(isEditProfileDirectOpen));
        }


        /**
         * enterFrom must be non-null; the direction itself comes from GlobalDirections, not from
         * EditProfileAction.
         */
        public final NavDirections navigateToEditProfileFrom(boolean isEditProfileDirectOpen, SnailEnterFrom enterFrom) {
            Intrinsics.checkNotNullParameter(enterFrom, "enterFrom");
            return GlobalDirections.Companion.navigateToEditProfileFrom(isEditProfileDirectOpen, enterFrom);
        }


        private LoginNavActionsFactory() {
        }

        /**
         * Public constructor used for the static factory field; the marker is ignored.
         */
        public LoginNavActionsFactory(DefaultConstructorMarker marker) {
            this();
        }
    }
}
