/*
 * Turns touch events on the preview into selection, transform and removal of text stickers held in
 * an NLE model. A down, or a second pointer going down, is hit-tested by findSlotAt. findSlotAt
 * gathers text-sticker slots from sticker tracks, orders the tracks with TrackSlotOrderComparator,
 * checks each slot's rotated rectangle with isPointInsideSlot, and the hit becomes the view
 * model's selection. Single-finger moves feed updateBorderState, which reports through
 * onStateChange whenever the sticker enters or leaves the bounds; onDrag and onRotate mark the
 * transform as changed before forwarding to the base panel. On release or cancel these shared
 * flags decide between reporting the slot's q() value and deleting the selected track.
 */
package app.textsticker.touch;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.lifecycle.LiveData;

import com.bytedance.ies.nle.editor_jni.NLEEditor;
import com.bytedance.ies.nle.editor_jni.NLEModel;
import com.bytedance.ies.nle.editor_jni.NLENode;
import com.bytedance.ies.nle.editor_jni.NLETrack;
import com.bytedance.ies.nle.editor_jni.NLETrackSlot;
import com.bytedance.ies.nle.editor_jni.NLETrackType;
import com.bytedance.snail.ugc.impl.sticker.textsticker.preview.view.TextStickerBorderLineView;
import com.ss.ugc.android.editor.preview.PreviewPanelViewModel;

import analytics.UgcAnalytics;
import geometry.MaterialRect;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import material.PreviewMaterial;
import mode.PreviewPanelMode;
import eltavel.NleEditorExtKt;
import preview.PreviewConfig;
import preview.PreviewPanel;
import res.ColorRes;
import app.snap.DeltaXY;
import app.storage3.ViewExtensionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

/**
 * Handles touch gestures on text stickers in the preview: selecting, moving, scaling and rotating them,
 * and removing a sticker that is released while it lies inside the bounds given to {@link #setBounds}.
 */
public final class StickerTouchController extends PreviewPanel {
    public static final Companion companion = new Companion(null);
    /**
     * Set by onDrag and onRotate and cleared after every release or cancel; on release outside the
     * bounds it triggers onScaleEnd.
     */
    private boolean scaleChanged;
    // true while the selected sticker lies inside the bounds
    private boolean isDragging;
    /**
     * Makes onMoveBegin fire once per gesture, whichever comes first: a move past the threshold,
     * onDrag or onRotate. It is reset on down, and on release only after a removal.
     */
    private boolean moveBegun;
    /**
     * Point of the first down; when a second pointer goes down it is replaced by the midpoint used
     * for the second hit test.
     */
    private Pair<Float, Float> lastDownPoint;
    /**
     * Last point accepted as movement; a move counts only when it differs from this by more than 8
     * on either axis, so small jitter neither starts a move nor reruns the bounds check.
     */
    private Pair<Float, Float> currentPoint;
    /**
     * Result of the latest hit test, returned for every later event of the gesture, so a touch
     * that missed every sticker is not consumed.
     */
    private boolean touchHandled;
    private TextStickerBorderLineView borderLineView;
    /**
     * Compared against the touch point in the canvas units of updateBorderState, with top as the
     * upper limit and bottom as the lower one.
     */
    private RectF bounds;
    private Function0<Unit> onMoveBegin;
    private Function1<? super Boolean, Unit> onStateChange;
    private Function1<? super Boolean, Unit> onMoveEnd;
    private Function0<Unit> onScaleBegin;
    private Function1<? super Float, Unit> onScaleEnd;

    /**
     * Configures the base panel with a fixed PreviewConfig whose line colour comes from the top
     * activity; both points start at (0, 0) so move checks always have a value.
     */
    public StickerTouchController() {
        super(new PreviewConfig(
                true,
                false,
                false,
                false,
                0,
                0.0f,
                ViewExtensionsKt.getColorFromTopActivity(ColorRes.previewLine),
                0.0f,
                UgcAnalytics.INSTANCE.getDefaultValue(),
                0,
                0.0f,
                PreviewPanelMode.PREVIEW_PANEL_INTERNAL,
                false,
                null,
                9904,
                null));
        float f = 0.0f;
        lastDownPoint = new Pair<>(f, f);
        currentPoint = new Pair<>(f, f);
    }

