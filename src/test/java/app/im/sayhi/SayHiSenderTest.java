/*
 * Checks that tracking a say-hi entrance click for uid 4402 sends one message into that user's
 * conversation carrying the say_hi_sticker_v1 light-interaction ext. It also checks that the user
 * is recorded in the chat toast store but not marked.
 */
package app.im.sayhi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.meta.AppContext;
import app.meta.AppInfoBuilder;

import chattoast.ChatToastHelper;

import com.bytedance.im.core.model.Conversation;
import com.bytedance.im.core.model.IMError;
import com.bytedance.im.core.model.Message2;
import com.bytedance.im.core.proto.BusinessID;

import im.callback.Listener;
import im.client2.ImClient;
import im.client2.MessageOperator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SayHiSenderTest {

    @Test
    public void aSayHiFromTheEntranceSendsTheStickerIntoTheUsersChatAndRecordsTheUser() {
        // AppContext is set up on the Robolectric application before the sender runs; the builder
        // lambda adds no settings.
        AppContext.init(new AppInfoBuilder(RuntimeEnvironment.getApplication(), builder -> Unit.INSTANCE));
        List<Conversation> made = new ArrayList<>();
        // Opens the conversation with 4402 first so its id is known for the query below;
        // made.get(0) relies on the callback having run before the call returns.
        ImClient.companion.forBusiness(BusinessID.SNAIL_IM).loadConversationByType(0, "4402", new Listener<Conversation>() {
            @Override
            public void onItem(Conversation data) {
                made.add(data);
            }

            @Override
            public void onStatus(IMError error) {
            }
        });
        String conversationId = made.get(0).getConversationId();
        Map<String, String> params = new HashMap<>();
        params.put("enter_from", "chat");

        // The sticker must be stored within this call, since the query right after it runs without
        // waiting.
        SayHiSender.INSTANCE.trackEntranceClick(RuntimeEnvironment.getApplication(), "4402", null, false, params, false, null);

        // Asks for up to 10 messages over the time range 0 to Long.MAX_VALUE, so the one sticker
        // is found whatever its timestamp.
        List<Message2> sent = MessageOperator.forBusiness(BusinessID.SNAIL_IM).queryMessages(conversationId, 0, Long.MAX_VALUE, 10, true, null, false, true);
        assertEquals(1, sent.size());
        assertEquals("say_hi_sticker_v1", sent.get(0).getExtValue("a:light_interaction_name"));
        assertTrue(ChatToastHelper.INSTANCE.isRecorded("4402", ChatToastHelper.INSTANCE.getKeva()));
        // Only a say-hi with a greeting id marks the user.
        assertFalse(ChatToastHelper.INSTANCE.isMarked("4402", ChatToastHelper.INSTANCE.getKeva(), false));
    }
}
