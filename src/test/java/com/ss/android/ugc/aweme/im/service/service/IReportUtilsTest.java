/*
 * Checks how IReportUtils.ReportSource.FromConversation turns a conversation into
 * ChatReportParams. The fields checked are the conversation id, the report type "im", the
 * conversation type, the cache count and the enter method. One conversation comes from the IM
 * client for SNAIL_IM; the other is built by hand with the system account as a member.
 */
package com.ss.android.ugc.aweme.im.service.service;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.bytedance.im.core.model.Conversation;
import com.bytedance.im.core.model.IMError;
import com.bytedance.im.core.proto.BusinessID;
import com.ss.android.ugc.aweme.im.common.model.ChatReportParams;

import im.callback.Listener;
import im.client2.ImClient;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class IReportUtilsTest {

    /**
     * Collects what loadConversationByType hands to onItem and returns the first item. This relies
     * on the listener being called before the method returns; otherwise get(0) throws
     * IndexOutOfBoundsException.
     */
    private Conversation chatWith(String uid) {
        List<Conversation> made = new ArrayList<>();
        ImClient.companion.forBusiness(BusinessID.SNAIL_IM).loadConversationByType(0, uid, new Listener<Conversation>() {
            @Override
            public void onItem(Conversation data) {
                made.add(data);
            }

            // Errors are ignored here, so a failed load shows up only as the empty list reaching
            // get(0).
            @Override
            public void onStatus(IMError error) {
            }
        });
        return made.get(0);
    }

    private ChatReportParams reportOf(Conversation conversation) {
        // Fixed inputs: enter method "long_press", "chat" and cache count 3, which the first test
        // reads back through getEnterMethod and getCacheCount.
        return new IReportUtils.ReportSource.FromConversation(conversation, "long_press", "chat", 3, BusinessID.SNAIL_IM).build();
    }

    @Test
    public void aSingleChatIsReportedAsAnImChatWithItsSelection() {
        Conversation conversation = chatWith("4301");

        ChatReportParams report = reportOf(conversation);

        assertEquals(conversation.getConversationId(), report.getConversationId());
        assertEquals("im", report.getReportType());
        // The client-made chat with uid 4301 is expected to report conversation type 0.
        assertEquals(0, report.getConversationType());
        assertEquals(3, report.getCacheCount());
        assertEquals("long_press", report.getEnterMethod());
    }

    @Test
    public void aChatWithTheSpecialAccountHasChatType1() {
        // As the server hands it over: the system account (uid -100) and the signed-in user.
        Conversation conversation = new Conversation();
        conversation.setConversationId("0:1:-100:4302");
        conversation.setConversationType(1);
        conversation.setMemberIds(Arrays.asList(-100L, 4302L));

        // The hand-built conversation with the -100 member is expected to report type 1, unlike
        // the 0 of the ordinary chat above.
        assertEquals(1, reportOf(conversation).getConversationType());
    }
}
