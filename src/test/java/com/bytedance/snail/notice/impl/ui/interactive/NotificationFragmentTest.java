/*
 * Tests the notification page against notices stored in NoticeStorageManager's cache before the
 * page opens. openPage stores the list and polls until the cache returns it. It then adds a
 * NotificationFragment to a fresh activity and idles the main looper until the PowerList state
 * holds as many items as were cached. Finally, it measures and lays out the list at 1080 by 1920
 * so rows exist as child views. The tests then read rows, shown texts and the list state.
 */
package com.bytedance.snail.notice.impl.ui.interactive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ui.ViewTexts.first;
import static ui.ViewTexts.texts;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.bytedance.ies.powerlist.PowerList;
import com.bytedance.snail.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import app.notice.NoticeAnalyticData;
import app.systemnotice.NoticeStorageManager;
import app.systemnotice.NotificationListItem;

@RunWith(RobolectricTestRunner.class)
public class NotificationFragmentTest {

    /**
     * Shorthand for a notice with no middle link.
     */
    private static NotificationListItem notice(long nid, String title, boolean unread) {
        return notice(nid, title, unread, null);
    }

    private static NotificationListItem notice(long nid, String title, boolean unread, String middleSchemaUrl) {
        // Content text and timestamp follow from nid: nid 3 gives "content 3" and 3000.
        return new NotificationListItem(nid, 1, unread, new NoticeAnalyticData(), title, "content " + nid, 1000L * nid, 0, null, null, null,
                "7", null, middleSchemaUrl, null, null, null);
    }

    /** Opens the notification page over the cached notices (the cache answers the page's first load). */
    private static NotificationFragment openPage(List<NotificationListItem> cached) throws Exception {
        // Puts the notices in the shared cache the page reads on its first load; the loop then
        // waits up to 200 tries of 10 ms for the cache to return an equal list.
        NoticeStorageManager.INSTANCE.setCacheNoticeItems(cached, false, false, 0L, 0L);
        for (int i = 0; i < 200 && !cached.equals(NoticeStorageManager.INSTANCE.getCachedNotices()); i++) {
            Thread.sleep(10);
        }
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        NotificationFragment page = new NotificationFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        PowerList list = page.requireView().findViewById(R.id.noticeList);
        // The list state fills from work on the main looper, so the loop idles it until the state
        // size reaches the cached count or 200 tries pass.
        for (int i = 0; i < 200 && list.getState().size() < cached.size(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Lays the list out at a fixed size so its rows exist as children for getChildAt.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return page;
    }

    @Test
    public void tappingANoticeOpensItsLinkFromThePageAndMarksItRead() throws Exception {
        NotificationFragment page = openPage(Arrays.asList(notice(3, "Cy sent a request", true, "snssdk1233://user/profile/7")));
        // Attaches a NavController to the page's view before the row is tapped.
        Navigation.setViewNavController(page.requireView(), new NavController(page.requireContext()));
        PowerList list = page.requireView().findViewById(R.id.noticeList);
        View row = list.getChildAt(0);
        // The unread notice shows its red dot before the tap.
        assertEquals(View.VISIBLE, row.findViewById(R.id.red_dot).getVisibility());

        first(row, NoticeItemMiddleView.class).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent opened = shadowOf(page.requireActivity()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        // The notice's middle link has no query of its own, so enter_from=notification_page is
        // added by the page when opening it.
        assertEquals("notification_page", opened.getData().getQueryParameter("enter_from"));
        assertFalse(((NotificationListItem) list.getState().get(0)).isUnread());
        // Lays out again so the first row is bound from the updated state before its red dot is
        // read.
        list.layout(0, 0, 1080, 1920);
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.red_dot).getVisibility());
    }

    @Test
    public void pageListsTheCachedNoticesBeforeAskingTheServer() throws Exception {
        NotificationFragment page = openPage(Arrays.asList(notice(1, "Ann liked your moment", true), notice(2, "Bob commented", false)));
        PowerList list = page.requireView().findViewById(R.id.noticeList);

        // Both cached notices are in the state without any server answer in this test.
        assertEquals(2, list.getState().size());
        List<String> shown = texts(list);
        assertTrue(shown.contains("Ann liked your moment"));
        assertTrue(shown.contains("Bob commented"));
        assertNotNull(page.requireView().findViewById(R.id.noticeStatusContainer));
    }
}
