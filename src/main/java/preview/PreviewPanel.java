/*
 * Drives the preview panel. On attach it binds to a PreviewPanelViewModel, then tracks the current
 * slot's time range and MaterialRect and turns rotate and drag gestures into slot edits on the
 * view model, running snap helpers first. The helpers are built once in the constructor and
 * configured by applyConfig, which is public and can be called again to swap settings. Until
 * attach runs, viewModel and viewParent are null, and each handler skips its work when they are.
 * inRange, slotRange and materialRect are cleared on detach and reset, and each change to them
 * asks the view model to redraw.
 */
package preview;

import android.graphics.Canvas;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProviders;

import com.bytedance.ies.nle.editor_jni.NLEModel;
import com.bytedance.ies.nle.editor_jni.NLETrack;
import com.bytedance.ies.nle.editor_jni.NLETrackSlot;
import com.ss.ugc.android.editor.preview.PreviewPanelViewModel;

import kotlin.Pair;
import kotlin.Unit;

import helper.AlignHelper;
import helper.RotateHelper;
import helper.ScaleHelper;

import material.PreviewMaterial;

import rect.MaterialRect;

import kotlin.jvm.internal.Intrinsics;

import app.snap.AxisSnapper;
import app.snap.MagnetSnapHelper;
import app.snap.PlaneSnapper;

import kotlin.ranges.LongRange;

public class PreviewPanel implements PreviewPanelListener {

    private PreviewConfig config;

    private boolean attached;

    private FrameLayout viewParent;

    private PreviewMaterial material;

    private PreviewPanelViewModel viewModel;

    /**
     * Set false when a rotate or drag starts and true in onRelease; subclasses can change it
     * through setGestureEnded.
     */
    private boolean gestureEnded;

    protected final boolean isAttached() {
        return attached;
    }

    protected final FrameLayout getViewParent() {
        return viewParent;
    }

    protected final PreviewMaterial getMaterial() {
        return material;
    }

    protected final PreviewPanelViewModel getViewModel() {
        return viewModel;
    }

    private AlignHelper alignHelper;

    private ScaleHelper scaleHelper;

    private RotateHelper rotateHelper;

    private PlaneSnapper snapHelper;

    private AxisSnapper dragHelper;

    private MagnetSnapHelper rectHelper;

    private MaterialRect materialRect;

    /**
     * True when the view model's play time lies inside slotRange. LongRange.contains includes both
     * ends.
     */
    private boolean inRange;

    /**
     * First value comes from slot.o() and second from slot.n(). It is null before the first
     * onSlotUpdated and after detach or reset.
     */
    private Pair<Long, Long> slotRange;

    public final PreviewConfig getConfig() {
        return config;
    }

    protected final ScaleHelper getScaleHelper() {
        return scaleHelper;
    }

    protected final PlaneSnapper getSnapHelper() {
        return snapHelper;
    }

    protected final MagnetSnapHelper getRectHelper() {
        return rectHelper;
    }

    protected final MaterialRect getMaterialRect() {
        return materialRect;
    }


    public PreviewPanel(PreviewConfig config) {

        this.config = config;
        scaleHelper = new ScaleHelper();
        alignHelper = new AlignHelper();
        rotateHelper = new RotateHelper();
        snapHelper = new PlaneSnapper();
        dragHelper = new AxisSnapper();
        rectHelper = new MagnetSnapHelper();
        // Must come after the helpers are created, because applyConfig calls setters on every one
        // of them.
        applyConfig(config);
    }


    @Override
    public void attach(Fragment fragment, FragmentActivity activity, FrameLayout viewParent, PreviewMaterial material) {
        // Scopes the view model to the fragment when one is given, otherwise to the activity, so
        // the panel shares state with others in that scope.
        viewModel = (fragment != null ? ViewModelProviders.of(fragment) : ViewModelProviders.of(activity)).get(PreviewPanelViewModel.class);
        attached = true;
        this.viewParent = viewParent;
        this.material = material;
    }

