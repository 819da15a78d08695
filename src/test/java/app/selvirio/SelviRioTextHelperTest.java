/*
 * Checks SelviRioTextHelper's texts while the avatar page is off. The share text and create label
 * are plain strings, and buildClickableNickname puts the given span over the trailing call to
 * action only.
 */
package app.selvirio;

import static org.junit.Assert.assertEquals;

import android.text.Spannable;
import android.view.View;

import app.span.ClickSpan;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SelviRioTextHelperTest {

    @Test
    public void withTheAvatarPageOffTheTextsArePlainAndTheLinkIsTheClickableTail() {
        // The registry's sticker module (IMStickerMockImpl) holds the inert panel, whose page is not
        // the avatar page.
        assertEquals("Send a sticker to Ann", SelviRioTextHelper.instance.getShareText("Ann"));
        assertEquals("Create", SelviRioTextHelper.instance.getCreateLabel());

        ClickSpan span = new ClickSpan() {
            @Override
            public void onClick(View widget) {
            }
        };
        Spannable text = SelviRioTextHelper.instance.buildClickableNickname("Ann", span);

        assertEquals("Ann made a sticker. Create a sticker", text.toString());
        // The span starts where "Create a sticker" begins and runs to the end of the text, so the
        // nickname and "made a sticker" are not clickable.
        assertEquals(text.length() - "Create a sticker".length(), text.getSpanStart(span));
        assertEquals(text.length(), text.getSpanEnd(span));
    }
}
