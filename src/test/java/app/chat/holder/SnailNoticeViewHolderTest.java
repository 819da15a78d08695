/*
 * Notice rows are created straight from MessageViewType values, not from what a message contains,
 * and each is bound to the same bare message. The shared bind helper reuses one inflater and one
 * parent for all three kinds and returns the notice_text view. Each notice is compared against the
 * app's own string resources. The unsupported notice is the only one whose link is checked, both
 * as text and as a span.
 */
package app.chat.holder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.text.Spanned;
import android.text.style.ClickableSpan;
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

/**
 * The chat list's row factory shows removed, unavailable and unsupported snail messages in the notice
 * row: each kind its own notice, the unsupported one with its link to open the chat elsewhere.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SnailNoticeViewHolderTest {

    /**
     * Message type 7 and sender 42 are the same for every kind, so any difference in the notice
     * comes only from the view type passed in; the uuid is "m-" followed by the enum name.
     */
    private static TextView bind(MessageViewHolderInflater rows, MessageViewType type, FrameLayout parent) {
        BaseMessageViewHolder holder = rows.createHolder(type, parent);
        assertTrue(holder instanceof SnailNoticeViewHolder);
        Message2 message = new Message2();
        message.setUuid("m-" + type);
        message.setSender(42L);
        message.setMsgType(7);
        holder.bindData(new IMMessage(message, 0, 0), 0, 0, null, 0, BaseMessageViewHolder.CellUpdateFlags.FULL);
        return holder.itemView.findViewById(R.id.notice_text);
    }

    @Test
    public void snailNoticesShowTheirKindsNotice() {
        Application context = RuntimeEnvironment.getApplication();
        AppContext.init(new AppInfoBuilder(context, builder -> Unit.INSTANCE));
        MessageViewHolderInflater rows = new MessageViewHolderInflater(new ImSessionBasic("0:1:2:5"), context);
        FrameLayout parent = new FrameLayout(context);

        // The violation kind is checked in its receive form and the unavailable kind in its send
        // form.
        assertEquals(context.getString(R.string.im_snail_violation_notice), bind(rows, MessageViewType.SNAIL_VIOLATION_RECEIVE, parent).getText().toString());
        assertEquals(context.getString(R.string.im_snail_unavailable_notice), bind(rows, MessageViewType.SNAIL_UNAVAILABLE_SEND, parent).getText().toString());

        TextView text = bind(rows, MessageViewType.SNAIL_UNSUPPORTED_RECEIVE, parent);
        String link = context.getString(R.string.im_snail_unsupported_link);
        // The expected text is the notice string with the link string substituted into its format
        // argument.
        assertEquals(context.getString(R.string.im_snail_unsupported_notice, link), text.getText().toString());
        Spanned spanned = (Spanned) text.getText();
        ClickableSpan[] spans = spanned.getSpans(0, spanned.length(), ClickableSpan.class);
        // Exactly one clickable span is allowed, so no other part of the notice is tappable.
        assertEquals(1, spans.length);
        // The span's start and end must cover the link text exactly, no more and no less.
        assertEquals(link, spanned.subSequence(spanned.getSpanStart(spans[0]), spanned.getSpanEnd(spans[0])).toString());
    }
}
