/*
 * Declares what a preview panel must do: bind to a host activity and parent view, attach and
 * detach, react to slot, model, seek and pause events, draw an overlay, and tell whether and
 * within what range a slot may move. Gesture handling and panel state come from its
 * super-interfaces.
 */
package preview.material;

import android.graphics.Canvas;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bytedance.ies.nle.editor_jni.NLEModel;
import com.bytedance.ies.nle.editor_jni.NLETrack;
import com.bytedance.ies.nle.editor_jni.NLETrackSlot;

import preview.gesture.GestureConsumer;

import kotlin.Pair;

import material.PreviewMaterial;

import panelstate.PanelState;
import panelstate.PanelStateProvider;

public interface PreviewPanel extends PanelStateProvider, GestureConsumer, PreviewMaterial {
    public void bind(
            Fragment fragment,
            FragmentActivity activity,
            FrameLayout viewParent
    );
    public void attachPanel();
    public void detachPanel();
    public void onSlotChanged(NLETrack track, NLETrackSlot slot);
    public void onPause();

    public boolean canMoveSlot(
            NLETrack track,
            NLETrackSlot slot);

    public Pair<Float, Float> getSlotRange(NLETrackSlot slot);

    public void onModelUpdated(NLEModel nleModel);
    public void onSeek(long time);
    public void drawOverlay(Canvas canvas);


    /**
     * Static helpers that let implementations fall back to the PanelStateProvider defaults for
     * state and value, as BasePreviewPanel does.
     */
    final class PreviewPanelDefaults {
        public static float getDefaultValue(PreviewPanel previewPanel) {
            return PanelStateProvider.PanelStateProviderDefaults.getDefaultValue(previewPanel);
        }

        public static PanelState getDefaultState(PreviewPanel previewPanel) {
            return PanelStateProvider.PanelStateProviderDefaults.getDefaultState(previewPanel);
        }
    }
}
