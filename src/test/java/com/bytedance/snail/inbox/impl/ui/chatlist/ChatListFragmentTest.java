/*
 * Robolectric tests that put conversations into the IM store and then check how the main screen's
 * Inbox tab shows them. Each test builds its own FragmentActivity controller, opens the tab
 * through openInboxList and destroys the controller at the end. The tests read rows in two ways:
 * as diff items in the PowerList's state, which holds rows that are not laid out, or as laid-out
 * child views, which exist only after measure and layout. Data that arrives off the main thread is
 * awaited by idling the main looper, and by polling where the work is not awaited.
 */
package com.bytedance.snail.inbox.impl.ui.chatlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import app.chatlist.ChatListState;
import app.useractivity.OpenCloseState;
import app.useractivity.UserActivity;
import assem.vm.EventWrapper;

import app.contacts.cache.ContactRepositoryHolder;
import app.im.contact.UserUpdateConfig;
import app.entrance.SingleChatEntranceItem;
import app.entrance.EntranceItem;

import com.bytedance.im.core.model.Conversation;
import com.bytedance.im.core.model.IMError;
import com.bytedance.im.core.model.Message2;
import com.bytedance.im.core.proto.BusinessID;
import com.bytedance.ies.powerlist.PowerAdapter;
import com.bytedance.hybrid.spark.page.SparkActivity;
import com.bytedance.ies.powerlist.PowerList;
import com.bytedance.snail.R;
import com.bytedance.snail.app.ui.fragment.MainFragment;
import com.bytedance.snail.contacts.api.ContactsApi;
import com.bytedance.snail.inbox.impl.ui.chatlist.cell.ChatListSingleChatCell;
import com.ss.android.ugc.aweme.base.model.UrlModel;
import com.ss.android.ugc.aweme.im.contacts.api.IMContactApi;
import com.ss.android.ugc.aweme.im.contacts.api.model.IMUser;

import diff.DiffItem;

import im.callback.ExtendedListener;
import im.client2.ImClient;
import im.client2.StoredConversations;

import imageconfig.ImageRequestBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The main screen's Inbox tab: the chat list it holds shows the IM store's conversations. */
@RunWith(RobolectricTestRunner.class)
public class ChatListFragmentTest {
    /**
     * Conversations made through this handle for SNAIL_IM are the ones the tests expect to see as
     * chat rows; make below adds every one of them here.
     */
    private final StoredConversations stored = new StoredConversations(BusinessID.SNAIL_IM);
    /**
     * The TIKTOK_MESSAGE_BOX store: its unread chats drive the badge of the Inbox's box entrance
     * row.
     */
    private final StoredConversations tiktokMessages = new StoredConversations(BusinessID.TIKTOK_MESSAGE_BOX);

    @After
    public void removeConversations() {
        // Both stores are emptied after every test, so a conversation made by one test does not
        // show as a row, or change row order, in a later one.
        stored.removeAll();
        tiktokMessages.removeAll();
    }

    @Test
    public void aConversationStoredInTheImStoreShowsAsARowOfTheInboxTab() {
        // Made before the activity is built, so the list's first load already includes it.
        Conversation chat = make("42");
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        PowerList list = openInboxList(controller);

        EntranceItem row = null;
        // Searches the list's state rather than its child views, so the row is found even if it
        // would lie below the laid-out area; the match is by session id equal to the conversation
        // id.
        for (DiffItem item : list.getState().toList()) {
            if (item instanceof EntranceItem && chat.getConversationId().equals(((EntranceItem) item).getSession().getSessionId())) {
                row = (EntranceItem) item;
            }
        }
        assertNotNull(row);
        assertTrue(row instanceof SingleChatEntranceItem);
        PowerAdapter adapter = (PowerAdapter) list.getAdapter();
        // More items than headers means at least one non-header item was bound by the adapter.
        assertTrue(adapter.getItemCount() > list.getHeaderCount());
        // The adapter maps the row's item class to a view type, and that index into its registered
        // cells must give the single-chat cell.
        assertEquals(ChatListSingleChatCell.class, adapter.getCells().get(adapter.getViewType(row.getClass())));
        controller.destroy();
    }

