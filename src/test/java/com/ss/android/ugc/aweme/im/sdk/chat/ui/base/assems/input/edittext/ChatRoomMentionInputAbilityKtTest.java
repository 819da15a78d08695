/*
 * Covers the chat input's mention helpers. buildMentionResult maps a cursor position and a text to
 * the mention panel's search key and whether the panel hides. The second test inserts a mention
 * into a FetchLogger input, then checks its span, the empty search right after it, and that
 * deleting one of its characters removes it whole and reports its uid.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.input.edittext;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.text.SpannableStringBuilder;
import android.text.Spanned;

import app.mention.MentionPanelUpdateResult;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.view.FetchLogger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChatRoomMentionInputAbilityKtTest {

    @Test
    public void theSearchKeyIsTheTextTypedAfterTheLastAtSign() {
        // Cursor 6 is the end of "hi @bo", so the text between the last @ and the cursor is "bo"
        // and the panel stays open.
        MentionPanelUpdateResult typing = ChatRoomMentionInputAbilityKt.buildMentionResult(6, new SpannableStringBuilder("hi @bo"));
        assertEquals("bo", typing.getSearchKey());
        assertFalse(typing.getHidePanel());

        // With no @ before cursor 2 there is no key, and the result asks for the panel to hide.
        MentionPanelUpdateResult noAt = ChatRoomMentionInputAbilityKt.buildMentionResult(2, new SpannableStringBuilder("hi"));
        assertNull(noAt.getSearchKey());
        assertTrue(noAt.getHidePanel());
    }

    @Test
    public void aMentionInTheInputEndsTheSearchUntilTheCursorLeavesIt() {
        FetchLogger input = new FetchLogger(RuntimeEnvironment.getApplication());
        // A one-element array lets the lambda record the reported uid, since Java lambdas capture
        // only effectively final locals.
        String[] deleted = {null};
        input.setOnMentionDeleted(uid -> {
            deleted[0] = uid;
            return kotlin.Unit.INSTANCE;
        });
        input.setText("@an");
        input.setSelection(3);
        input.insertMention("ann", "42", "an", false, 0);
        assertEquals("@ann", input.getText().toString());
        FetchLogger.MentionSpan[] spans = input.getText().getSpans(0, 4, FetchLogger.MentionSpan.class);
        assertEquals(1, spans.length);
        assertEquals(0, spans[0].getRange().getStart());
        assertEquals(4, spans[0].getRange().getEnd());

        // Right at the end of the mention there is nothing to search.
        MentionPanelUpdateResult atMention = ChatRoomMentionInputAbilityKt.buildMentionResult(4, input.getText());
        assertNull(atMention.getSearchKey());

        // Deleting a character of the mention removes the whole mention and reports its uid.
        input.getText().delete(3, 4);
        assertEquals("", input.getText().toString());
        assertEquals("42", deleted[0]);
    }
}
