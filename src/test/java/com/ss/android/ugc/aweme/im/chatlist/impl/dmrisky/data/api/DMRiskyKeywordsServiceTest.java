/*
 * Checks DMRiskyKeywordsService against the shared RiskyKeywordsCache. An incoming text containing
 * a cached keyword is risky and text without one is not. A message stops being risky once
 * recordMessage has been called on it.
 */
package com.ss.android.ugc.aweme.im.chatlist.impl.dmrisky.data.api;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.bytedance.im.core.model.Message2;

import java.util.Collections;
import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import riskykeywords.RiskyKeywordsCache;

@RunWith(RobolectricTestRunner.class)
public class DMRiskyKeywordsServiceTest {

    /**
     * Builds an incoming text message of type 7 from another sender, with the text in a JSON
     * content body and an empty HashMap as its local ext.
     */
    private static Message2 incomingText(String text) {
        Message2 message = new Message2();
        message.setMsgType(7);
        message.setSender(424242L);
        message.setConversationId("0:1:1:424242");
        message.setContent("{\"text\":\"" + text + "\"}");
        message.setLocalExt(new HashMap<>());
        return message;
    }

    @Test
    public void anIncomingTextWithAFetchedKeywordIsRiskyUntilTheUserRevealsIt() {
        // The keywords as the server's keyword list would fill them.
        RiskyKeywordsCache.INSTANCE.update(Collections.singletonList("free coins"));
        DMRiskyKeywordsService service = new DMRiskyKeywordsService();
        // The cached keyword is lower case and the message says FREE COINS, so the match below
        // ignores case.
        Message2 risky = incomingText("Click here for FREE COINS");

        assertTrue(service.isRisky(risky));
        assertFalse(service.isRisky(incomingText("see you tomorrow")));

        service.recordMessage(risky);
        assertFalse(service.isRisky(risky));
        // The cache is a process-wide singleton, so it is emptied to keep the keyword out of other
        // tests.
        RiskyKeywordsCache.INSTANCE.clear();
    }
}
