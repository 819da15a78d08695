/*
 * Pushes the editor's current model into the fragment's sticker panel, and the fragment posts one
 * of these to the main thread for each editor change. The panel is read when the task runs, so
 * nothing happens while none exists. Any exception is logged and does not escape the main-thread
 * callback.
 */
package app.ugc.editcover;

import com.bytedance.ies.nle.editor_jni.NLEEditor;
import com.bytedance.ies.nle.editor_jni.NLEModel;

import logging.Logger2;
import stickerpanel.StickerPanel;

final class ModelSyncTask extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    final TextStickerEditFragment self;
    final NLEEditor editor;

    ModelSyncTask(TextStickerEditFragment self, NLEEditor editor) {
        super(0);
        this.self = self;
        this.editor = editor;
    }

    @Override
    public Object invoke() {
        syncModel();
        return kotlin.Unit.INSTANCE;
    }

    public final void syncModel() {
        try {
            StickerPanel stickerPanel = TextStickerEditFragment.getSession(self);
            if (stickerPanel != null) {
                NLEModel nleModel = editor.getModel();
                stickerPanel.updateModel(nleModel);
            }
        } catch (Exception e) {
            Logger2.error("MomentPublishView", e);
        }
    }
}