    /**
     * While this is null updateBorderState returns early, so a sticker is never counted as inside
     * and never removed on release.
     */
    public final void setBounds(RectF rect) {
        this.bounds = rect;
    }

    /**
     * Binds the view to the base panel's scale and snap helpers; passing null only clears the
     * reference, so draw stops refreshing anything.
     */
    public final void setBorderLineView(TextStickerBorderLineView view) {
        borderLineView = view;
        if (view != null) {
            view.bind(getScaleHelper(), getSnapHelper());
        }
    }

    /**
     * onMoveEnd receives whether the sticker ended inside the bounds; onStateChange receives each
     * change of that answer during the gesture.
     */
    public final void setMoveCallbacks(Function0<Unit> onMoveBegin, Function1<? super Boolean, Unit> onMoveEnd, Function1<? super Boolean, Unit> onStateChange) {
        this.onMoveBegin = onMoveBegin;
        this.onStateChange = onStateChange;
        this.onMoveEnd = onMoveEnd;
    }

    /**
     * onScaleEnd receives the selected slot's q() value after a release outside the bounds that
     * followed onDrag or onRotate.
     */
    public final void setScaleCallbacks(Function0<Unit> onScaleBegin, Function1<? super Float, Unit> onScaleEnd) {
        this.onScaleBegin = onScaleBegin;
        this.onScaleEnd = onScaleEnd;
    }

    /**
     * Draws nothing on the canvas itself; while the panel is attached and in range it asks the
     * border-line view to refresh.
     */
    @Override
    public void draw(Canvas canvas) {
        if (isAttached() && isInRange()) {
            TextStickerBorderLineView borderLineView = this.borderLineView;
            if (borderLineView != null) {
                borderLineView.refresh();
            }
        }
    }

