/*
 * Hosts a bare PowerList in a fragment, builds a receive row for one text message through
 * TextBigEmojiProtocol and renders it with the matching receive cell. It then reads the text view
 * of the first child. The message text is two copies of one escaped character pair, and the row
 * must show it unchanged.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.skeleton.protocols;

import static org.junit.Assert.assertEquals;

import android.app.Application;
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

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import chat.content.ChatContentParser;
import skeleton.SkeletonResult;

/** A big-emoji row (a text made only of emoji): its content cell shows the emoji. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TextBigEmojiProtocolTest {

    /**
     * list is set only in onCreateView, so it is null until the fragment has been committed.
     */
    public static final class Page extends Fragment {
        /**
         * Exposed to the test so it can register cells and add items directly.
         */
        PowerList list;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
            list = new PowerList(inflater.getContext());
            return list;
        }
    }

    /**
     * The text goes into the JSON by plain concatenation, so it must hold no quote or backslash.
     */
    private static Message2 text(String text) {
        Message2 message = new Message2();
        message.setMsgType(7);
        message.setContent("{\"text\":\"" + text + "\"}");
        return message;
    }

    @Test
    public void theBigEmojiRowShowsItsEmoji() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Page page = new Page();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        Message2 message = text("\uD83D\uDE00\uD83D\uDE00");
        TextBigEmojiProtocol protocol = new TextBigEmojiProtocol();

        // The cell is registered before the item is added, so the list can bind it.
        page.list.registerCell(TextBigEmojiPowerCellReceive.class);
        // The row is built for position 0 of a one-message list from the message and its parsed
        // content.
        page.list.getState().add(protocol.buildReceiveSkeleton(Collections.singletonList(message), message, 0,
                new SkeletonResult(message, ChatContentParser.parse(message))), null);
        // Idling lets the list apply the added item before layout.
        ShadowLooper.idleMainLooper();
        // A fixed 480 by 800 layout makes the list create its row, so child 0 exists for the read
        // below.
        page.list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        page.list.layout(0, 0, 480, 800);

        TextView shown = page.list.getChildAt(0).findViewById(R.id.im_text_item_text);
        assertEquals("\uD83D\uDE00\uD83D\uDE00", shown.getText().toString());
    }
}
