/*
 * Robolectric tests of AddFriendsFragment hosted in a FrameLayout inside a FragmentActivity. The
 * offline test clears all networks before the fragment is added and checks that the status view
 * shows the load-failed title. It then checks that clicking the status view's last child returns
 * true and hides the status container. The other test checks the list's layout: two headers, then
 * the friend-request, suggested-user and invite chunks in that order.
 */
package com.bytedance.snail.friend.impl.ui.addfriend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.ies.powerlist.PowerList;
import com.bytedance.snail.R;
import com.bytedance.snail.friend.impl.cell.friendrequest.FriendRequestChunk;
import com.bytedance.snail.friend.impl.cell.invitefriend.InviteFriendChunk;
import com.bytedance.snail.friend.impl.cell.suggestuser.SuggestUserChunk;
import com.bytedance.tux.status.TuxStatusView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AddFriendsFragmentTest {

    @Test
    public void offlinePageShowsLoadFailedStatusWhoseRetryHidesIt() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With every network cleared before the fragment is added, the page sees no connection
        // when it starts.
        shadowOf(cm).clearAllNetworks();
        FrameLayout host = new FrameLayout(activity);
        host.setId(View.generateViewId());
        activity.setContentView(host);
        AddFriendsFragment page = new AddFriendsFragment();
        activity.getSupportFragmentManager().beginTransaction().add(host.getId(), page).commitNow();

        TuxStatusView status = page.requireView().findViewById(R.id.statusView);
        // The status is checked for null first so reading its title cannot throw.
        assertNotNull(status.getStatus());
        assertEquals(activity.getString(R.string.status_load_failed_title), String.valueOf(status.getStatus().getTitle()));

        // Retry hides the status and asks the list to load again.
        View container = page.requireView().findViewById(R.id.statusContainer);
        assertEquals(View.VISIBLE, container.getVisibility());
        // The retry control is taken as the status view's last child, so this depends on that
        // child order.
        View retry = status.getChildAt(status.getChildCount() - 1);
        // performClick returns true only when a click listener ran.
        assertTrue(retry.performClick());
        assertEquals(View.GONE, container.getVisibility());
    }

    @Test
    public void pageListHoldsSearchBarInviteCardAndTheThreeFriendLists() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout host = new FrameLayout(activity);
        host.setId(View.generateViewId());
        activity.setContentView(host);
        AddFriendsFragment page = new AddFriendsFragment();
        activity.getSupportFragmentManager().beginTransaction().add(host.getId(), page).commitNow();

        PowerList list = page.requireView().findViewById(R.id.list);
        // Headers are counted apart from chunks: two headers plus three chunks.
        assertEquals(2, list.getHeaderCount());
        assertEquals(3, list.getAllChunks().size());
        assertTrue(list.getAllChunks().get(0) instanceof FriendRequestChunk);
        assertTrue(list.getAllChunks().get(1) instanceof SuggestUserChunk);
        assertTrue(list.getAllChunks().get(2) instanceof InviteFriendChunk);
    }
}
