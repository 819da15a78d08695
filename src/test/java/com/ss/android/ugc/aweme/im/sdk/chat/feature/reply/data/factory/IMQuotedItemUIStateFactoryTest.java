/*
 * Checks the quote shown above a reply, which IMQuotedItemUIStateFactory builds from the reply's
 * ReferenceInfo and local ext. Helpers build a reply that carries only reference data, run
 * buildUiState and resolve the text content into a string. The tests cover a hint with fallback
 * text, a deleted status, a recalled message stored in the IM client, and replied templates for
 * text, photo, video and sticker references.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.feature.reply.data.factory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.meta.AppContext;
import app.meta.AppInfoBuilder;

import com.bytedance.im.core.model.Message2;
import com.bytedance.im.core.proto.BusinessID;
import com.bytedance.im.core.proto.MessageStatus;
import com.bytedance.im.core.proto.ReferenceInfo;

import im.client2.MessageOperator;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import quote.MessageClickEvent;
import quote.QuotedContent;
import quote.QuotedItemUIState;
import quote.media.QuotedSticker;
import ui.text2.UiText;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class IMQuotedItemUIStateFactoryTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Quotes message id 5, an id these tests never store, so the result depends on status and hint
     * alone.
     */
    private String quoteText(MessageStatus status, String hint) {
        return quoteText(5L, status, hint);
    }

    private String quoteText(long quotedId, MessageStatus status, String hint) {
        Message2 reply = new Message2();
        reply.setReferenceInfo(new ReferenceInfo.Builder().referenced_message_id(quotedId).referenced_message_status(status).hint(hint).build());
        QuotedItemUIState state = new IMQuotedItemUIStateFactory(context, new Fragment(), null).buildUiState(reply);
        // Casts to the text variant, so a factory result with any other content type fails with a
        // ClassCastException rather than an assertion.
        return UiText.resolver.resolve(((QuotedContent.TextContent2) state.getContent()).getText(), context);
    }

    @Test
    public void aReplyShowsTheQuotedMessagesTextOrThatItIsGone() {
        // The hint is JSON describing the quoted message. Its fallback_text is the string the
        // quote must show.
        assertEquals("hello", quoteText(MessageStatus.AVAILABLE, "{\"msg_type\":7,\"sender\":\"42\",\"content\":\"{}\",\"fallback_text\":\"hello\"}"));
        assertEquals("This message was deleted", quoteText(MessageStatus.DELETED, null));
    }

    @Test
    public void aReplyWithoutHintToAStoredRecalledMessageSaysItIsUnavailable() {
        // AppContext is initialized here, before the IM client is asked to store the recalled
        // message.
        AppContext.init(new AppInfoBuilder(RuntimeEnvironment.getApplication(), builder -> Unit.INSTANCE));
        Message2 quoted = new Message2();
        quoted.setUuid("quoted-77");
        quoted.setMsgId(77);
        quoted.setRecalled(true);
        MessageOperator.forBusiness(BusinessID.SNAIL_IM).insertMessage(quoted, null);

        // Status is AVAILABLE and there is no hint, yet the stored message with id 77 is recalled,
        // and the expected text follows from that.
        assertEquals("This message is unavailable", quoteText(77L, MessageStatus.AVAILABLE, null));
    }

    /** The quote of a reply to a message of refType whose replied template (JSON) the reply keeps. */
    private QuotedItemUIState templatedQuote(long refType, String template) {
        // Unlike quoteText, this helper adds the fragment to a real activity and passes the
        // activity as the factory's context.
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        Fragment fragment = new Fragment();
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "chat").commitNow();
        Message2 reply = new Message2();
        reply.setReferenceInfo(new ReferenceInfo.Builder().referenced_message_id(5L).ref_message_type(refType).build());
        // The template JSON goes into the reply's local ext under REPLIED_TEMPLATE. The reference
        // type set above decides which text each template yields.
        reply.getLocalExt().put("REPLIED_TEMPLATE", template);
        return new IMQuotedItemUIStateFactory(activity, fragment, null).buildUiState(reply);
    }

    private String templatedQuoteText(long refType, String template) {
        QuotedItemUIState state = templatedQuote(refType, template);
        return UiText.resolver.resolve(((QuotedContent.TextContent2) state.getContent()).getText(), RuntimeEnvironment.getApplication());
    }

    @Test
    public void aReplyToATextWhoseRepliedTemplateIsOnSaysItIsAReply() {
        assertEquals("Replied to your message", templatedQuoteText(7L, "{\"isEnabled\":true}"));
    }

    @Test
    public void aReplyToAnExpiredPhotoSaysItIsUnavailable() {
        // Reference type 1802 with isExpired gives the photo text. Type 1803 with isUnavailable,
        // in the next test, gives the video text.
        assertEquals("Photo unavailable", templatedQuoteText(1802L, "{\"isExpired\":true}"));
    }

    @Test
    public void aReplyToAGoneVideoSaysItIsUnavailable() {
        assertEquals("Video unavailable", templatedQuoteText(1803L, "{\"isUnavailable\":true}"));
    }

    @Test
    public void aReplyToAStickerShowsTheStickerAndOpensItsSet() {
        // A sticker template yields sticker content, not text. So it is checked by type, along
        // with a click state that opens the sticker set.
        QuotedItemUIState state = templatedQuote(1805L, "{\"stickerSetId\":\"set-1\",\"stickerType\":\"1\"}");
        assertTrue(state.getContent() instanceof QuotedSticker);
        assertTrue(state.getOnClickUIState() instanceof MessageClickEvent.StickerSetClick);
    }
}
