/*
 * Checks that a Q&A card message goes through the chat's own routing and binding rather than a
 * hand-picked holder. The message is wrapped as an IMMessage, ViewTypeInfo picks its row kind, and
 * MessageViewHolderInflater creates the holder for that kind. The holder is then bound with a full
 * update, and its title and subtitle views are read back.
 */
package app.chat.holder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.chat.fake.IMMessage;
import app.chat.follow.MessageViewHolderInflater;
import app.im.session.ImSessionBasic;
import app.meta.AppContext;
import app.meta.AppInfoBuilder;

import com.bytedance.im.core.model.Message2;
import com.bytedance.snail.R;

import im.util.AccountUtil;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import viewtype.ViewTypeInfo;

/**
 * A Q&amp;A card the user shared (type 33) shows in the Q&amp;A card row that the chat's row maker makes
 * for its kind: the question as the title, the count of its videos under it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ProfileShareViewHolderTest {

    @Test
    public void aSharedQuestionShowsItsTitleAndVideoCount() {
        Application context = RuntimeEnvironment.getApplication();
        // Initialises AppContext with a builder callback that sets nothing, before any row is made
        // or bound.
        AppContext.init(new AppInfoBuilder(context, builder -> Unit.INSTANCE));
        Message2 message = new Message2();
        message.setUuid("q1");
        // The sender is the current account's uid, so this is a card the user shared rather than
        // one received.
        message.setSender(AccountUtil.getCurrentUidLong());
        message.setMsgType(33);
        message.setContent("{\"qa_id\":7,\"title\":\"Best pasta?\",\"video_count\":1}");
        IMMessage item = new IMMessage(message, 0, 0);

        BaseMessageViewHolder<?> holder = new MessageViewHolderInflater(new ImSessionBasic("0:1:2:5"), context)
                .createHolder(ViewTypeInfo.from(item, false).getType(), new FrameLayout(context));
        // Fails here if the routing picks any holder class other than ProfileShareViewHolder.
        assertTrue(holder instanceof ProfileShareViewHolder);
        holder.bindData(item, 0, 0, null, 0, BaseMessageViewHolder.CellUpdateFlags.FULL);

        View row = holder.itemView;
        assertEquals("Best pasta?", ((TextView) row.findViewById(R.id.im_card_title)).getText().toString());
        // The subtitle wraps the formatted count in Unicode isolate marks (U+2068 and U+2069), so
        // they are stripped before comparing; video_count 1 gives the singular "1 video".
        assertEquals("1 video", ((TextView) row.findViewById(R.id.im_card_subtitle)).getText().toString().replace("\u2068", "").replace("\u2069", ""));
    }
}
