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
import android.widget.TextView;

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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class AddFriendsRequestsTest {

    @After
    public void signOut() throws Exception {
        SignedInUser.signOut();
        System.clearProperty("snail.data");
        backend.AppBackend.start();
    }

    /**
     * On a device whose network reaches the internet, the add-friends page loads the friend requests from the
     * backend (none: the requests list is empty) and shows no "Couldn't load" status. (Robolectric's default network
     * has no internet capability, so the page takes the device for offline and loads nothing.)
     */
    @Test
    public void theAddFriendsPageLoadsTheFriendRequests() throws Exception {
        AddFriendsFragment page = showAddFriendsPage(LoadState.SUCCESS_EMPTY);
        TuxStatusView.Spec<?> status = ((TuxStatusView) page.requireView().findViewById(R.id.statusView)).getStatus();
        assertNull(status == null ? null : status.getTitle());
    }

    /**
     * A shown friend request row lays out once: once the rows are laid out the main looper has nothing more to run
     * (the row's subtitle re-requested a layout on every layout, so the page laid out every frame).
     */
    @Test
    public void aShownFriendRequestLeavesTheMainLooperIdle() throws Exception {
        useBosRequest();
        showAddFriendsPage(LoadState.SUCCESS);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
    }

    /** A tap on a friend request's Accept accepts it: its row's relation button turns to Message. */
    @Test
    public void acceptingAFriendRequestShowsTheFriendInItsRow() throws Exception {
        useBosRequest();
        AddFriendsFragment page = showAddFriendsPage(LoadState.SUCCESS);
        assertEquals("Accept", requestButtonText(page, "Accept"));

        page.requireView().findViewById(R.id.relation_btn).performClick();
        assertEquals("Message", requestButtonText(page, "Message"));
    }

    /** Deleting the only friend request empties the list: no header is left over and nothing counts as unread. */
    @Test
    public void deletingTheOnlyFriendRequestLeavesNoHeaderAndNoUnread() throws Exception {
        useBosRequest();
        AddFriendsFragment page = showAddFriendsPage(LoadState.SUCCESS);
        FriendRequestChunk requests = (FriendRequestChunk) ((PowerList) page.requireView().findViewById(R.id.list)).getAllChunks().get(0);
        assertEquals("Accept", requestButtonText(page, "Accept"));

        page.requireView().findViewById(R.id.end_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, requests.getViewModel().getState().getSavedItems().size());
        assertEquals(Integer.valueOf(0), requests.getViewModel().getState().getUnreadCount());
    }

    /** Add on a suggested user, then Send request in its sheet: the request goes out and the row's button turns to Requested. */
    @Test
    public void sendingARequestToASuggestedUserShowsItInTheRow() throws Exception {
        File data = File.createTempFile("snail-data", ".json");
        data.deleteOnExit();
        Files.write(data.toPath(), ("{\"users\": [{\"uid\": \"46\", \"username\": \"eli.fox\", \"first_name\": \"Eli\","
                + " \"last_name\": \"Fox\", \"avatar\": \"\"}]}").getBytes(StandardCharsets.UTF_8));
        System.setProperty("snail.data", data.getPath());
        AddFriendsFragment page = showAddFriendsPage(LoadState.SUCCESS_EMPTY);
        assertEquals("Add", suggestButtonText(page, "Add"));

        suggestButton(page).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ArrayList<View> send = new ArrayList<>();
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(send, "Send request", View.FIND_VIEWS_WITH_TEXT);
        send.get(0).performClick();
        assertEquals("Requested", suggestButtonText(page, "Requested"));
    }

    /** Eli Fox's suggested row's relation button, or null while the row is not shown. */
    private static TextView suggestButton(AddFriendsFragment page) {
        ArrayList<View> names = new ArrayList<>();
        page.requireView().findViewsWithText(names, "Eli Fox", View.FIND_VIEWS_WITH_TEXT);
        return names.isEmpty() ? null : ((View) names.get(0).getParent().getParent()).findViewById(R.id.item_btn_layout);
    }

    /** The text of Eli Fox's suggested row's button, once it reads the expected text (or after 5 s). */
    private static String suggestButtonText(AddFriendsFragment page, String expected) throws Exception {
        for (int i = 0; i < 250; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            TextView button = suggestButton(page);
            if (button != null && expected.contentEquals(button.getText())) {
                break;
            }
            Thread.sleep(20);
        }
        TextView button = suggestButton(page);
        return button == null ? null : button.getText().toString();
    }

    /** The text of the shown request row's relation button, once it reads the expected text (or after 5 s). */
    private static String requestButtonText(AddFriendsFragment page, String expected) throws Exception {
        for (int i = 0; i < 250; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            TextView button = page.requireView().findViewById(R.id.relation_btn);
            if (button != null && expected.contentEquals(button.getText())) {
                break;
            }
            Thread.sleep(20);
        }
        TextView button = page.requireView().findViewById(R.id.relation_btn);
        return button == null ? null : button.getText().toString();
    }

    /** The run's data file: Bo Chen, who sent the user a friend request. */
    private static void useBosRequest() throws Exception {
        File data = File.createTempFile("snail-data", ".json");
        data.deleteOnExit();
        Files.write(data.toPath(), ("{\"users\": [{\"uid\": \"43\", \"username\": \"bo.chen\", \"first_name\": \"Bo\","
                + " \"last_name\": \"Chen\", \"avatar\": \"\"}], \"relations\": [{\"uid\": \"43\","
                + " \"status\": \"request_to_me\", \"message\": \"hi, it's Bo\"}]}").getBytes(StandardCharsets.UTF_8));
        System.setProperty("snail.data", data.getPath());
    }

    /** Shows the add-friends page and waits until its friend requests have loaded to the given state. */
    private static AddFriendsFragment showAddFriendsPage(LoadState loaded) throws Exception {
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
        for (int i = 0; i < 500 && requests.getViewModel().getState().getRefreshStatus() != loaded; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(loaded, requests.getViewModel().getState().getRefreshStatus());
        return page;
    }
}
