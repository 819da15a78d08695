package app.im.cell;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import android.widget.TextView;


import com.bytedance.im.core.model.Message2;
import com.bytedance.snail.R;
import com.ss.android.ugc.aweme.im.contacts.api.IMContactApi;
import com.ss.android.ugc.aweme.im.contacts.api.model.IMUser;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.skeleton.protocols.TextBigEmojiPowerCellReceive;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.skeleton.protocols.TextBigEmojiProtocol;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import chat.content.ChatContentParser;
import skeleton.SkeletonResult;

/** A received row shows its sender's avatar beside the message. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AvatarCellTest {

    private static View receivedRow(String conversationId) {
        SkeletonRowPage page = SkeletonRowPage.open();
        IMUser ann = new IMUser();
        ann.setUid("42");
        ann.setNickName("Ann");
        IMContactApi.get().getUserService().updateUsers(Collections.singletonList(ann));
        Message2 message = new Message2();
        message.setMsgType(7);
        message.setSender(42L);
        message.setConversationId(conversationId);
        message.setContent("{\"text\":\"\uD83D\uDE00\uD83D\uDE00\"}");

        page.list.registerCell(TextBigEmojiPowerCellReceive.class);
        page.list.getState().add(new TextBigEmojiProtocol().buildReceiveSkeleton(Collections.singletonList(message), message, 0,
                new SkeletonResult(message, ChatContentParser.parse(message))), null);
        ShadowLooper.idleMainLooper();
        page.list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        page.list.layout(0, 0, 480, 800);
        return page.list.getChildAt(0);
    }

    @Test
    public void aReceivedRowShowsItsSendersAvatar() {
        View avatar = receivedRow("0:1:7:42").findViewById(R.id.avatar_view);
        assertEquals(View.VISIBLE, avatar.getVisibility());
        assertEquals("Ann", avatar.getContentDescription().toString());
    }
}