    @Override
    public void detach(FrameLayout viewParent, PreviewMaterial material) {
        attached = false;
        this.viewParent = null;
        this.material = null;

        inRange = false;
        slotRange = null;
        materialRect = null;
        // viewModel is kept through detach, so this redraw can still clear the rect that was drawn
        // for the detached material.
        PreviewPanelViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.requestRedraw();
        }
    }

    @Override
    public void onSlotUpdated(NLETrack track, NLETrackSlot slot, MaterialRect materialRect) {

        PreviewPanelViewModel viewModel;
        LiveData data;
        // Example: with o() = 1000 and n() = 5000, a play time of 5000 is in range but 5001 is
        // not. If o() is greater than n(), the LongRange is empty and nothing is in range.
        Pair<Long, Long> newSlotRange = new Pair<>(slot.o(), slot.n());
        LongRange newVideoRange = new LongRange(newSlotRange.getFirst(), newSlotRange.getSecond());
        // A missing view model or a play time with no value yields null, which counts as out of
        // range.
        Long currentTime = (viewModel = this.viewModel) != null && (data = viewModel.getPlayTime()) != null ? (Long) data.getValue() : null;
        boolean newInRange = currentTime != null && newVideoRange.contains(currentTime);

        Unit unit = Unit.INSTANCE;
        // Stored even when no redraw follows, so onTimeChanged always tests against the latest
        // slot range.
        this.slotRange = newSlotRange;
        // Intrinsics.areEqual is used so that two null rects compare as unchanged.
        if (!Intrinsics.areEqual(this.materialRect, materialRect) || inRange != newInRange) {
            this.materialRect = materialRect;
            this.inRange = newInRange;
            PreviewPanelViewModel viewModel2 = this.viewModel;
            if (viewModel2 != null) {
                viewModel2.requestRedraw();
            }
        }
    }

    @Override
    public void reset() {
        // Clears the same drawing state as detach but leaves the panel attached to its parent and
        // material.
        inRange = false;
        slotRange = null;
        materialRect = null;
        PreviewPanelViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.requestRedraw();
        }
    }


    @Override
    public void onModelChanged(NLEModel nleModel) {
    }

    @Override
    public boolean onRotate(NLETrack track, NLETrackSlot slot, int deltaDegreeCount) {
        gestureEnded = false;
        // A zero delta is reported as handled without touching the snapper or the slot.
        if (deltaDegreeCount == 0) return true;
        FrameLayout vp = viewParent;
        if (vp != null) {
            // The AxisSnapper receives the view parent, slot.p() truncated to int and the raw
            // delta, and returns the delta to apply. When it returns 0, the rotation is swallowed.
            int snapDeltaDegreeCount = dragHelper.snapRotation(vp, (int) slot.p(), deltaDegreeCount);
            if (snapDeltaDegreeCount == 0) return true;
            PreviewPanelViewModel viewModel2 = viewModel;
            if (viewModel2 != null) {
                // Config values are read at each call, so settings passed to applyConfig take
                // effect on the next gesture step.
                viewModel2.rotateSlot(slot, snapDeltaDegreeCount, config.getRefreshOperation(), config.isLocked(), config.getCallback());
            }
        }
        return true;
    }

    @Override
    public boolean onDrag(NLETrack track, NLETrackSlot slot, float distance) {
        gestureEnded = false;
        FrameLayout publicViewParent = viewParent;
        if (publicViewParent != null) {
            PreviewPanelViewModel viewModel;
            // The canvas size is needed for snap checking. When it is null, the whole step is
            // skipped, including moveSlot.
            Pair<Float, Float> it = (viewModel = this.viewModel) != null
                    ? viewModel.getCanvasSize(publicViewParent)
                    : null;
            if (it != null) {

                PreviewPanelViewModel viewModel2;

                if ((viewModel2 = this.viewModel) != null) {
                    viewModel2.moveSlot(slot, distance, config.getRefreshOperation(), config.isLocked(), config.getCallback());
                }

                // 更新吸附框
                MaterialRect materialRect = this.materialRect;
                if (materialRect != null) {
                    // Checks snapping against the rect stored by the last onSlotUpdated; nothing
                    // is checked while no rect is known.
                    rectHelper.checkSnap(publicViewParent, ((Number) it.getFirst()).floatValue(), ((Number) it.getSecond()).floatValue(), materialRect);
                }
            }
        }
        return true;
    }

    @Override
    public boolean onRelease(boolean isRotate, boolean isDrag, boolean isPinch, boolean isClick, boolean isSingleTap) {
        gestureEnded = true;
        // All three snappers are reset before the view model hears the gesture ended, so the next
        // gesture starts without leftover snap state. Every combination of gesture-kind flags
        // takes this same path.
        snapHelper.reset();
        dragHelper.reset();
        rectHelper.reset();

        PreviewPanelViewModel viewModel;
        if ((viewModel = this.viewModel) != null) {
            viewModel.onGestureEnd();
        }

        PreviewPanelViewModel viewModel3;
        if ((viewModel3 = this.viewModel) != null) {
            viewModel3.requestRedraw();
        }
        return true;
    }

    protected final boolean isInRange() {
        return inRange;
    }

    protected final void setGestureEnded(boolean z) {
        gestureEnded = z;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return true;
    }

    @Override
    public boolean onTapAt(NLETrack track, NLETrackSlot slot, MotionEvent event) {
        return true;
    }

    @Override
    public boolean onScale(NLETrack track, NLETrackSlot slot, int pointerId, float deltaX, float deltaY, float moveX, float moveY) {
        return true;
    }

    @Override
    public boolean onLongPressAt(NLETrack track, NLETrackSlot slot, MotionEvent event) {
        return true;
    }

    @Override
    public void draw(Canvas canvas) {

    }

    @Override
    public void onTimeChanged(long time) {
        // Does nothing until onSlotUpdated has stored a range. The in-range test reads the view
        // model's play time.
        Pair<Long, Long> pair = slotRange;
        if (pair != null) {
            LongRange video = new LongRange(pair.getFirst(), pair.getSecond());
            PreviewPanelViewModel viewModel2;
            LiveData data;
            Long currentTime = (viewModel2 = viewModel) != null && (data = viewModel2.getPlayTime()) != null ? (Long) data.getValue() : null;
            boolean newInRange = currentTime != null && video.contains(currentTime);

            // Redraws only when the play head crosses into or out of the slot, not on every time
            // tick.
            if (newInRange != inRange) {
                inRange = newInRange;
                PreviewPanelViewModel viewModel3;
                if ((viewModel3 = viewModel) != null) {
                    viewModel3.requestRedraw();
                }
            }
        }
    }

    /**
     * 更新预览相关配置
     *
     * @param config 预览配置
     */
    public final void applyConfig(PreviewConfig config) {
        // Routing as the code does it: the AxisSnapper that onRotate uses is switched by
        // isRotateEnabled, and the MagnetSnapHelper that onDrag uses is switched by
        // isScaleEnabled. ScaleHelper receives the snap distance and the rotate and drag steps,
        // and RotateHelper receives the drag flag, step count and scale step.
        this.config = config;
        snapHelper.setEnabled(config.isSnapEnabled());
        dragHelper.setEnabled(config.isRotateEnabled());
        rectHelper.setEnabled(config.isScaleEnabled());

        alignHelper.setDistance(config.getAlignDistance());
        alignHelper.setStep(config.getAlignStep());

        scaleHelper.setSnapDistance(config.getSnapDistance());
        scaleHelper.setRotateStep(config.getRotateStep());
        scaleHelper.setDragStep(config.getDragStep());
        rotateHelper.setEnabled(config.isDragEnabled());
        rotateHelper.setStepCount(config.getStepCount());
        rotateHelper.setScaleStep(config.getScaleStep());
    }
}
