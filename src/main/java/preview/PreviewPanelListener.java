/*
 * Declares the lifecycle and rendering callbacks a preview panel gets on top of GestureConsumer's
 * gesture methods. attach and detach bind it to a host view and material; onSlotUpdated,
 * onModelChanged, reset and onTimeChanged feed it editor state; draw renders onto a Canvas.
 */
package preview;

import android.graphics.Canvas;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bytedance.ies.nle.editor_jni.NLEModel;
import com.bytedance.ies.nle.editor_jni.NLETrack;
import com.bytedance.ies.nle.editor_jni.NLETrackSlot;

import preview.gesture.GestureConsumer;

import material.PreviewMaterial;

import rect.MaterialRect;

public interface PreviewPanelListener extends GestureConsumer {

    /**
     * PreviewPanel accepts a null fragment here and then takes its view model from the activity.
     */
    void attach(Fragment fragmentActivity, FragmentActivity appCompatActivity, FrameLayout viewParent, PreviewMaterial material);

    void detach(FrameLayout viewParent, PreviewMaterial material);

    void onModelChanged(NLEModel nleModel);

    void onSlotUpdated(NLETrack track, NLETrackSlot slot, MaterialRect materialRect);

    void reset();

    void onTimeChanged(long time);

    void draw(Canvas canvas);
}
