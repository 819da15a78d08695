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
import app.im.visibility.MessageViewType;
import app.meta.AppContext;
import app.meta.AppInfoBuilder;

import com.bytedance.im.core.model.Message2;
import com.bytedance.snail.R;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import viewtype.ViewTypeInfo;

/**
 * A stored share card message shows in the share card row that the chat's row maker makes for its kind:
 * a received music card (type 22) with its title, its count of users and the music label; a sticker share
 * (type 72) in the card row (the CARD kind); a challenge
 * card (type 19) that no one joined keeps its count line's place but hides it, and has no label.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CardMessageViewHolderTest {

    private static View row(int msgType, String content) {
        Application context = RuntimeEnvironment.getApplication();
        AppContext.init(new AppInfoBuilder(context, builder -> Unit.INSTANCE));
        Message2 message = new Message2();
        message.setUuid("c" + msgType);
        message.setSender(42L);
        message.setMsgType(msgType);
        message.setContent(content);
        IMMessage item = new IMMessage(message, 0, 0);
        MessageViewType kind = ViewTypeInfo.from(item, false).getType();
        BaseMessageViewHolder<?> holder = new MessageViewHolderInflater(new ImSessionBasic("0:1:2:5"), context)
                .createHolder(kind, new FrameLayout(context));
        assertTrue(holder instanceof CardMessageViewHolder);
        holder.bindData(item, 0, 0, null, 0, BaseMessageViewHolder.CellUpdateFlags.FULL);
        return holder.itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void aMusicCardShowsItsTitleUsersAndLabel() {
        View row = row(22, "{\"music_id\":\"m1\",\"title\":\"Rain song\",\"user_count\":1234}");
        assertEquals("Rain song", text(row, R.id.im_card_title));
        assertEquals("1.2K videos", text(row, R.id.im_card_subtitle).replace("\u2068", "").replace("\u2069", ""));
        assertEquals("Sound", text(row, R.id.im_card_count));
        // The page's click handling reads the card's type from the bubble: 17 opens the music.
        assertEquals(17, row.findViewById(R.id.im_card_content).getTag(50331648));
    }

    @Test
    public void aStickerShareShowsAsACard() {
        View row = row(72, "{\"sticker_id\":\"s1\",\"text\":\"Sparkles\",\"user_count\":5}");
        assertEquals("Sparkles", text(row, R.id.im_card_title));
        assertEquals("Effect", text(row, R.id.im_card_count));
    }

    @Test
    public void aChallengeNoOneJoinedHidesItsCountLine() {
        View row = row(19, "{\"challenge_id\":\"h1\",\"title\":\"#jump\",\"user_count\":0}");
        assertEquals("#jump", text(row, R.id.im_card_title));
        assertEquals(View.INVISIBLE, row.findViewById(R.id.im_card_subtitle).getVisibility());
        assertEquals("", text(row, R.id.im_card_count));
    }
}
