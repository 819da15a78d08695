package app.textsticker.touch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.bytedance.ies.nle.editor_jni.NLEModel;
import com.bytedance.ies.nle.editor_jni.NLETrack;
import com.bytedance.ies.nle.editor_jni.NLETrackSlot;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import editor.sticker.TextQuadeMex;
import kotlin.Pair;

/** How the edit page binds a finished text sticker into the edit's model (TextStickerEditComponent.onStickerSelected). */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class TextStickerSlotExtKtTest {

    private static TextQuadeMex sticker(String text) {
        TextQuadeMex data = new TextQuadeMex();
        data.setText(text);
        return data;
    }

    /**
     * A new sticker gets a track one layer above the highest text sticker track; the slot's id is then the key
     * (the sticker's textColorHex) that binds later edits to the same slot, and blank text on an edit removes the
     * sticker's track.
     */
    @Test
    public void aNewStickerGoesOnTopAndBlankTextOnAnEditRemovesIt() {
        NLEModel model = new NLEModel();
        Pair<NLETrack, NLETrackSlot> first = TextStickerSlotExtKt.bindTextSticker(model, sticker("one"), 300);
        Pair<NLETrack, NLETrackSlot> second = TextStickerSlotExtKt.bindTextSticker(model, sticker("two"), 300);
        assertEquals(0, first.getFirst().getLayer());
        assertEquals(1, second.getFirst().getLayer());
        assertEquals(Arrays.asList("one", "two"), TextStickerSlotExtKt.getStickerTexts(model));

        TextQuadeMex edited = sticker("uno");
        edited.setTextColorHex(first.getSecond().getId());
        assertSame(first.getSecond(), TextStickerSlotExtKt.bindTextSticker(model, edited, 300).getSecond());
        assertEquals(Arrays.asList("uno", "two"), TextStickerSlotExtKt.getStickerTexts(model));

        TextQuadeMex emptied = sticker("  ");
        emptied.setTextColorHex(first.getSecond().getId());
        assertNull(TextStickerSlotExtKt.bindTextSticker(model, emptied, 300));
        assertEquals(Arrays.asList("two"), TextStickerSlotExtKt.getStickerTexts(model));
        // Blank text for a sticker not yet on the model adds nothing.
        assertNull(TextStickerSlotExtKt.bindTextSticker(model, sticker(""), 300));
        assertEquals(1, model.getTracks().size());
    }
}
