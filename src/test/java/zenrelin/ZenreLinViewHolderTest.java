package zenrelin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.chat.fake.IMMessage;
import app.chat.follow.MessageViewHolderInflater;
import app.chat.holder.BaseMessageViewHolder;
import app.im.session.ImSessionBasic;
import app.im.visibility.MessageViewType;
import app.message.card.BaseImage;
import app.message.card.BaseText;
import app.message.card.BaseUser;
import app.message.card.MessageContent;
import app.message.card.ZenreLin;
import app.meta.AppContext;
import app.meta.AppInfoBuilder;

import com.bytedance.im.core.model.Message2;
import com.bytedance.snail.R;

import java.util.Collections;

import kotlin.Unit;

import okio.ByteString;

import org.junit.Test;
import powercell.LegacyCellMapper;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The chat's row maker makes a portrait card row (ZenreLinViewHolder) for the portrait card kinds;
 * bound with a portrait card message (type 1806, a ZenreLin card) it shows the card's user name,
 * title and description, and hides the hint the card leaves out. The chat page's list gives the message
 * the portrait card cell.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ZenreLinViewHolderTest {

    private static BaseText text(String text) {
        return new BaseText.BaseTextBuilder().setText(text).build();
    }

    @Test
    public void aPortraitCardRowShowsTheCardsLines() {
        Application context = RuntimeEnvironment.getApplication();
        AppContext.init(new AppInfoBuilder(context, builder -> Unit.INSTANCE));
        ZenreLin card = new ZenreLin.Builder()
                .setImage(new BaseImage.BaseImageBuilder().setUrlList(Collections.singletonList("https://example.invalid/p.jpg")).build())
                .setUserInfo(new BaseUser.BaseUserBuilder().setNickname(text("Ann")).build())
                .setTitle(text("Ann's portrait"))
                .setSubTitle(text("Made this week"))
                .build();
        Message2 message = new Message2();
        message.setUuid("p1");
        message.setSender(42L);
        message.setMsgType(1806);
        message.setContentPB(ByteString.of(MessageContent.ADAPTER.encode(new MessageContent.MessageContentBuilder().setZenreLin(card).build())));

        BaseMessageViewHolder<?> holder = new MessageViewHolderInflater(new ImSessionBasic("0:1:2:5"), context)
                .createHolder(MessageViewType.PORTRAIT_CARD_RECEIVE, new FrameLayout(context));
        assertTrue(holder instanceof ZenreLinViewHolder);
        holder.bindData(new IMMessage(message, 0, 0), 0, 0, null, 0, BaseMessageViewHolder.CellUpdateFlags.FULL);

        View row = holder.itemView;
        assertEquals("Ann", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("Ann's portrait", ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("Made this week", ((TextView) row.findViewById(R.id.tv_desc)).getText().toString());
        assertEquals(View.GONE, row.findViewById(R.id.tv_hint).getVisibility());
        // The chat page's message list gives a received portrait card the portrait card cell (ZenreLinReceiveLegacyCompatViewHolder).
        assertTrue(LegacyCellMapper.toPowerItem(new IMMessage(message, 0, 0), false) instanceof celldata.ZenreLinReceiveData);
    }
}
