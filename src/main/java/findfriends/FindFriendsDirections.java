/*
 * Builds the navigation request from the find-friends page to the search page. Callers use the
 * shared INSTANCE, whose actionTo wraps enterFrom and position in a NavDirections. The navigation
 * controller then reads the action id and argument bundle from that object.
 */
package findfriends;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import app.res.ids.ActionIds;

import com.bytedance.snail.common.base.constant.SnailEnterFrom;

import java.util.Objects;

/** Where the find-friends page navigates: to the search page, with where the user came from. */
public final class FindFriendsDirections {
    public static final FindFriendsDirections INSTANCE = new FindFriendsDirections();

    private FindFriendsDirections() {
    }

    /** To the search page (the same action as the main page's), with enterFrom and position. */
    public NavDirections actionTo(SnailEnterFrom enterFrom, String position) {
        // Each call makes a new directions object. Two calls with equal arguments give objects
        // that are equal.
        return new ActionToSearch(enterFrom, position);
    }

    private static final class ActionToSearch implements NavDirections {
        private final SnailEnterFrom enterFrom;
        private final String position;

        ActionToSearch(SnailEnterFrom enterFrom, String position) {
            this.enterFrom = enterFrom;
            this.position = position;
        }

        @Override
        public int getActionId() {
            return ActionIds.actionToSearchFragment;
        }

        @Override
        public Bundle getArguments() {
            Bundle result = new Bundle();
            // Both values go into the bundle as given, so a null enterFrom or position is stored
            // as null under its key.
            result.putSerializable("enterFrom", enterFrom);
            result.putString("position", position);
            return result;
        }

        @Override
        public boolean equals(Object other) {
            // enterFrom must be the very same instance, while position is compared by value, with
            // two nulls counting as equal. The action id is fixed, so it is left out of the
            // comparison.
            return other instanceof ActionToSearch && ((ActionToSearch) other).enterFrom == enterFrom
                    && Objects.equals(((ActionToSearch) other).position, position);
        }

        @Override
        public int hashCode() {
            // Hashes the same two fields that equals compares, so equal directions always hash
            // alike.
            return Objects.hash(enterFrom, position);
        }
    }
}
