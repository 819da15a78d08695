package com.ss.ugc.android.editor.preview;

import android.widget.FrameLayout;

import androidx.lifecycle.ViewModel;

import com.bytedance.ies.nle.editor_jni.NLETrack;
import com.bytedance.ies.nle.editor_jni.NLETrackSlot;

import material.PreviewMaterial;
import rect.MaterialRect;

/**
 * The preview's view model that a preview panel shares with its fragment or activity
 * (preview.material.BasePreviewPanel).
 */
public class PreviewPanelViewModel extends ViewModel {
    private kotlin.Pair<NLETrack, NLETrackSlot> selectedSlot;

    /** Selects the track and slot (a sticker just bound to the model) in the preview; null selects none. */
    public void f2(kotlin.Pair<NLETrack, NLETrackSlot> selected) {
        this.selectedSlot = selected;
    }

    /**
     * Where the slot's material sits in the preview. The placement comes from the editing engine's
     * model, and no engine model stands behind a slot here (the NLETrackSlot stand-in), so there is
     * no rect: null, which the panel takes as nothing to update.
     */
    public MaterialRect getMaterialRect(PreviewMaterial panel, FrameLayout viewParent, NLETrackSlot slot) {
        return null;
    }
}
