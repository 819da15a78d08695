/*
 * Checks that the inbox tab header's actionIcon moves the main navigation graph to the friends
 * page. The test does not run real fragment navigation: a NavHostController holds two recording
 * navigators under the names the graph uses. The controller is attached to the tab's root view, so
 * the click on the icon finds it there and navigates, and the test then reads the controller's
 * current destination.
 */
package com.bytedance.snail.inbox.impl.ui.inbox;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavDestination;
import androidx.navigation.NavHostController;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigation;
import androidx.navigation.Navigator;

import com.bytedance.snail.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class InboxTabFragmentTest {

    /** Stands in for the fragment navigators: it only records where the graph goes. */
    static final class RecordingNavigator extends Navigator<NavDestination> {
        /**
         * Each destination this navigator creates is built with this name as its navigator name.
         */
        private final String name;

        RecordingNavigator(String name) {
            this.name = name;
        }

        @Override
        public NavDestination createDestination() {
            return new NavDestination(name);
        }

        @Override
        public NavDestination navigate(NavDestination destination, Bundle args, NavOptions navOptions, Navigator.Extras extras) {
            // Handing back the destination tells the controller the navigation happened, so its
            // current destination moves to it.
            return destination;
        }

        @Override
        public boolean popBackStack() {
            return true;
        }
    }

    @Test
    public void theHeadersAddFriendsIconOpensTheFriendsPageOfTheMainGraph() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        InboxTabFragment tab = new InboxTabFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        NavHostController main = new NavHostController(activity);
        // Both navigator names are registered before setGraph, since inflating the graph needs a
        // navigator for every destination type it holds.
        main.getNavigatorProvider().addNavigator("sticky_fragment", new RecordingNavigator("sticky_fragment"));
        main.getNavigatorProvider().addNavigator("fragment", new RecordingNavigator("fragment"));
        main.setGraph(R.xml.main_navigation);
        // Set on the tab's root view, so a lookup that starts from the icon and climbs its parents
        // finds this controller.
        Navigation.setViewNavController(tab.requireView(), main);
        shadowOf(Looper.getMainLooper()).idle();

        View addFriends = tab.requireView().findViewById(R.id.actionIcon);
        addFriends.performClick();

        assertEquals(R.id.friendsFragment, main.getCurrentDestination().getId());
    }
}
