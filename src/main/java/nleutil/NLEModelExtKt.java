package nleutil;

import com.bytedance.ies.nle.editor_jni.NLEModel;
import com.bytedance.ies.nle.editor_jni.NLETrack;
import com.bytedance.ies.nle.editor_jni.NLETrackSlot;

import java.util.ArrayList;
import java.util.List;

import app.textsticker.touch.TextStickerSlotExtKt;

/** Helpers over the edit's NLE model. */
public final class NLEModelExtKt {
    private NLEModelExtKt() {
    }

    /**
     * The files the edit's stickers use (the text stickers' font files), in track and slot order,
     * each once; empty when the model has none.
     */
    public static List<String> getResourcePaths(NLEModel model) {
        List<String> paths = new ArrayList<>();
        for (NLETrack track : model.getTracks()) {
            for (NLETrackSlot slot : track.getSlots()) {
                String font = TextStickerSlotExtKt.getFontFileName(slot);
                if (font != null && !font.isEmpty() && !paths.contains(font)) {
                    paths.add(font);
                }
            }
        }
        return paths;
    }
}
