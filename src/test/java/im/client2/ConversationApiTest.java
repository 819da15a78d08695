/*
 * Round-trips a message draft through ConversationApi. A conversation for "77" in inbox 0 is
 * loaded or made, its api stores a draft with text and a quoted message id through the suspend
 * fetchSuspend, and getSettings must return both values.
 */
package im.client2;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import app.im.message3.MessageDraft;

import com.bytedance.im.core.model.Conversation;
import com.bytedance.im.core.model.IMError;
import com.bytedance.im.core.proto.BusinessID;

import im.callback.Listener;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ConversationApiTest {

    @Test
    public void aSavedDraftIsReadBackWithItsQuotedMessage() throws Exception {
        List<Conversation> made = new ArrayList<>();
        // The conversation is read from made right after this call, so the listener must have been
        // called before it returns; otherwise get(0) throws IndexOutOfBoundsException.
        ImClient.companion.forBusiness(BusinessID.SNAIL_IM).loadConversationByType(0, "77", new Listener<Conversation>() {
            @Override
            public void onItem(Conversation data) {
                made.add(data);
            }

            @Override
            public void onStatus(IMError error) {
            }
        });
        ConversationApi api = ConversationApi.companion.getConversation(made.get(0).getConversationId(), BusinessID.SNAIL_IM);

        // runBlocking takes the suspend block as a lambda of scope and continuation, and blocks
        // until fetchSuspend finishes, so getSettings reads the stored draft.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, completion) -> api.fetchSuspend(new MessageDraft("see you", 7L, null), completion));

        MessageDraft read = api.getSettings();
        assertEquals("see you", read.getDraftContent());
        assertEquals(Long.valueOf(7L), read.getQuotedMessageId());
    }
}
