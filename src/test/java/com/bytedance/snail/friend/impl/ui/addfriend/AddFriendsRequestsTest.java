package com.bytedance.snail.friend.impl.ui.addfriend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import app.ui.state.LoadState;

import com.bytedance.ies.powerlist.PowerList;
import com.bytedance.snail.R;
import com.bytedance.snail.app.SignedInUser;
import com.bytedance.snail.feed.impl.ui.tab.MomentsTabFragmentTest;
import com.bytedance.snail.friend.impl.cell.friendrequest.FriendRequestChunk;
import com.bytedance.tux.status.TuxStatusView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkCapabilities;

@RunWith(RobolectricTestRunner.class)
public class AddFriendsRequestsTest {

    @After
    public void signOut() {
        SignedInUser.signOut();
    }

    /**
     * On a device whose network reaches the internet, the add-friends page loads the friend requests from the
     * backend (none: the requests list is empty) and shows no "Couldn't load" status. (Robolectric's default network
     * has no internet capability, so the page takes the device for offline and loads nothing.)
     */
    @Test
    public void theAddFriendsPageLoadsTheFriendRequests() throws Exception {
        System.setProperty("snail.api.host", backend.AppBackend.start());
        SignedInUser.signIn();
        MomentsTabFragmentTest.signIn();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), internet);
        FrameLayout host = new FrameLayout(activity);
        host.setId(View.generateViewId());
        activity.setContentView(host);
        AddFriendsFragment page = new AddFriendsFragment();
        activity.getSupportFragmentManager().beginTransaction().add(host.getId(), page).commitNow();
        FriendRequestChunk requests = (FriendRequestChunk) ((PowerList) page.requireView().findViewById(R.id.list)).getAllChunks().get(0);
        for (int i = 0; i < 500 && requests.getViewModel().getState().getRefreshStatus() != LoadState.SUCCESS_EMPTY; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(LoadState.SUCCESS_EMPTY, requests.getViewModel().getState().getRefreshStatus());
        TuxStatusView.Spec<?> status = ((TuxStatusView) page.requireView().findViewById(R.id.statusView)).getStatus();
        assertNull(status == null ? null : status.getTitle());
    }
}
