/*
 * Checks PauseAtBottomCheck against chat notice types in a plain JUnit test with no Robolectric
 * runner: suggested-stickers and chat-request-start notices return true, while block and
 * permission-reminder-popup notices return false.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.input.suggestedemoji;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import app.im.notice.ChatNoticeItem;
import app.im.notice.ChatNoticeType;

public class SuggestedEmojiNoticeChecksTest {

    @Test
    public void onlyBottomNoticesPauseTheSuggestions() {
        assertTrue(PauseAtBottomCheck.INSTANCE.invoke(new ChatNoticeItem(ChatNoticeType.SUGGESTED_STICKERS)));
        assertTrue(PauseAtBottomCheck.INSTANCE.invoke(new ChatNoticeItem(ChatNoticeType.CHAT_REQUEST_START)));
        assertFalse(PauseAtBottomCheck.INSTANCE.invoke(new ChatNoticeItem(ChatNoticeType.BLOCK)));
        assertFalse(PauseAtBottomCheck.INSTANCE.invoke(new ChatNoticeItem(ChatNoticeType.PERMISSION_REMINDER_POPUP)));
    }
}
