/*
 * Provides a base for preview panels that passes lifecycle, gesture, model, seek and drawing
 * callbacks to one PreviewPanelListener set through setMaterialEditor. bind must supply the
 * activity and parent view before attachPanel can take effect, and an earlier attachPanel is
 * remembered and replayed from bind. The panel is active from a completed attachPanel until
 * detachPanel, and most callbacks are dropped or answered with fixed results outside that window.
 * Subclasses supply the rest of PreviewPanel, such as canMoveSlot and getSlotRange.
 */
package preview.material;

import android.graphics.Canvas;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.bytedance.ies.nle.editor_jni.NLEModel;
import com.bytedance.ies.nle.editor_jni.NLETrack;
import com.bytedance.ies.nle.editor_jni.NLETrackSlot;
import com.ss.ugc.android.editor.preview.PreviewPanelViewModel;

import preview.gesture.GestureConsumer;

import kotlin.jvm.internal.Intrinsics;

import rect.MaterialRect;

import panelstate.PanelState;

import preview.PreviewPanelListener;

public abstract class BasePreviewPanel implements PreviewPanel {

    /**
     * May be null, in which case bind scopes the view model to the activity and attach receives
     * the null.
     */
    private Fragment fragment;

    private FragmentActivity activity;

    private FrameLayout viewParent;

    private PreviewPanelViewModel viewModel;

    /**
     * True from a completed attachPanel until detachPanel; it gates the touch, scale, rotate, drag
     * and release forwarding and the model, seek and overlay callbacks.
     */
    private boolean active;

    // Set when attachPanel() is called before bind() has supplied the activity and parent.
    private boolean pendingAttach;

    private boolean dragging;

    // Sign of the position change since the current drag started.
    private int dragDirection;

    private float dragStartValue;

    /**
     * Receives every forwarded callback; while it is null, each forwarding method does nothing or
     * returns its fixed result.
     */
    private PreviewPanelListener materialEditor;

    @Override
    public PanelState getState() {
        return PreviewPanel.PreviewPanelDefaults.getDefaultState(this);
    }

    @Override
    public float getDefaultValue() {
        return PreviewPanel.PreviewPanelDefaults.getDefaultValue(this);
    }

    protected final FragmentActivity getActivity() {
        return this.activity;
    }

    protected final FrameLayout getViewParent() {
        return this.viewParent;
    }

    protected final PreviewPanelViewModel getViewModel() {
        return this.viewModel;
    }

    @Override
    public void bind(
            Fragment fragment,
            FragmentActivity activity,
            FrameLayout viewParent
    ) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(viewParent, "viewParent");

