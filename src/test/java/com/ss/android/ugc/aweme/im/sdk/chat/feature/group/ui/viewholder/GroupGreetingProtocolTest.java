/*
 * Checks how GroupGreetingProtocol renders a group greeting of nine members inside a message list.
 * A Page fragment hosts a PowerList, and the protocol builds cell data from a type-1030 message
 * whose JSON lists the members. After layout, the nested avatar strip is read: it holds six member
 * avatars and a final item counting the other three.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.feature.group.ui.viewholder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bytedance.ies.powerlist.PowerList;
import com.bytedance.im.core.model.Message2;
import com.bytedance.snail.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;

import app.im.greeting.GroupGreetingData;
import app.im.greeting.GroupGreetingItem;

@RunWith(RobolectricTestRunner.class)
public class GroupGreetingProtocolTest {

    /** A page holding the chat's message list (a PowerList). */
    public static final class Page extends Fragment {
        /**
         * Assigned in onCreateView, so it is null until the fragment's view has been created.
         */
        PowerList list;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
            list = new PowerList(inflater.getContext());
            return list;
        }
    }

    /**
     * Runs pending main-looper tasks, then measures and lays out the view at a fixed 480 by 800 so
     * the list creates its child rows.
     */
    private static void layout(View view) {
        ShadowLooper.idleMainLooper();
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 480, 800);
    }

    @Test
    public void aGreetingOfNineMembersShowsSixAvatarsAndPlusThree() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Page page = new Page();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();

        StringBuilder members = new StringBuilder();
        // Builds nine comma-separated member objects, with uids 1 to 9 and nicknames M1 to M9.
        for (int i = 1; i <= 9; i++) {
            members.append(i > 1 ? "," : "").append("{\"uid\":\"").append(i).append("\",\"nickname\":\"M").append(i).append("\"}");
        }
        Message2 message = new Message2();
        message.setMsgType(1030);
        message.setContent("{\"members\":[" + members + "]}");

        // The row as the message list makes it: the protocol's cell for its message type, bound to the data it creates.
        GroupGreetingProtocol protocol = new GroupGreetingProtocol();
        // The cell delegate's first registered type must be the message type 1030 used here.
        assertEquals(1030, protocol.getCellDelegate().getTypes()[0]);
        GroupGreetingData data = protocol.createCell(Collections.singletonList(message), message, 0);
        page.list.registerCell(protocol.getCellClass());
        page.list.getState().add(data, null);
        // Adding the data and laying out the list binds it to the list's first row, at child index
        // 0.
        layout(page.list);

        PowerList strip = page.list.getChildAt(0).findViewById(R.id.powerList);
        layout(strip);
        // Seven items: members 1 to 6, then one count item for the remaining 9 − 6 = 3.
        assertEquals(7, strip.getState().size());
        assertEquals("1", ((GroupGreetingItem) strip.getState().get(0)).getUser().getUid());
        GroupGreetingItem more = (GroupGreetingItem) strip.getState().get(6);
        // The count item carries no user, only its count.
        assertNull(more.getUser());
        assertEquals(3, more.getCount());
        TextView count = strip.getChildAt(6).findViewById(R.id.countText);
        assertEquals(View.VISIBLE, count.getVisibility());
        // Removes the first-strong-isolate and pop-directional-isolate characters, which may wrap
        // the number, before comparing the text with +3.
        assertTrue(count.getText().toString().replaceAll("[\u2068\u2069]", "").equals("+3"));
        // Member avatars keep their count text hidden.
        assertEquals(View.GONE, strip.getChildAt(0).findViewById(R.id.countText).getVisibility());
    }
}
