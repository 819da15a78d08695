package com.ss.ugc.android.editor.preview;

import android.widget.FrameLayout;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.bytedance.ies.nle.editor_jni.NLETrack;
import com.bytedance.ies.nle.editor_jni.NLETrackSlot;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import material.PreviewMaterial;
import mode.PreviewPanelMode;
import rect.MaterialRect;

/**
 * The preview's view model that a preview panel shares with its fragment or activity
 * (preview.material.BasePreviewPanel).
 */
public class PreviewPanelViewModel extends ViewModel {
    private kotlin.Pair<NLETrack, NLETrackSlot> selectedSlot;
    private final MutableLiveData<Long> playTime = new MutableLiveData<>();
    private final MutableLiveData<Integer> redraws = new MutableLiveData<>(0);

    /** The play position (microseconds) of the preview. */
    public LiveData<Long> getPlayTime() {
        return playTime;
    }

    /** Asks the preview to draw its panels again. */
    public void requestRedraw() {
        Integer count = redraws.getValue();
        redraws.setValue(count == null ? 1 : count + 1);
    }

    /** Turns the slot by the given degrees (not while locked), then tells the caller. */
    public void rotateSlot(NLETrackSlot slot, int deltaDegrees, PreviewPanelMode mode, boolean locked, Function0<Unit> callback) {
        if (!locked) {
            slot.setRotation(slot.p() + deltaDegrees);
        }
        if (callback != null) {
            callback.invoke();
        }
    }

    /** Moves the slot by the given distance along its axis (not while locked), then tells the caller. */
    public void moveSlot(NLETrackSlot slot, float distance, PreviewPanelMode mode, boolean locked, Function0<Unit> callback) {
        if (!locked) {
            slot.setPosition(slot.getPosition() + distance);
        }
        if (callback != null) {
            callback.invoke();
        }
    }

    /** The preview canvas size (width, height) in the view, or null before it is laid out. */
    public kotlin.Pair<Float, Float> getCanvasSize(FrameLayout viewParent) {
        if (viewParent.getMeasuredWidth() == 0 || viewParent.getMeasuredHeight() == 0) {
            return null;
        }
        return new kotlin.Pair<>((float) viewParent.getMeasuredWidth(), (float) viewParent.getMeasuredHeight());
    }

    /** A gesture ended: the slot keeps where the gesture left it (the engine stand-in keeps no undo steps). */
    public void onGestureEnd() {
    }

    /** Selects the track and slot (a sticker just bound to the model) in the preview; null selects none. */
    public void selectSlot(kotlin.Pair<NLETrack, NLETrackSlot> selected) {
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