        this.fragment = fragment;
        this.activity = activity;
        this.viewParent = viewParent;
        // ViewModelProvider returns the instance already held by that owner, so panels bound to
        // the same fragment, or to the same activity, share one view model.
        this.viewModel = fragment != null ? new ViewModelProvider(fragment).get(PreviewPanelViewModel.class) : new ViewModelProvider(activity).get(PreviewPanelViewModel.class);
        if (pendingAttach) {
            attachPanel();
        }
    }

    @Override
    public void attachPanel() {
        FragmentActivity i_29 = activity;
        FrameLayout frameLayout = viewParent;

        // The panel is not bound yet, so the request is remembered, and bind calls back here once
        // the activity and parent exist.
        if (i_29 == null || frameLayout == null) {
            pendingAttach = true;
            return;
        }
        // Clearing the flag here keeps a later bind from attaching a second time.
        pendingAttach = false;
        active = true;

        PreviewPanelListener materialEditor = getMaterialEditor();
        if(materialEditor!= null) {
            materialEditor.attach(fragment,
                    i_29, frameLayout, this);
        }

    }
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        GestureConsumer materialEditor = getMaterialEditor();
        // When the panel is inactive or has no listener, the event is still reported as handled,
        // unlike the other gesture methods, which return false.
        return (materialEditor != null && active) ? materialEditor.onTouchEvent(event) : true;
    }

    @Override
    public void detachPanel() {
        PreviewPanelListener materialEditor = getMaterialEditor();
        if(materialEditor!= null) {
            materialEditor.detach(viewParent, this);
        }
        // Also cancels a deferred attach, so a bind after a detach does not re-attach the panel.
        active = false;
        pendingAttach = false;
    }

    @Override
    public void onSlotChanged(NLETrack track, NLETrackSlot slot) {
        Intrinsics.checkNotNullParameter(track, "track");
        Intrinsics.checkNotNullParameter(slot, "slot");

        // Does nothing before bind; this callback is not gated on active, so the listener hears
        // slot updates while detached too.
        if (viewModel == null) return;
        MaterialRect rect = viewModel.getMaterialRect(this, viewParent, slot);
        if (rect == null) return;
        PreviewPanelListener materialEditor = getMaterialEditor();
        if(materialEditor!= null) {
            materialEditor.onSlotUpdated(track, slot, rect);
        }
    }

    @Override
    public void onPause() {
        PreviewPanelListener materialEditor = getMaterialEditor();
        if(materialEditor!= null) {
            materialEditor.reset();
        }
    }

    @Override
    public boolean onScale(
            NLETrack track,
            NLETrackSlot slot,
            int isOuterTrack,
            float scaleX,
            float scaleY,
            float rawScaleX,
            float rawScaleY) {
        Intrinsics.checkNotNullParameter(track, "track");
        Intrinsics.checkNotNullParameter(slot, "slot");

        GestureConsumer materialEditor = getMaterialEditor();
        if(materialEditor!= null && active) {
            return materialEditor.onScale(track, slot, isOuterTrack, scaleX, scaleY, rawScaleX, rawScaleY);
        }else {
            return false;
        }

    }

    @Override
    public boolean onRotate(NLETrack track, NLETrackSlot slot, int rotationDelta) {
        Intrinsics.checkNotNullParameter(track, "track");
        Intrinsics.checkNotNullParameter(slot, "slot");
        GestureConsumer materialEditor = getMaterialEditor();
        if(materialEditor!= null && active) {
            return materialEditor.onRotate(track, slot, rotationDelta);
        }else {
            return false;
        }

    }

    @Override
    public boolean onDrag(NLETrack track, NLETrackSlot slot, float direction) {
        Intrinsics.checkNotNullParameter(track, "track");
        Intrinsics.checkNotNullParameter(slot, "slot");

        GestureConsumer materialEditor = getMaterialEditor();
        if(materialEditor!= null && active) {
            // On the first forwarded step of a gesture, the slot position becomes the baseline and
            // the direction is cleared.
            if (!dragging) {
                dragging = true;
                dragDirection = 0;
                dragStartValue = slot.getPosition();
            }
            boolean consumed = materialEditor.onDrag(track, slot, direction);

            // Only a step the listener consumed updates the direction; a rejected step keeps the
            // previous sign.
            if (consumed) {
                float value = slot.getPosition();
                float diff = value - dragStartValue;
                // This is the sign of the total movement, not of this step: from a start of 100, a
                // position of 120 gives 1, 90 gives -1 and 100 gives 0.
                dragDirection = diff > 0 ? 1 : (diff < 0 ? -1 : 0);
            }
            return consumed;
        }else {
            return false;
        }


    }

    @Override
    public boolean onRelease(
            boolean isDrag,
            boolean isScale,
            boolean isRotate,
            boolean isFusionScale,
            boolean isLutScale) {
        // Drag state is cleared before the active check, so even an inactive release ends the
        // gesture and the next onDrag takes a fresh start.
        dragging = false;
        dragDirection = 0;
        GestureConsumer materialEditor = getMaterialEditor();
        if(materialEditor!= null && active) {
            return materialEditor.onRelease(isDrag,
                    isScale, isRotate, isFusionScale, isLutScale);
        }else {
            return false;
        }

    }

    @Override
    public void onModelUpdated(NLEModel nleModel) {
        Intrinsics.checkNotNullParameter(nleModel, "nleModel");

        // Model changes and seeks are not forwarded while detached, so the listener only sees
        // those that happen while the panel is active.
        if (!active) return;
        PreviewPanelListener materialEditor = getMaterialEditor();
        if(materialEditor!= null) {
            materialEditor.onModelChanged(nleModel);
        }
    }

    @Override
    public void onSeek(long time) {
        if (!active) return;
        PreviewPanelListener materialEditor = getMaterialEditor();
        if(materialEditor!= null) {
            materialEditor.onTimeChanged(time);
        }
    }

    @Override
    public void drawOverlay(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        if (!active) return;
        PreviewPanelListener materialEditor = getMaterialEditor();
        if(materialEditor!= null) {
            materialEditor.draw(canvas);
        }
    }

    /**
     * Replaces any earlier listener without detaching it; the new listener gets the next callback.
     */
    public void setMaterialEditor(PreviewPanelListener materialEditor) {
        Intrinsics.checkNotNullParameter(materialEditor, "materialEditor");
        this.materialEditor = materialEditor;
    }

    public PreviewPanelListener getMaterialEditor() {
        return this.materialEditor;
    }
}
