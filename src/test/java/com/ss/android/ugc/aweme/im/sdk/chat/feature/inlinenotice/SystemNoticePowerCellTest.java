/*
 * Renders one system notice through a PowerList hosted in a fragment under Robolectric. It then
 * checks that the row's text view shows the tip text and is visible. The Page fragment only
 * supplies the list as its view. The test builds a tip from a message and a SystemContent,
 * registers the notice cell and adds the data to the list's state. It drains the main looper and
 * forces measure and layout so that a row exists before it is read.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.feature.inlinenotice;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.im.systemnotice.SystemNoticeData;
import app.im.systemnotice.ValueHolder;

import com.bytedance.ies.powerlist.PowerList;
import com.bytedance.im.core.model.Message2;
import com.bytedance.snail.R;
import com.ss.android.ugc.aweme.im.message.content.SystemContent;

import notice.MessageViewHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** A system notice row of the chat: it shows the notice's tip. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SystemNoticePowerCellTest {

    /**
     * Fragment whose whole view is a PowerList. The field is set in onCreateView, so it stays null
     * until the fragment's view is created.
     */
    public static final class Page extends Fragment {
        PowerList list;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
            list = new PowerList(inflater.getContext());
            return list;
        }
    }

    @Test
    public void theNoticeRowShowsTheNoticeTip() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Page page = new Page();
        // commitNow creates the fragment's view synchronously, so page.list is non-null from here
        // on.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        Message2 message = new Message2();
        message.setUuid("notice-1");
        message.setMsgType(1);
        SystemContent content = new SystemContent();
        content.setTips("You are now connected");
        // Builds the tip that the row is expected to show from the message and its content. The
        // remaining arguments are passed as null, zero or false.
        MessageViewHelper.Tip tip = MessageViewHelper.INSTANCE.buildTip(message, content, null, 0, 0, false, null);

        page.list.registerCell(SystemNoticePowerCell.class);
        page.list.getState().add(new SystemNoticeData(new ValueHolder<>(message), tip), null);
        // Adding to the list's state posts work to the main looper. Idling it lets the list take
        // the new item before layout.
        ShadowLooper.idleMainLooper();
        // Robolectric does not lay views out on its own, so an exact 480 by 800 pass is forced
        // here. That pass makes the list create its first child, which is read below.
        page.list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        page.list.layout(0, 0, 480, 800);

        TextView shown = page.list.getChildAt(0).findViewById(R.id.im_system_notice_text);
        assertEquals("You are now connected", shown.getText().toString());
        assertEquals(View.VISIBLE, shown.getVisibility());
    }
}