    /**
     * Returns touchHandled for every action, so the whole gesture is consumed only when the latest
     * down or second-pointer down hit a text sticker. Actions not handled below change no state.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int actionMasked = event.getActionMasked();
        Pair<NLETrack, NLETrackSlot> selected = null;
        boolean found = false;
        // 0: down, 1: up, 2: move, 3: cancel, 5: pointer down
        if (actionMasked != 0) {
            if (actionMasked != 1) {
                if (actionMasked == 2) {
                    PreviewPanelViewModel viewModel = getViewModel();
                    if (viewModel != null) {
                        LiveData<Pair<NLETrack, NLETrackSlot>> selectedData = viewModel.Y1();
                        if (selectedData != null) {
                            selected = selectedData.getValue();
                        }
                    }
                    // Without a selected sticker a move changes no state.
                    if (selected == null) {
                        return this.touchHandled;
                    }
                    // Measured from the last accepted point: from (100, 100) a move to (105, 109)
                    // counts because 9 > 8, while (105, 106) does not.
                    boolean moved = Math.abs(this.currentPoint.getFirst() - event.getX()) > 8.0f
                            || Math.abs(this.currentPoint.getSecond() - event.getY()) > 8.0f;
                    if (moved && !this.moveBegun) {
                        this.moveBegun = true;
                        Function0<Unit> onMoveBegin = this.onMoveBegin;
                        if (onMoveBegin != null) {
                            onMoveBegin.invoke();
                        }
                    }
                    if (event.getPointerCount() == 1) {
                        if (moved) {
                            this.currentPoint = new Pair<>(event.getX(), event.getY());
                            updateBorderState(event.getX(), event.getY());
                        }
                        return this.touchHandled;
                    }
                    // With two or more pointers the point is recorded even below the threshold and
                    // the in-bounds state is cleared with onStateChange(false). The sticker is
                    // therefore not removed on release unless a later single-finger move sets that
                    // state again.
                    this.currentPoint = new Pair<>(event.getX(), event.getY());
                    if (this.isDragging) {
                        this.isDragging = false;
                        Function1<? super Boolean, Unit> onStateChange = this.onStateChange;
                        if (onStateChange != null) {
                            onStateChange.invoke(Boolean.FALSE);
                        }
                    }
                    return this.touchHandled;
                }
                if (actionMasked != 3) {
                    // A second pointer is hit-tested only when the first down found no sticker;
                    // once a hit is recorded, later pointer downs change nothing.
                    if (actionMasked != 5 || this.touchHandled) {
                        return this.touchHandled;
                    }
                    // look for a sticker under the midpoint of the first down point and the second pointer
                    float two = 2;
                    // Example: a first down at (100, 200) and a second pointer at (300, 400) give
                    // (200, 300), which overwrites the stored down point.
                    this.lastDownPoint = new Pair<>((this.lastDownPoint.getFirst() + event.getX(1)) / two,
                            (this.lastDownPoint.getSecond() + event.getY(1)) / two);
                    Pair<NLETrack, NLETrackSlot> hit = findSlotAt(this.lastDownPoint.getFirst(), this.lastDownPoint.getSecond());
                    if (hit != null) {
                        PreviewPanelViewModel viewModel = getViewModel();
                        if (viewModel != null) {
                            viewModel.selectSlot(hit);
                        }
                        found = true;
                    } else {
                        PreviewPanelViewModel viewModel = getViewModel();
                        if (viewModel != null) {
                            viewModel.selectSlot(null);
                        }
                    }
                    // A hit here makes the rest of the gesture consumed; a miss clears the
                    // selection.
                    this.touchHandled = found;
                    return this.touchHandled;
                }
            }
            // Release and cancel both reach this point; onMoveEnd is told whether the sticker
            // ended inside the bounds.
            Function1<? super Boolean, Unit> onMoveEnd = this.onMoveEnd;
            if (onMoveEnd != null) {
                onMoveEnd.invoke(this.isDragging);
            }
            // A transform that ended outside the bounds reports the selected slot's q() value; a
            // sticker inside the bounds is removed below instead, and no value is reported for it.
            if (!this.isDragging && this.scaleChanged) {
                PreviewPanelViewModel viewModel2 = getViewModel();
                if (viewModel2 != null) {
                    LiveData<Pair<NLETrack, NLETrackSlot>> selectedData = viewModel2.Y1();
                    if (selectedData != null) {
                        Pair<NLETrack, NLETrackSlot> current = selectedData.getValue();
                        if (current != null) {
                            Function1<? super Float, Unit> onScaleEnd = this.onScaleEnd;
                            if (onScaleEnd != null) {
                                onScaleEnd.invoke(current.getSecond().q());
                            }
                        }
                    }
                }
            }
            this.scaleChanged = false;
            // Releasing inside the bounds deletes the whole track of the selected slot through the
            // editor from Z1() and clears the selection.
            if (this.isDragging) {
                PreviewPanelViewModel viewModel3 = getViewModel();
                if (viewModel3 != null) {
                    LiveData<Pair<NLETrack, NLETrackSlot>> selectedData = viewModel3.Y1();
                    if (selectedData != null) {
                        Pair<NLETrack, NLETrackSlot> current = selectedData.getValue();
                        if (current != null) {
                            PreviewPanelViewModel viewModel4 = getViewModel();
                            if (viewModel4 != null) {
                                NLEEditor nleEditor = viewModel4.Z1();
                                if (nleEditor != null) {
                                    TextStickerSlotExtKt.removeTrack(nleEditor, current.getFirst());
                                }
                            }
                        }
                    }
                }
                PreviewPanelViewModel viewModel5 = getViewModel();
                if (viewModel5 != null) {
                    viewModel5.selectSlot(null);
                }
                this.moveBegun = false;
            }
        } else {
            // Resets the flags and both points before hit-testing, so an in-bounds state left from
            // the last gesture cannot cause a removal.
            this.isDragging = false;
            this.moveBegun = false;
            this.lastDownPoint = new Pair<>(event.getX(), event.getY());
            this.currentPoint = new Pair<>(event.getX(), event.getY());
            Pair<NLETrack, NLETrackSlot> hit = findSlotAt(event.getX(), event.getY());
            if (hit != null) {
                this.touchHandled = true;
                PreviewPanelViewModel viewModel = getViewModel();
                if (viewModel != null) {
                    viewModel.selectSlot(hit);
                }
            } else {
                PreviewPanelViewModel viewModel = getViewModel();
                if (viewModel != null) {
                    viewModel.selectSlot(null);
                }
                this.touchHandled = false;
            }
        }
        return this.touchHandled;
    }

    /**
     * Returns the first track and slot whose on-screen rectangle contains the point. Returns null
     * when the view model or the model from a2() is missing, when B() is zero, or when nothing is
     * hit.
     */
    private final Pair<NLETrack, NLETrackSlot> findSlotAt(float x, float y) {
        Iterable vecNLETrackSPtr;
        PreviewPanelViewModel viewModel = getViewModel();
        if (viewModel == null) {
            return null;
        }
        NLEModel nleModel2 = (NLEModel) viewModel.a2().getValue();
        if (nleModel2 == null) {
            return null;
        }
        NLEModel nleModel = (NLEModel) viewModel.a2().getValue();
        if (nleModel == null) {
            return null;
        }
        Number numberB = nleModel.B();
        float ratio = numberB.floatValue();
        // nothing can be hit while this value is zero
        if (ratio != 0.0f) {
            numberB.floatValue();
            // Tracks come from D() on the model, or from C().z() when C() returns a node whose f()
            // is true.
            vecNLETrackSPtr = nleModel2.D();
            NLEModel nleModel3 = (NLEModel) viewModel.a2().getValue();
            if (nleModel3 != null) {
                NLENode node = nleModel3.C();
                if (node != null && node.f()) {
                    vecNLETrackSPtr = nleModel2.C().z();
                }
            }
            // Maps each sticker track to its text-sticker slots; tracks without any are left out
            // and so can never be hit.
            HashMap map = new HashMap();
            for (NLETrack track : (Iterable<NLETrack>) vecNLETrackSPtr) {
                if (track.F() == NLETrackType.STICKER) {
                    Iterable slots = track.getSlots();
                    Collection destination = new ArrayList();
                    for (Object obj : slots) {
                        if (NleEditorExtKt.isTextSticker((NLETrackSlot) obj)) {
                            destination.add(obj);
                        }
                    }
                    if (!destination.isEmpty()) {
                        map.put(track, destination);
                    }
                }
            }
            // Tracks are tested in comparator order and slots in their track order, so where
            // rectangles overlap the earliest track in that order wins.
            Iterable sortedTracks = CollectionsKt.sortedWith(map.keySet(), new TrackSlotOrderComparator());
            for (Object next : sortedTracks) {
                NLETrack track = (NLETrack) next;
                List list = (List) map.get(track);
                if (list != null) {
                    for (Object item : list) {
                        NLETrackSlot slot = (NLETrackSlot) item;
                        // Each slot's rectangle is built by the view model from the panel's
                        // current material; with no material nothing can be hit.
                        PreviewMaterial material = getMaterial();
                        MaterialRect materialRect;
                        if (material != null) {
                            materialRect = viewModel.getMaterialRect(material, getViewParent(), slot);
                        } else {
                            materialRect = null;
                        }
                        if (materialRect != null && isPointInsideSlot(materialRect, x, y, slot)) {
                            return new Pair<>(track, slot);
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * Moves the point into the rectangle's frame, undoes its rotation and tests against half the
     * width and height, edges included. Example: centre (100, 100), width 40, height 20, rotation
     * 90 and point (100, 115) give offset (0, 15), which maps to (15, 0). Since 15 ≤ 20 and 0 ≤ 10
     * the point is inside, though the raw 15 exceeds the half height of 10. A null slot is always
     * outside.
     */
    private final boolean isPointInsideSlot(MaterialRect materialRect, float x, float y, NLETrackSlot slot) {
        if (slot == null) {
            return false;
        }
        float offsetX = x - materialRect.getCenterX();
        float offsetY = y - materialRect.getCenterY();
        float rotation = (float) materialRect.getRotation();
        // undo the sticker rotation so the point can be tested against an axis-aligned box
        Matrix rotateMatrix = new Matrix();
        rotateMatrix.setRotate(-rotation);
        float[] relPos = {offsetX, offsetY};
        rotateMatrix.mapPoints(relPos);
        float rotatedX = relPos[0];
        float rotatedY = relPos[1];
        float halfWidth = materialRect.getWidth() / 2.0f;
        float halfHeight = materialRect.getHeight() / 2.0f;
        if (-halfWidth <= rotatedX && rotatedX <= halfWidth) {
            if (-halfHeight <= rotatedY && rotatedY <= halfHeight) {
                return true;
            }
        }
        return false;
    }

    /**
     * Passes the canvas delta and centre through the snap helper, together with the slot's s() and
     * t(). The snapped delta and the config's snap settings go to the view model's j2, and the
     * rect helper is refitted to the current material rectangle. Returns true even when the view
     * parent, view model or canvas size is missing and nothing is applied.
     */
    @Override
    public boolean onScale(NLETrack track, NLETrackSlot slot, int gestureState, float deltaCanvasX, float deltaCanvasY, float centerCanvasX, float centerCanvasY) {
        setGestureEnded(false);
        FrameLayout viewParent = getViewParent();
        if (viewParent == null) {
            return true;
        }
        PreviewPanelViewModel viewModel = getViewModel();
        if (viewModel == null) {
            return true;
        }
        Pair<Float, Float> pairWH = viewModel.getCanvasSize(viewParent);
        if (pairWH == null) {
            return true;
        }
        DeltaXY deltaXY = getSnapHelper().applySnap(viewParent, pairWH.getFirst(), pairWH.getSecond(), slot.s(), slot.t(),
                new DeltaXY(deltaCanvasX, deltaCanvasY, centerCanvasX, centerCanvasY));
        PreviewPanelViewModel viewModel2 = getViewModel();
        if (viewModel2 != null) {
            viewModel2.j2(slot, deltaXY.getDeltaCanvasX(), deltaXY.getDeltaCanvasY(), getConfig().getHorizontalSnap(), getConfig().getVerticalSnap(), getConfig().getSnapEnabled());
        }
        MaterialRect materialRect = getMaterialRect();
        if (materialRect != null) {
            getRectHelper().updateRect(viewParent, pairWH.getFirst(), pairWH.getSecond(), materialRect);
        }
        return true;
    }

    /**
     * Marks the transform as changed and fires onMoveBegin once per gesture before the factor is
     * forwarded to the base panel.
     */
    @Override
    public boolean onDrag(NLETrack track, NLETrackSlot slot, float deltaCanvasX) {
        this.scaleChanged = true;
        if (!this.moveBegun) {
            this.moveBegun = true;
            Function0<Unit> onMoveBegin = this.onMoveBegin;
            if (onMoveBegin != null) {
                onMoveBegin.invoke();
            }
        }
        // keep the resulting scale between 0.4 and 11
        float fQ = slot.q() * deltaCanvasX;
        float f = 0.4f;
        if (fQ < f) {
            return super.onDrag(track, slot, f / slot.q());
        }
        float f2 = 11.0f;
        if (fQ > f2) {
            return super.onDrag(track, slot, f2 / slot.q());
        }
        super.onDrag(track, slot, deltaCanvasX);
        return true;
    }

    /**
     * Marks the transform as changed and fires onMoveBegin once per gesture, then forwards the
     * rotation to the base panel.
     */
    @Override
    public boolean onRotate(NLETrack track, NLETrackSlot slot, int deltaCanvasX) {
        this.scaleChanged = true;
        if (!this.moveBegun) {
            this.moveBegun = true;
            Function0<Unit> onMoveBegin = this.onMoveBegin;
            if (onMoveBegin != null) {
                onMoveBegin.invoke();
            }
        }
        return super.onRotate(track, slot, deltaCanvasX);
    }

    /**
     * Works out whether the selected sticker lies inside the bounds and fires onStateChange only
     * when that answer flips. It returns unchanged when the view parent, bounds, the size from
     * V1(), the material rectangle or the selection is missing.
     */
    private final void updateBorderState(float x, float y) {
        FrameLayout viewParent = getViewParent();
        if (viewParent == null) {
            return;
        }
        RectF rectF = this.bounds;
        if (rectF == null) {
            return;
        }
        PreviewPanelViewModel viewModel = getViewModel();
        if (viewModel == null) {
            return;
        }
        LiveData<Pair<Float, Float>> sizeData = viewModel.V1();
        if (sizeData == null) {
            return;
        }
        Pair<Float, Float> size = sizeData.getValue();
        if (size == null) {
            return;
        }
        MaterialRect materialRect = getMaterialRect();
        if (materialRect == null) {
            return;
        }
        Pair<NLETrack, NLETrackSlot> selected = null;
        PreviewPanelViewModel viewModel2 = getViewModel();
        if (viewModel2 != null) {
            LiveData<Pair<NLETrack, NLETrackSlot>> selectedData = viewModel2.Y1();
            if (selectedData != null) {
                selected = selectedData.getValue();
            }
        }
        if (selected != null) {
            NLETrackSlot slot = selected.getSecond();
            if (slot == null) {
                return;
            }
            PreviewMaterial material = getMaterial();
            MaterialRect materialRect2 = null;
            if (material != null) {
                PreviewPanelViewModel viewModel3 = getViewModel();
                if (viewModel3 != null) {
                    materialRect2 = viewModel3.getMaterialRect(material, getViewParent(), slot);
                }
            }
            boolean isInSlot = false;
            // When a rectangle for the slot exists and the touch lies within the current material
            // rectangle, the converted touch point is tested. Otherwise the slot's s() and t()
            // values are compared with the bounds directly.
            if (materialRect2 != null && isPointInsideSlot(materialRect, x, y, slot)) {
                // touch point in canvas units, origin at the view centre, y pointing up
                float canvasX = (x - (viewParent.getMeasuredWidth() / 2)) / size.getFirst();
                float canvasY = ((viewParent.getMeasuredHeight() / 2) - y) / size.getSecond();
                // Example: measured width 1000, size first 500 and x 750 give (750 - 500) / 500 =
                // 0.5, scaled to 1.0; the half width uses integer division.
                float scaledX = canvasX * 2;
                float scaledY = canvasY * 2;
                // Top serves as the upper limit and bottom as the lower one, so this passes only
                // when the bounds have top ≥ bottom.
                if (scaledX <= rectF.right && scaledX >= rectF.left && scaledY <= rectF.top && scaledY >= rectF.bottom) {
                    isInSlot = true;
                }
            } else if (slot.s() <= rectF.right && slot.s() >= rectF.left && slot.t() <= rectF.top && slot.t() >= rectF.bottom) {
                isInSlot = true;
            }
            // Only a change fires the callback, so a sticker held still inside the bounds reports
            // once.
            if (isInSlot != this.isDragging) {
                Function1<? super Boolean, Unit> onStateChange = this.onStateChange;
                if (onStateChange != null) {
                    onStateChange.invoke(isInSlot);
                }
                this.isDragging = isInSlot;
            }
        }
    }

    /**
     * Holds no members; the constructor taking a marker only delegates to the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    // Orders tracks by descending key; tracks flagged by C() sort last.
    public static final class TrackSlotOrderComparator implements Comparator<NLETrack> {
        @Override
        public final int compare(NLETrack first, NLETrack second) {
            // Arguments are swapped to sort highest first. For m() values 3 and 5, compare returns
            // compareValues(5, 3) > 0, so the track with 5 comes first. Two tracks flagged by C()
            // compare equal.
            return ComparisonsKt.compareValues(second.C() ? Integer.MIN_VALUE : second.m(), first.C() ? Integer.MIN_VALUE : first.m());
        }
    }
}
