/*
 * Builds single chat rows straight from the row factory, with no list involved. Each test picks a
 * view type for a message with ViewTypeInfo.typeOf and asks MessageViewHolderInflater for the
 * holder. It then binds an IMMessage wrapper with full update flags and reads the text of the
 * bound view. AppContext is initialised before each test. Four fixed view types are also checked
 * against the holder classes the factory returns.
 */
package app.chat.follow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.chat.fake.IMMessage;
import app.chat.holder.BaseMessageViewHolder;
import app.chat.holder.BulletinTextViewHolder;
import app.chat.holder.EventViewHolder;
import app.chat.holder.ShareSearchReceiveViewHolder;
import app.im.session.ImSessionBasic;
import app.im.visibility.MessageViewType;
import app.message.card.BaseText;
import app.message.card.ImageCard;
import app.message.card.ImageCardTitle;
import app.message.card.MessageContent;
import app.meta.AppContext;
import app.meta.AppInfoBuilder;
import chat.userrec.UserRecCardViewHolder;

import com.bytedance.im.core.model.Message2;
import com.bytedance.im.core.proto.MessageStatus;
import com.bytedance.snail.R;

import im.util.AccountUtil;
import kotlin.Unit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import viewtype.ViewTypeInfo;

/**
 * The chat list shows each message in the row of its kind (ViewTypeInfo, then the row factory
 * MessageViewHolderInflater.createHolder): a message the server withholds, a post the user shared, a received image card.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChatRowKindsTest {
    /**
     * JUnit creates a new instance for each test method, so every test gets a fresh factory tied
     * to the same application.
     */
    private final Application context = RuntimeEnvironment.getApplication();
    private final MessageViewHolderInflater rows = new MessageViewHolderInflater(new ImSessionBasic("0:1:2:5"), context);

    @Before
    public void setUp() {
        // Runs before each test, so app-wide info exists before any row is created; the builder
        // lambda adds nothing.
        AppContext.init(new AppInfoBuilder(context, builder -> Unit.INSTANCE));
    }

    private View row(Message2 message) {
        // The parent is a bare FrameLayout because the row is never attached to a list.
        BaseMessageViewHolder<?> holder = rows.createHolder(ViewTypeInfo.typeOf(message, false), new FrameLayout(context));
        // The zeros and the null fill bind arguments these checks do not read.
        holder.bindData(new IMMessage(message, 0, 0), 0, 0, null, 0, BaseMessageViewHolder.CellUpdateFlags.FULL);
        return holder.itemView;
    }

    private static Message2 message(long sender, int type, String content) {
        Message2 message = new Message2();
        message.setUuid("kind-" + type);
        message.setSender(sender);
        message.setMsgType(type);
        message.setContent(content);
        return message;
    }

    @Test
    public void aMessageTheServerWithholdsShowsTheRemovedNotice() {
        Message2 withheld = message(42L, 7, "{\"text\":\"look\"}");
        // Sender and content are those of an ordinary message, so only the VIOLATIVE status can
        // account for the removal notice.
        withheld.setMessageStatus(MessageStatus.VIOLATIVE);

        assertEquals(context.getString(R.string.im_snail_violation_notice), ((TextView) row(withheld).findViewById(R.id.notice_text)).getText().toString());
    }

    @Test
    public void aPostTheUserSharedShowsInTheSentShareCard() {
        // The sender is the current account's uid, which makes this the user's own row, so the
        // sent share card is expected.
        Message2 shared = message(AccountUtil.getCurrentUidLong(), 8, "{\"item_id\":\"7001\",\"title\":\"Sunset at the pier\"}");

        assertEquals("Sunset at the pier", ((TextView) row(shared).findViewById(R.id.card_title)).getText().toString());
    }

    @Test
    public void aReceivedImageCardShowsItsTitleAndSubtitle() {
        Message2 card = message(42L, 3001, "");
        // The card's data goes in as an encoded protobuf through setContentPB, while the JSON
        // content stays empty.
        card.setContentPB(new MessageContent.MessageContentBuilder().setImageCard(new ImageCard.ImageCardBuilder()
                .setTitle(new ImageCardTitle.ImageCardTitleBuilder().setTitle(new BaseText.BaseTextBuilder().setText("Climbing spots").build())
                        .setSubtitle(new BaseText.BaseTextBuilder().setText("Three new walls").build()).build()).build()).build().encodeByteString());

        View shown = row(card);
        // The title comes back wrapped in the two marks written into the expected string; the
        // subtitle has none.
        assertEquals("\u2068Climbing spots\u2069", ((TextView) shown.findViewById(R.id.title_tv)).getText().toString());
        assertEquals("Three new walls", ((TextView) shown.findViewById(R.id.desc_tv)).getText().toString());
    }

    @Test
    public void theFactoryMakesTheRowsOfBulletinsEventsSearchesAndRecommendations() {
        FrameLayout parent = new FrameLayout(context);

        assertTrue(rows.createHolder(MessageViewType.BULLETIN_TEXT, parent) instanceof BulletinTextViewHolder);
        assertTrue(rows.createHolder(MessageViewType.SHARE_LIVE_EVENT_RECEIVE, parent) instanceof EventViewHolder);
        assertTrue(rows.createHolder(MessageViewType.SHARE_SEARCH_SEND, parent) instanceof ShareSearchReceiveViewHolder);
        assertTrue(rows.createHolder(MessageViewType.RECOMMENDATION_USER_CARD, parent) instanceof UserRecCardViewHolder);
    }
}
