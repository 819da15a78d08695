/*
 * Round-trips a message draft through MessageDraftVM. A conversation is created in the SNAIL_IM
 * client, a draft holding an @-mention is stored for it, and the draft is then restored while the
 * loading flag is on. Once the main looper is drained, the restore must have brought back the
 * text, marked the draft as holding a mention and turned loading off.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.input.draft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.text.SpannableStringBuilder;

import com.bytedance.im.core.model.Conversation;
import com.bytedance.im.core.model.IMError;
import com.bytedance.im.core.proto.BusinessID;

import im.callback.Listener;
import im.client2.ConversationApi;
import im.client2.ImClient;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.Dispatchers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MessageDraftVMTest {

    @Test
    public void aStoredDraftIsRestoredWithItsMentionFlagAndEndsTheLoading() {
        List<Conversation> made = new ArrayList<>();
        // made.get(0) is read right after this call with nothing awaited, so the test relies on
        // onItem having run before loadConversationByType returns; an empty list would throw
        // there.
        ImClient.companion.forBusiness(BusinessID.SNAIL_IM).loadConversationByType(0, "88", new Listener<Conversation>() {
            @Override
            public void onItem(Conversation data) {
                made.add(data);
            }

            @Override
            public void onStatus(IMError error) {
            }
        });
        ConversationApi api = ConversationApi.companion.getConversation(made.get(0).getConversationId(), BusinessID.SNAIL_IM);
        MessageDraftVM vm = new MessageDraftVM(Dispatchers.getUnconfined());

        vm.storeMessageDraft(api, null, new SpannableStringBuilder("see you @ann"), BusinessID.SNAIL_IM);
        // Loading is switched on before the restore so that the last assertion proves
        // restoreMessageDraft turns it off.
        vm.showLoading();
        vm.restoreMessageDraft(api, BusinessID.SNAIL_IM);
        // Idling the main looper runs any work the restore posted there before the flows are read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("see you @ann", vm.getDraftState().getValue().getDraftContent());
        assertTrue(vm.getHasMention().getValue());
        assertFalse(vm.getLoading().getValue());
    }
}
