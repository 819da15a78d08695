/*
 * Builds the row for MessageViewType.IMAGE_CARD_MULTI_RECEIVE through MessageViewHolderInflater,
 * binds an ImageCardContent whose title text is empty, then reads the row's views by id.
 * AppContext must be initialised before the inflater is built. bindTemplate is reached through a
 * cast to ImageCardMultiReceiveViewHolder, which is why the instanceof check comes first: a wrong
 * holder type then fails as an assertion rather than a ClassCastException.
 */
package imagecard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.chat.follow.MessageViewHolderInflater;
import app.chat.holder.BaseMessageViewHolder;
import app.component.IconComponent;
import app.component.ImageContent;
import app.component.TextComponent;
import app.im.session.ImSessionBasic;
import app.im.visibility.MessageViewType;
import app.meta.AppContext;
import app.meta.AppInfoBuilder;

import com.bytedance.im.core.model.Message2;
import com.bytedance.snail.R;

import content.ImageCardContent;

import java.util.Collections;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The chat list's row factory shows a received shared-content image card in its own row: a card without a
 * title shows the default title, its description, and the provider's own icon in place of the plain one.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ImageCardMultiReceiveViewHolderTest {

    @Test
    public void sharedContentCardShowsDefaultTitleDescriptionAndProviderIcon() {
        Application context = RuntimeEnvironment.getApplication();
        // AppContext.init runs before any row is inflated. The builder lambda changes nothing and
        // returns Unit.INSTANCE, as a Kotlin function returning Unit requires when written in
        // Java.
        AppContext.init(new AppInfoBuilder(context, builder -> Unit.INSTANCE));
        // The inflater is bound to a session built from a fixed conversation id and to the
        // application context.
        MessageViewHolderInflater rows = new MessageViewHolderInflater(new ImSessionBasic("0:1:2:5"), context);
        // A bare FrameLayout is the parent view passed to createHolder.
        BaseMessageViewHolder holder = rows.createHolder(MessageViewType.IMAGE_CARD_MULTI_RECEIVE, new FrameLayout(context));
        assertTrue(holder instanceof ImageCardMultiReceiveViewHolder);

        // One IconComponent, whose only URL is a file path that does not exist, serves as both the
        // card body's icon and the single image's icon. The remaining constructor arguments are
        // null or zero.
        IconComponent icon = new IconComponent(null, Collections.singletonList("file:///none/icon.png"), null, 0, 0, null, null);
        // The body's first TextComponent is empty; this is the case expected to produce the
        // default provider title. The second is the description checked below.
        ImageCardContent card = new ImageCardContent(null, null,
                new ImageCardContent.Body(new TextComponent(""), new TextComponent("Three new posts"), icon),
                Collections.singletonList(new ImageContent(icon, "1", null)), "snail://chat");
        ((ImageCardMultiReceiveViewHolder) holder).bindTemplate(new Message2(), null, card);

        View row = holder.itemView;
        // The title is bidi-isolated, as every card title.
        assertEquals("\u2068" + context.getString(R.string.im_ic_shared_content_provider_title) + "\u2069",
                ((TextView) row.findViewById(R.id.title_tv)).getText().toString());
        // The description must both be visible and carry the body text exactly.
        TextView desc = row.findViewById(R.id.desc_tv);
        assertEquals(View.VISIBLE, desc.getVisibility());
        assertEquals("Three new posts", desc.getText().toString());
        // icon_iv showing while icon_tux is GONE is how the row shows the provider's icon in place
        // of the plain one.
        assertEquals(View.VISIBLE, row.findViewById(R.id.icon_iv).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.icon_tux).getVisibility());
    }
}
