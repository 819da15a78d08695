/*
 * Feeds MessageViewHelper.buildTip with SystemContent that Gson parses from JSON. The tips text
 * holds {{key}} placeholders, and the template list gives each key a name and an action number.
 * When every action is one the helper handles, each placeholder becomes its name and is covered by
 * a ClickSpan. When one is not, the fallback_tips text is shown with no spans, and the tip's
 * report flags record which of the two was shown.
 */
package notice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.text.Spanned;

import com.bytedance.im.core.model.Message2;
import com.google.gson.Gson;
import com.ss.android.ugc.aweme.im.message.content.SystemContent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MessageViewHelperTest {

    private static SystemContent notice(String json) {
        return new Gson().fromJson(json, SystemContent.class);
    }

    @Test
    public void eachTemplateKeyBecomesItsNameAndATappableSpan() {
        // Two keys, u and b, with actions 9 and 2.
        SystemContent content = notice("{\"tips\":\"{{u}} can't get your messages. {{b}}\",\"template\":["
                + "{\"key\":\"u\",\"name\":\"Robin\",\"action\":9},{\"key\":\"b\",\"name\":\"Unblock\",\"action\":2}]}");

        MessageViewHelper.Tip tip = MessageViewHelper.INSTANCE.buildTip(new Message2(), content, null, 0xFF0000FF, 0, false, null);

        // Each {{key}} is replaced by its name, so neither braces nor keys remain in the text.
        assertEquals("Robin can't get your messages. Unblock", tip.getString().toString());
        Spanned text = (Spanned) tip.getString();
        // getString is cast to Spanned so the ClickSpans placed on the text can be read back.
        MessageViewHelper.ClickSpan[] spans = text.getSpans(0, text.length(), MessageViewHelper.ClickSpan.class);
        assertEquals(2, spans.length);
        // The first name opens the string, so its span starts at 0. The second span covers exactly
        // Unblock, at the end.
        assertEquals(0, text.getSpanStart(spans[0]));
        assertEquals("Unblock", text.subSequence(text.getSpanStart(spans[1]), text.getSpanEnd(spans[1])).toString());
        // Both template entries are kept on the tip.
        assertEquals(2, tip.getTemplates().size());
        assertTrue(tip.getReportShowSpannableInlineDMOption());
    }

    @Test
    public void aKeyWithAnActionThisAppDoesNotKnowShowsTheFallbackTextInstead() {
        // Action 999 is one the helper does not handle, so the whole tip, not just that key, is
        // replaced by fallback_tips.
        SystemContent content = notice("{\"tips\":\"Tap {{x}}\",\"fallback_tips\":\"Update the app to see this\","
                + "\"template\":[{\"key\":\"x\",\"name\":\"here\",\"action\":999}]}");

        MessageViewHelper.Tip tip = MessageViewHelper.INSTANCE.buildTip(new Message2(), content, null, 0, 0, false, null);

        assertEquals("Update the app to see this", tip.getString().toString());
        // Exactly one of the two report flags is set, matching the fallback path.
        assertTrue(tip.getReportShowNoSpanInlineDMOption());
        assertFalse(tip.getReportShowSpannableInlineDMOption());
    }
}
