package com.bytedance.snail.notice.impl.ui.interactive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ui.ViewTexts.texts;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.ies.powerlist.PowerList;
import com.bytedance.snail.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import app.systemnotice.NoticeStorageManager;
import app.systemnotice.NotificationListItem;

@RunWith(RobolectricTestRunner.class)
public class NotificationFragmentTest {

    private static NotificationListItem notice(long nid, String title, boolean unread) {
        return new NotificationListItem(nid, 1, unread, new NotificationListItem.NoticeData(!unread, null, null), title, "content " + nid, 1000L * nid, 0, null, null, null);
    }

    @Test
    public void pageListsTheCachedNoticesBeforeAskingTheServer() throws Exception {
        NoticeStorageManager.INSTANCE.setCacheNoticeItems(Arrays.asList(notice(1, "Ann liked your moment", true), notice(2, "Bob commented", false)), false, false, 0L, 0L);
        for (int i = 0; i < 200 && NoticeStorageManager.INSTANCE.getCachedNotices() == null; i++) {
            Thread.sleep(10);
        }

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        NotificationFragment page = new NotificationFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        PowerList list = page.requireView().findViewById(R.id.noticeList);
        for (int i = 0; i < 200 && list.getState().size() < 2; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals(2, list.getState().size());
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        List<String> shown = texts(list);
        assertTrue(shown.contains("Ann liked your moment"));
        assertTrue(shown.contains("Bob commented"));
        assertNotNull(page.requireView().findViewById(R.id.noticeStatusContainer));
    }
}
