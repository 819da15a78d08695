/*
 * Runs SystemNoticeFragment against a local NoticeServer, started once for the class and stopped
 * after it. The server's handler returns two notices for any path ending in /system/v1 and a bare
 * status_code 0 body for any other path. The test waits for the PowerList state to hold two items
 * and lays the list out. It then checks both titles and that the unread marker shows on the first
 * row but not on the second.
 */
package com.bytedance.snail.notice.impl.ui.system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ui.ViewTexts.texts;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.ies.powerlist.PowerList;
import com.bytedance.snail.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import notice4.NoticeServer;

@RunWith(RobolectricTestRunner.class)
public class SystemNoticeFragmentTest {

    /** The notice server answers the system notices endpoint with two notices, the first unread. */
    @BeforeClass
    public static void startNoticeServer() throws Exception {
        // The first notice has has_read false and a schema_url, the second has_read true and none;
        // both sit in one group with has_more 0.
        NoticeServer.start(path -> path.endsWith("/system/v1")
                ? "{\"status_code\":0,\"notice_lists\":[{\"group\":367,\"has_more\":0,\"notice_list\":["
                + "{\"nid\":1,\"create_time\":100,\"has_read\":false,\"template_notice\":{\"nid\":1,\"schema_url\":\"snssdk1233://notice_page/system\",\"notice\":{\"title\":{\"title\":\"Welcome aboard\"},\"content\":\"Say hi to your friends\"}}},"
                + "{\"nid\":2,\"create_time\":200,\"has_read\":true,\"template_notice\":{\"nid\":2,\"notice\":{\"title\":{\"title\":\"Policy update\"},\"content\":\"Our terms changed\"}}}]}]}"
                : "{\"status_code\":0}");
    }

    @AfterClass
    public static void stopNoticeServer() throws Exception {
        // Stops the server so later test classes do not reach this handler.
        NoticeServer.stop();
    }

    @Test
    public void pageShowsTheSystemNoticesTheServerGives() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SystemNoticeFragment page = new SystemNoticeFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        PowerList list = page.requireView().findViewById(R.id.noticeList);
        // Waits up to 500 tries of 10 ms, idling the main looper, for the server's answer to fill
        // the list state.
        for (int i = 0; i < 500 && list.getState().size() < 2; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Lays the list out at a fixed size so its rows exist as children.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);

        assertEquals(2, list.getState().size());
        List<String> shown = texts(list);
        assertTrue(shown.toString(), shown.contains("Welcome aboard"));
        assertTrue(shown.toString(), shown.contains("Policy update"));
        // Row 0 is the notice sent with has_read false, row 1 the one with has_read true, so rows
        // follow the server's order.
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.unread).getVisibility());
        assertEquals(View.GONE, list.getChildAt(1).findViewById(R.id.unread).getVisibility());
    }
}
