package com.ss.android.ugc.aweme.im.sdk.chat.feature.reply.data.factory;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import androidx.fragment.app.Fragment;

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

import quote.QuotedContent;
import quote.QuotedItemUIState;
import ui.text2.UiText;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class IMQuotedItemUIStateFactoryTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private String quoteText(MessageStatus status, String hint) {
        return quoteText(5L, status, hint);
    }

    private String quoteText(long quotedId, MessageStatus status, String hint) {
        Message2 reply = new Message2();
        reply.setReferenceInfo(new ReferenceInfo.Builder().referenced_message_id(quotedId).referenced_message_status(status).hint(hint).build());
        QuotedItemUIState state = new IMQuotedItemUIStateFactory(context, new Fragment(), null).buildUiState(reply);
        return UiText.resolver.resolve(((QuotedContent.TextContent2) state.getContent()).getText(), context);
    }

    @Test
    public void aReplyShowsTheQuotedMessagesTextOrThatItIsGone() {
        assertEquals("hello", quoteText(MessageStatus.AVAILABLE, "{\"msg_type\":7,\"sender\":\"42\",\"content\":\"{}\",\"fallback_text\":\"hello\"}"));
        assertEquals("This message was deleted", quoteText(MessageStatus.DELETED, null));
    }

    @Test
    public void aReplyWithoutHintToAStoredRecalledMessageSaysItIsUnavailable() {
        AppContext.init(new AppInfoBuilder(RuntimeEnvironment.getApplication(), builder -> Unit.INSTANCE));
        Message2 quoted = new Message2();
        quoted.setUuid("quoted-77");
        quoted.setMsgId(77);
        quoted.setRecalled(true);
        MessageOperator.forBusiness(BusinessID.SNAIL_IM).insertMessage(quoted, null);

        assertEquals("This message is unavailable", quoteText(77L, MessageStatus.AVAILABLE, null));
    }
}
