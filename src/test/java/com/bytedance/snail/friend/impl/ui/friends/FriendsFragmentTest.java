package com.bytedance.snail.friend.impl.ui.friends;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.bytedance.snail.R;
import com.bytedance.snail.common.base.constant.SnailEnterFrom;
import com.bytedance.tux.tab.TuxTabBar;

import friend.FetchFriendsManager;
import friend.FriendCountStore;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FriendsFragmentTest {

    /** The friend count is kept across tests in the same process: leave none behind. */
    @After
    public void clearFriendCount() {
        FriendCountStore.INSTANCE.setFriendCount(0);
    }

    private static FriendsFragment open(FragmentActivity activity) {
        FrameLayout host = new FrameLayout(activity);
        host.setId(View.generateViewId());
        activity.setContentView(host);
        FriendsFragment page = new FriendsFragment();
        Bundle args = new Bundle();
        args.putSerializable("enterFrom", SnailEnterFrom.homepage_friends);
        page.setArguments(args);
        activity.getSupportFragmentManager().beginTransaction().add(host.getId(), page).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return page;
    }

    @Test
    public void friendsPageShowsItsTwoTabsAndOpensOnAddFriends() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // No friends: the first tab shows its plain title.
        FriendCountStore.INSTANCE.setFriendCount(0);
        FriendsFragment page = open(activity);

        TuxTabBar tabs = page.requireView().findViewById(R.id.friendPageTabBar);
        ViewPager pager = page.requireView().findViewById(R.id.friendPageViewPager);
        assertEquals(2, tabs.getTabCount());
        assertEquals(activity.getString(R.string.your_friends_title), String.valueOf(tabs.getTabAt(0).getText()));
        assertEquals(activity.getString(R.string.add_friends_title), String.valueOf(tabs.getTabAt(1).getText()));
        // The page opens on the add-friends tab.
        assertEquals(1, pager.getCurrentItem());
    }

    /**
     * The "Your friends" tab's title carries the friend count, and follows it while the page shows (the friends list
     * counts the contacts' friends when it loads; a friend sync or an accepted request counts anew).
     */
    @Test
    public void yourFriendsTabTitleCarriesTheFriendCount() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FriendsFragment page = open(activity);
        for (int i = 0; i < 50; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        FetchFriendsManager.INSTANCE.updateFriendCount(3, false);
        shadowOf(Looper.getMainLooper()).idle();
        TuxTabBar tabs = page.requireView().findViewById(R.id.friendPageTabBar);
        assertEquals(activity.getString(R.string.your_friends_title) + " 3", String.valueOf(tabs.getTabAt(0).getText()));
    }
}