    @Test
    public void aStoredConversationsRowShowsThePeersNameAvatarLastMessageAndUnreadBadge() {
        // The uid is the peer's, so the user registered below with the same uid is the one whose
        // name and avatar the row shows.
        Conversation chat = make("4271");
        // An unread count above zero is what the alert badge is checked for at the end.
        chat.setUnreadCount(2);
        IMUser peer = new IMUser();
        peer.setUid("4271");
        peer.setNickName("Juniper");
        UrlModel avatar = new UrlModel();
        avatar.setUrlList(Collections.singletonList("file:///avatars/juniper.png"));
        peer.setAvatarThumb(avatar);
        // Registered before the list opens, so the row's first bind already finds the user.
        IMContactApi.getInstance().getUserService().updateUsers(Collections.singletonList(peer));
        Message2 last = new Message2();
        last.setMsgType(7);
        // The text inside the content's JSON is what the row's content line must contain.
        last.setContent("{\"text\":\"see you at noon\"}");
        chat.setLastShowMessage(last);
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        PowerList list = openInboxList(controller);

        View row = null;
        // Only laid-out children are searched here, that is rows inside the 1080 by 1920 area
        // openInboxList lays out.
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            TextView title = child.findViewById(R.id.title);
            if (title != null && "Juniper".contentEquals(title.getText())) {
                row = child;
            }
        }
        assertNotNull(row);
        assertTrue(((TextView) row.findViewById(R.id.content)).getText().toString().contains("see you at noon"));
        View avatarView = row.findViewById(R.id.avatar);
        assertEquals(View.VISIBLE, avatarView.getVisibility());
        // The avatar view carries its ImageRequestBuilder as a tag under image_request_tag; its
        // uri must be the single url of the thumbnail set above.
        assertEquals(Uri.parse("file:///avatars/juniper.png"), ((ImageRequestBuilder) avatarView.getTag(R.id.image_request_tag)).getUri());
        assertEquals(View.VISIBLE, row.findViewById(R.id.alertBadge).getVisibility());
        controller.destroy();
    }

    /** A group of the IM store shows as a chat row with the group's name, its last message and the unread badge. */
    @Test
    public void aStoredGroupShowsAsARowWithItsNameLastMessageAndUnreadBadge() {
        // A one-element array lets the anonymous listener hand the new group back. It is read
        // right after createGroup returns, so onItem must already have run by then, or group is
        // null and the next line throws.
        Conversation[] made = new Conversation[1];
        ImClient.companion.forBusiness(BusinessID.SNAIL_IM).createGroup(0, java.util.Arrays.asList("4291", "4292"),
                new java.util.HashMap<>(), "Climbers", "", new ExtendedListener<Conversation>() {
                    @Override
                    public void onItem(Conversation conversation) {
                        made[0] = conversation;
                    }

                    @Override
                    public void onStatus(IMError error) {
                    }

                    @Override
                    public void onEvent(Conversation conversation, IMError error) {
                    }
                });
        Conversation group = made[0];
        group.setUnreadCount(3);
        Message2 last = new Message2();
        last.setMsgType(7);
        last.setContent("{\"text\":\"rope at nine\"}");
        group.setLastShowMessage(last);
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        // The finally block destroys the activity and removes the group through the client even
        // when an assertion fails.
        try {
            PowerList list = openInboxList(controller);

            View row = null;
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView title = list.getChildAt(i).findViewById(R.id.title);
                if (title != null && "Climbers".contentEquals(title.getText())) {
                    row = list.getChildAt(i);
                }
            }
            assertNotNull(row);
            assertTrue(((TextView) row.findViewById(R.id.content)).getText().toString().contains("rope at nine"));
            assertEquals(View.VISIBLE, row.findViewById(R.id.alertBadge).getVisibility());
        } finally {
            controller.destroy();
            ImClient.companion.forBusiness(BusinessID.SNAIL_IM).removeConversation(group.getConversationId());
        }
    }

    /** An unread chat of the TikTok message box: the Inbox's TikTok-messages row shows the unread badge. */
    @Test
    public void theTiktokMessagesRowShowsTheUnreadBadgeOfItsBox() {
        // One unread chat in the box store is enough to show the badge on the box's row.
        tiktokMessages.make(0, "4474").setUnreadCount(1);
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        PowerList list = openInboxList(controller);

        View row = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.title);
            // The row is matched on the localized title string, not on a conversation id.
            if (title != null && title.getText().toString().equals(list.getContext().getString(R.string.inbox_tiktok_messages_title))) {
                row = list.getChildAt(i);
            }
        }
        assertNotNull(row);
        assertEquals(View.VISIBLE, row.findViewById(R.id.alertBadge).getVisibility());
        controller.destroy();
    }

    /** A peer whom only the contacts module holds (its store of fetched users) names the row, as the IM screens ask. */
    @Test
    public void aPeerTheContactsModuleHoldsNamesTheRow() throws Exception {
        make("4372");
        IMUser peer = new IMUser();
        peer.setUid("4372");
        peer.setNickName("Rowan");
        // runBlocking waits for the suspending saveUser, passing it the continuation c, so the
        // user is stored before the list builds its rows.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> ContactRepositoryHolder.getRepository().saveUser(peer, c));
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        PowerList list = openInboxList(controller);

        boolean named = false;
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.title);
            // The or-assignment keeps named true once any laid-out row carries the name.
            named |= title != null && "Rowan".contentEquals(title.getText());
        }
        assertTrue(named);
        controller.destroy();
    }

    @Test
    public void theRowOfTheConversationThatChangedLastComesFirst() {
        Conversation older = make("51");
        Conversation newer = make("52");
        // With updated times of 3000 and 2000, the newer chat must come first. Only these two ids
        // are collected below, so other rows cannot change the result.
        older.setUpdatedTime(2_000L);
        newer.setUpdatedTime(3_000L);
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        PowerList list = openInboxList(controller);

        List<String> order = new ArrayList<>();
        for (DiffItem item : list.getState().toList()) {
            if (item instanceof EntranceItem) {
                String id = ((EntranceItem) item).getSession().getSessionId();
                if (id.equals(older.getConversationId()) || id.equals(newer.getConversationId())) {
                    order.add(id);
                }
            }
        }
        assertEquals(java.util.Arrays.asList(newer.getConversationId(), older.getConversationId()), order);
        controller.destroy();
    }

    /**
     * A peer whom the contacts module does not hold when the rows are built shows as the default name; once the
     * module stores the user (as it does a fetched one), the row shows the peer's name, and the chat has one row.
     */
    @Test
    public void aPeerStoredAfterTheRowsWereBuiltNamesTheRowWhichShowsOnce() throws Exception {
        Conversation chat = make("4573");
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        PowerList list = openInboxList(controller);
        IMUser peer = new IMUser();
        peer.setUid("4573");
        peer.setNickName("Sage");

        // The update runs on the IO dispatcher and is not awaited; the loop below polls for its
        // effect.
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT,
                (scope, c) -> ContactsApi.INSTANCE.getInstance().getContactsRepository().updateUser(peer, null, new UserUpdateConfig(false, true), c));
        List<String> titles = new ArrayList<>();
        // Up to 100 rounds of 20 ms, about two seconds. Each round drains the main looper, lays
        // the list out again so rebound rows become children, and recollects every title. The loop
        // stops as soon as "Sage" shows.
        for (int i = 0; i < 100 && !titles.contains("Sage"); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            titles.clear();
            for (int j = 0; j < list.getChildCount(); j++) {
                TextView title = list.getChildAt(j).findViewById(R.id.title);
                if (title != null) {
                    titles.add(title.getText().toString());
                }
            }
        }

        // The collected titles are the failure message, so a failure shows what the rows held
        // instead.
        assertTrue(titles.toString(), titles.contains("Sage"));
        // Counting the chat's items checks that the name update rebound the existing row rather
        // than adding a second one.
        int rows = 0;
        for (DiffItem item : list.getState().toList()) {
            if (item instanceof EntranceItem && chat.getConversationId().equals(((EntranceItem) item).getSession().getSessionId())) {
                rows++;
            }
        }
        assertEquals(1, rows);
        controller.destroy();
    }

    /**
     * A conversation the IM store gets after the Inbox was built (a login pull ending late, on its own thread) shows as a
     * row, on top of the rows the list already showed (the newest first), where the list shown from its top shows it.
     */
    @Test
    public void aConversationStoredAfterTheInboxWasBuiltShowsAsARow() throws Exception {
        make("4673").setUpdatedTime(2_000L);
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        PowerList list = openInboxList(controller);
        Conversation[] chat = new Conversation[1];
        // The conversation is made on its own thread, and join waits for it. Only then is the main
        // looper idled, so whatever the store posted to the main thread has run before the checks.
        Thread pull = new Thread(() -> chat[0] = make("4674"));
        pull.start();
        pull.join();
        shadowOf(Looper.getMainLooper()).idle();

        boolean shown = false;
        for (DiffItem item : list.getState().toList()) {
            shown |= item instanceof EntranceItem && chat[0].getConversationId().equals(((EntranceItem) item).getSession().getSessionId());
        }
        assertTrue(shown);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        DiffItem top = null;
        // Stops at the first laid-out child that maps to an item. A header child gives a negative
        // position once the header count is taken off, which leaves top null and goes on to the
        // next child.
        for (int i = 0; i < list.getChildCount() && top == null; i++) {
            int position = list.getChildAdapterPosition(list.getChildAt(i)) - list.getHeaderCount();
            top = position >= 0 ? ((PowerAdapter) list.getAdapter()).getItems().get(position) : null;
        }
        assertTrue(top instanceof EntranceItem && chat[0].getConversationId().equals(((EntranceItem) top).getSession().getSessionId()));
        controller.destroy();
    }

    /** A tap on the banner of an open user activity opens the activity's page. */
    @Test
    public void aTapOnTheActivityBannerOpensItsPage() {
        make("4775");
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        PowerList list = openInboxList(controller);
        // Fetches the ChatListViewModel stored in the activity under the key "assem_" followed by
        // the class name. setState reaches the list only if the list's own model is held under
        // that same key.
        ChatListViewModel model = new ViewModelProvider(controller.get()).get("assem_" + ChatListViewModel.class.getName(), ChatListViewModel.class);
        // The state code is OPEN's, and the last argument is the link whose page the tap is
        // expected to open.
        UserActivity activity = new UserActivity(1L, 0, 0, 0, 0, 0, 0, OpenCloseState.OPEN.getCode(), "aweme://lynxview?url=https%3A%2F%2Fexample.com%2Fcard");
        // The banner goes in after the list's one header (as the search header of an empty inbox is).
        list.addHeaderView(new View(controller.get()));
        // In Kotlin's copy$default, each set bit of the mask makes that argument take its default.
        // 0xBF is 10111111 in binary: only bit 6 is clear, so only the seventh argument, the
        // wrapped activity, replaces the state's value.
        model.setState(state -> ChatListState.copy$default(state, 0, null, null, null, null, null, new EventWrapper<>(activity), null, 0xBF, null));
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);

        // Drains every intent started before the tap, so the next read below returns the tap's
        // intent only.
        while (shadowOf(controller.get()).getNextStartedActivity() != null) {
            // what the inbox started before the tap
        }
        ((View) list.findViewById(R.id.banner_close_icon).getParent()).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent started = shadowOf(controller.get()).getNextStartedActivity();
        assertNotNull(started);
        // The tap must start SparkActivity, the page screen that the activity's link opens in.
        assertEquals(SparkActivity.class.getName(), started.getComponent().getClassName());
        controller.destroy();
    }

    /** The chat list of the main screen's Inbox tab, laid out. */
    private static PowerList openInboxList(ActivityController<FragmentActivity> controller) {
        FragmentActivity host = controller.get();
        // The theme is set before MainFragment inflates its views, since they take their styles
        // from it.
        host.setTheme(R.style.AppTheme);
        MainFragment main = new MainFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, main).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        // Clicking the inbox tab's view switches MainFragment to that tab; idling afterward runs
        // the fragment transactions it posts.
        host.findViewById(R.id.main_tab_inbox).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Fragment inbox = main.currentTabFragment();
        // The ChatListFragment sits in the inbox tab fragment's child manager, under
        // fragmentContainer.
        ChatListFragment chatList = (ChatListFragment) inbox.getChildFragmentManager().findFragmentById(R.id.fragmentContainer);
        assertNotNull(chatList);
        PowerList list = chatList.requireView().findViewById(R.id.powerList);
        // An exact 1080 by 1920 measure and layout gives the list its child rows; the idle after
        // it runs work posted during layout.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();
        return list;
    }

    /**
     * Every conversation these tests make goes into the SNAIL_IM store, with 0 as the first
     * argument and the peer's uid as the second.
     */
    private Conversation make(String uid) {
        return stored.make(0, uid);
    }
}
