/*
 * Checks the preview text that a reply reference gives a sticker or GIF message, with strings read
 * from the Robolectric application's resources. The GIF content's type decides between sticker and
 * GIF. The two boolean arguments decide between the "You sent" and plain "Sent" wording.
 */
package chat.reference;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;

import com.ss.android.ugc.aweme.im.message.content.GifContent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ReferenceHintProviderTest {

    private static GifContent gif(int type) {
        GifContent content = new GifContent();
        content.setType(type);
        return content;
    }

    @Test
    public void aStickerOrGifPreviewSaysWhoSentWhich() {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        ReferenceHintProvider hints = new ReferenceHintProvider();
        // Types 500/501/504/505 are stickers, the rest GIFs; only what this user sent gets "You".
        assertEquals("You sent a sticker", hints.getPreviewText(resources, gif(500), false, false, null, null));
        assertEquals("You sent a GIF", hints.getPreviewText(resources, gif(502), false, false, null, null));
        // Either flag on its own drops "You": here the first flag is set, and in the next case the
        // second.
        assertEquals("Sent a sticker", hints.getPreviewText(resources, gif(504), true, false, "Ann", null));
        assertEquals("Sent a GIF", hints.getPreviewText(resources, gif(502), false, true, "Ann", null));
    }
}
