/*
 * Sends a picked GIF and a panel sticker through SendMessageVM into fresh SNAIL_IM conversations,
 * then reads the stored messages back through MessageOperator. Each test checks that exactly one
 * message was stored and that its JSON content and extensions carry the sticker id, the media url
 * and where it came from: the giphy source for the GIF, the DM sticker panel entry point for the
 * sticker.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.input.sendmsg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.bytedance.im.core.model.Conversation;
import com.bytedance.im.core.model.IMError;
import com.bytedance.im.core.model.Message2;
import com.bytedance.im.core.proto.BusinessID;
import com.ss.android.ugc.aweme.base.model.UrlModel;
import com.ss.android.ugc.aweme.im.common.model.IMGiphyInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.robolectric.RuntimeEnvironment;
import com.ss.android.ugc.aweme.im.common.model.SetSticker;
import com.ss.android.ugc.aweme.im.sdk.chat.viewmodel.SendMessageViewModel;

import emojimodel.EmojiListItem;
import emojimodel.EmojiModel;
import im.client2.ImClient;
import im.client2.MessageOperator;
import im.callback.Listener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SendMessageVMTest {

    /**
     * Creates a conversation for the key and returns its id; each test uses its own key, so its
     * message count starts at zero. It relies on onItem having run before loadConversationByType
     * returns, otherwise made.get(0) throws.
     */
    private static String newConversation(String key) {
        List<Conversation> made = new ArrayList<>();
        ImClient.companion.forBusiness(BusinessID.SNAIL_IM).loadConversationByType(0, key, new Listener<Conversation>() {
            @Override
            public void onItem(Conversation data) {
                made.add(data);
            }

            @Override
            public void onStatus(IMError error) {
            }
        });
        return made.get(0).getConversationId();
    }

    @Test
    public void aPickedGifIsSentAsGifContentWithItsSource() {
        String conversationId = newConversation("5502");
        EmojiModel gif = new EmojiModel();
        gif.setId("g42");
        gif.setCategory(3);
        gif.setWidth(120);
        gif.setHeight(80);
        UrlModel url = new UrlModel();
        url.setUrlList(Collections.singletonList("https://gif.example/42.gif"));
        gif.setUrlModel(url);
        EmojiListItem item = new EmojiListItem();
        item.setEmojiModel(gif);
        item.setGiphyInfo(new IMGiphyInfo("g42", null, null, null, null, null, false, 1, null, false));

        new SendMessageVM().sendBaseEmoji(BusinessID.SNAIL_IM, item, conversationId, Collections.singletonMap("enter_method", "panel"), null,
                im.client2.EventTracker.newSendBuilder(BusinessID.SNAIL_IM));

        // Reads up to 10 of the conversation's messages. Nothing is awaited after the send, so the
        // message must already be stored when sendBaseEmoji returns, and in a fresh conversation
        // the single one found is the one just sent.
        List<Message2> messages = MessageOperator.forBusiness(BusinessID.SNAIL_IM).queryMessages(conversationId, 0, 0, 10, false, null, false, true);
        assertEquals(1, messages.size());
        Message2 message = messages.get(0);
        assertEquals(5, message.getMsgType());
        // The stored content doubles as the failure message, so a failed check prints the JSON.
        assertTrue(message.getContent(), message.getContent().contains("\"type\":502"));
        assertTrue(message.getContent(), message.getContent().contains("\"sticker_id\":\"g42\""));
        assertTrue(message.getContent(), message.getContent().contains("42.gif"));
        assertEquals("giphy", message.getExtValue("a:src"));
    }

    @Test
    public void aPanelStickerIsSentWithItsIdAndEntryPoint() {
        String conversationId = newConversation("4407");
        // Gson fills the sticker, including the nested animate url list, from the field names in
        // the JSON.
        SetSticker sticker = new com.google.gson.Gson().fromJson(
                "{\"stickerId\":77,\"stickerType\":1,\"animateUrl\":{\"midResolutionUrl\":{\"url_list\":[\"https://s.example/77.webp\"]}}}",
                SetSticker.class);

        new SendMessageVM().sendSticker(BusinessID.SNAIL_IM, sticker, conversationId,
                SendMessageViewModel.StickerPanelSource.DM_STICKER_PANEL, null, null,
                im.client2.EventTracker.newSendBuilder(BusinessID.SNAIL_IM), RuntimeEnvironment.getApplication());

        List<Message2> messages = MessageOperator.forBusiness(BusinessID.SNAIL_IM).queryMessages(conversationId, 0, 0, 10, false, null, false, true);
        assertEquals(1, messages.size());
        Message2 message = messages.get(0);
        // The numeric stickerId 77 shows up in the content as the string "77".
        assertTrue(message.getContent(), message.getContent().contains("\"sticker_id\":\"77\""));
        // The DM_STICKER_PANEL source is kept in the local extensions as the enter_method value
        // "dm_sticker_panel".
        assertEquals("dm_sticker_panel", message.getLocalExt().get("enter_method"));
    }
}
