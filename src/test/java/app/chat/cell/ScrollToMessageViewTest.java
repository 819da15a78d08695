/*
 * Renders a story reaction row in a real PowerList on a Robolectric page and reads its quoted
 * area. The page registers a quote builder as an ability. StoryReactionProtocol turns the reply
 * message into a skeleton, which is added to the list state. After the looper runs and the list is
 * measured and laid out, the first child is the row under test. Each test changes only the
 * QuotedContent the builder returns: text in one, a thumbnail in the other.
 */
package app.chat.cell;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.chat.intercept.ContentMessageInterceptor;
import com.bytedance.assem.provider.LogicAssemExtKt;
import com.bytedance.ies.powerlist.PowerList;
import com.bytedance.im.core.model.Message2;
import com.bytedance.snail.R;
import com.ss.android.ugc.aweme.im.sdk.chat.feature.quoted.factory.IQuotedItemUIStateFactory;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.skeleton.protocols.StoryReactionPowerCellReceive;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.skeleton.protocols.StoryReactionProtocol;

import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import chat.content.ChatContentParser;
import quote.MessageClickEvent;
import quote.QuotedContent;
import quote.QuotedItemUIState;
import quote.QuotedTag;
import quote.media.QuotedThumbnail;
import com.bytedance.im.core.proto.ReferenceInfo;
import com.ss.android.ugc.aweme.base.model.UrlModel;
import okio.ByteString;
import skeleton.SkeletonResult;
import ui.text2.UiText;

/** A story reaction row: its content is the quoted area, which shows what the reply quotes. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ScrollToMessageViewTest {

    /**
     * The host fragment's whole view is the PowerList, so the list uses the page's context and the
     * row becomes its first child.
     */
    public static final class Page extends Fragment {
        PowerList list;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
            list = new PowerList(inflater.getContext());
            return list;
        }
    }

    /** The page's quote builder: every reply quotes content from "Ann". */
    private static final class Quotes implements IQuotedItemUIStateFactory {
        /**
         * Handed back unchanged on every call, so each test decides what the row quotes.
         */
        private final QuotedContent content;

        Quotes(QuotedContent content) {
            this.content = content;
        }

        @Override
        public QuotedItemUIState buildUiState(Message2 message) {
            // Only the content differs between tests; the title is always the resolved plain text
            // Ann, and the click event does nothing.
            return new QuotedItemUIState(false, new QuotedTag.ResolvedTag<UiText>(new UiText.PlainText("Ann")), content,
                    MessageClickEvent.NoneClick.INSTANCE);
        }

        @Override
        public List<ContentMessageInterceptor> getProcessors() {
            return Collections.emptyList();
        }
    }

    /** The row of a reply (an emoji) that quotes content, on a page whose quote builder gives that content. */
    private static View replyRow(QuotedContent quoted) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Page page = new Page();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        // Registered on the page before any row is added, so it is in place ahead of the bind the
        // list runs later.
        LogicAssemExtKt.registerAbility(page, new Quotes(quoted), IQuotedItemUIStateFactory.class, null);
        Message2 reply = new Message2();
        reply.setMsgType(7);
        reply.setMsgId(11L);
        reply.setContent("{\"text\":\"\uD83D\uDE0D\"}");
        // The reference info makes the message a reply that quotes something; its trailing field
        // is an empty ByteString.
        reply.setReferenceInfo(new ReferenceInfo(7L, 7L, null, "moment", null, 42L, ByteString.EMPTY));

        // The cell class is registered on the list before the skeleton it shows is added to the
        // state.
        page.list.registerCell(StoryReactionPowerCellReceive.class);
        page.list.getState().add(new StoryReactionProtocol().buildReceiveSkeleton(Collections.singletonList(reply), reply, 0,
                new SkeletonResult(reply, ChatContentParser.parse(reply))), null);
        // Runs the work posted on the main looper, so the state change reaches the list before
        // measuring.
        ShadowLooper.idleMainLooper();
        // Exact 480 by 800 specs give the list a fixed size, so layout creates the row at child
        // index 0.
        page.list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        page.list.layout(0, 0, 480, 800);
        return page.list.getChildAt(0);
    }

    @Test
    public void theStoryReactionRowShowsTheQuote() {
        View row = replyRow(new QuotedContent.TextContent2(new UiText.PlainText("See you at eight")));
        assertEquals("See you at eight", ((TextView) row.findViewById(R.id.quoted_text)).getText().toString());
        assertEquals("Ann", ((TextView) row.findViewById(R.id.quoted_title)).getText().toString());
        assertEquals(View.VISIBLE, row.findViewById(R.id.quoted_title).getVisibility());
    }

    @Test
    public void aReplyToAStoryShowsItsReactionOverTheStory() {
        // With a thumbnail as the quote, the assertions expect the reply's own text to appear as
        // the reaction and the media container to be visible.
        View row = replyRow(new QuotedThumbnail(new UrlModel(), null));

        TextView reaction = row.findViewById(R.id.im_quoted_reaction_text);
        assertEquals(View.VISIBLE, reaction.getVisibility());
        assertEquals("\uD83D\uDE0D", reaction.getText().toString());
        assertEquals(View.VISIBLE, row.findViewById(R.id.quoted_media_container).getVisibility());
    }
}
