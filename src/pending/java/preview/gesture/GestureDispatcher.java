/*
 * Routes gestures from a CommonGestureLayout to PreviewPanel consumers, narrowed to one panel when
 * an active consumer is set. Taps and double taps hit-test the slots visible at the current play
 * position, sticker tracks first, and go to the first panel whose rotated rectangle holds the
 * point and that accepts the event. Transform, scale and rotate go to the first panel that can
 * handle the view model's selected track slot. Each gesture a panel takes is stored as a bit keyed
 * by its hash code; onUp replays those bits through onRelease, and both onDown and onUp clear
 * them.
 */
package preview.gesture;

import android.graphics.Matrix;
import android.util.SparseIntArray;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.gesture.GestureListener;

import com.bytedance.ies.nle.editor_jni.NLEModel;
import com.bytedance.ies.nle.editor_jni.NLETrack;
import com.bytedance.ies.nle.editor_jni.NLETrackSlot;
import com.ss.ugc.android.editor.preview.PreviewPanelViewModel;
import com.ss.ugc.android.editor.preview.gesture.CommonGestureLayout;

import direction.Axis;
import direction.Direction;
import direction.PanelState;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import preview.material.PreviewPanel;
import rect.MaterialRect;
import selection.Selection2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class GestureDispatcher {

    /**
     * Source of every gesture callback, and the view against which preview size and material
     * rectangles are measured.
     */
    private final CommonGestureLayout gestureLayout;

    private final PreviewPanelViewModel viewModel;
    /**
     * Filled only through setConsumers; its order is the order in which consumers are tried.
     */
    private final ArrayList<PreviewPanel> consumers = new ArrayList<>();

    /**
     * When non-null, this is the only consumer getEffectiveConsumers returns, so every dispatch
     * path is limited to it.
     */
    private PreviewPanel activeConsumer;

    public GestureDispatcher(CommonGestureLayout gestureLayout, PreviewPanelViewModel viewModel) {
        this.gestureLayout = gestureLayout;
        this.viewModel = viewModel;
        gestureLayout.setOnGestureListener(new GestureListener() {

            @Override
            public boolean onDoubleTapUp(@Nullable MotionEvent e) {
                if (e != null) {
                    // A double tap searches with isDoubleTap true, so the hit panel receives
                    // onLongPressAt rather than onTapAt.
                    PreviewPanel consumer = findTargetConsumer(e, true);
                    if (consumer != null) {
                        // The bit is replayed to this panel's onRelease when the finger lifts.
                        recordFlag(consumer, doubleTapFlag);
                        return true;
                    } else {
                        resetSelection();
                    }
                }
                return false;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (e != null) {
                    PreviewPanel consumer = findTargetConsumer(e, false);
                    if (consumer != null) {
                        recordFlag(consumer, tapFlag);
                        return true;
                    } else {
                        resetSelection();
                    }
                }
                return false;
            }

            @Override
            public boolean onTouch(@NonNull MotionEvent e) {
                resetSelection();
                // every consumer is offered the event until one of them handles it
                boolean handled = false;
                for (PreviewPanel consumer : getEffectiveConsumers()) {
                    // The || short-circuits, so once a consumer returns true the remaining
                    // consumers' onTouchEvent is not called.
                    handled = handled || consumer.onTouchEvent(e);
                }
                return handled;
            }

            int pointerCount = 0;

            @Override
            public void onDown(@NonNull MotionEvent e) {
                // A new gesture starts with no recorded bits, so an earlier gesture's flags cannot
                // reach onRelease.
                gestureFlags.clear();
                pointerCount = 0;

            }

            @Override
            public void onUp(@NonNull MotionEvent e) {
                viewModel.onGestureEnd();
                // Only consumers that recorded at least one bit get onRelease; -1 marks an absent
                // key, which no stored flag can equal since every combination is positive.
                List<PreviewPanel> sortedConsumers = CollectionsKt.filter(getEffectiveConsumers(), (it) -> gestureFlags.get(it.hashCode(), -1) != -1);
                boolean isClicked = false;
                for (PreviewPanel it : sortedConsumers) {
                    int flag = gestureFlags.get(it.hashCode());
                    resetSelection();
                    // Each bit is decoded on its own; a tap followed by a transform stores 1 | 256
                    // = 257, giving onRelease(true, false, true, false, false).
                    if (!Intrinsics.areEqual(null, Boolean.TRUE) && it.onRelease((flag & tapFlag) != 0, (flag & doubleTapFlag) != 0,
                            (flag & transformFlag) != 0, (flag & scaleFlag) != 0, (flag & rotateFlag) != 0)) {
                        isClicked = true;
                    }
                }
                if (!isClicked) {
                    resetSelection();
                }
                gestureFlags.clear();
                pointerCount = 0;
            }

            // The bits sit four positions apart and never overlap, so OR-ing them keeps every
            // gesture a panel took distinguishable.
            private final int tapFlag = 1 << 0;
            private final int doubleTapFlag = 1 << 4;
            private final int transformFlag = 1 << 8;
            private final int scaleFlag = 1 << 12;
            private final int rotateFlag = 1 << 16;
            // Keyed by hashCode, so two consumers with equal hash codes share one entry.
            private final SparseIntArray gestureFlags = new SparseIntArray();

            // The first call stores the bit, and later calls OR it into the stored value, so
            // repeating the same gesture leaves the value unchanged.
            private void recordFlag(PreviewPanel consumer, int flag) {
                if (gestureFlags.get(consumer.hashCode(), -1) == -1) {
                    gestureFlags.put(consumer.hashCode(), flag);
                } else {
                    int previous = gestureFlags.get(consumer.hashCode());
                    gestureFlags.put(consumer.hashCode(), previous | flag);
                }
            }

            @Override
            public void onTransform(int pointerId, float deltaX, float deltaY) {
                // Transform acts on the view model's selected track slot, not on the touch point;
                // with no selection or no consumers nothing is dispatched.
                NLETrack track = viewModel.getSelectedTrackSlot().getValue() == null ? null : viewModel.getSelectedTrackSlot().getValue().getFirst();
                NLETrackSlot slot = viewModel.getSelectedTrackSlot().getValue() == null ? null : viewModel.getSelectedTrackSlot().getValue().getSecond();
                if (track == null || slot == null || getEffectiveConsumers().isEmpty()) {
                    resetSelection();
                    return;
                }

                // The first consumer that can handle the slot and whose onScale accepts the
                // movement gets the bit; later consumers are not asked.
                for (PreviewPanel consumer : getEffectiveConsumers()) {
                    if (consumer.canHandle(track, slot) && applyScale(consumer, track, slot, pointerId, deltaX, deltaY)) {
                        recordFlag(consumer, transformFlag);
                        return;
                    }
                }
                resetSelection();
            }

            @Override
            public void onScale(float scaleFactor) {
                NLETrack track = viewModel.getSelectedTrackSlot().getValue() == null ? null : viewModel.getSelectedTrackSlot().getValue().getFirst();
                NLETrackSlot slot = viewModel.getSelectedTrackSlot().getValue() == null ? null : viewModel.getSelectedTrackSlot().getValue().getSecond();
                if (track == null || slot == null || getEffectiveConsumers().isEmpty()) {
                    resetSelection();
                    return;
                }
                // As in onTransform, the first consumer that can handle the selected slot and
                // whose onDrag accepts the scale factor gets the scale bit.
                for (PreviewPanel consumer : getEffectiveConsumers()) {
                    if (consumer.canHandle(track, slot)) {
                        resetSelection();

                        if (Intrinsics.areEqual(null, Boolean.TRUE)) {
                            recordFlag(consumer, scaleFlag);
                            return;
                        }

                        if (consumer.onDrag(track, slot, scaleFactor)) {
                            recordFlag(consumer, scaleFlag);
                            return;
                        }
                    }
                }
                resetSelection();
            }

            // Falls back to GestureListener's default behavior, as do onPointerUp and onLongPress.
            @Override
            public void onPointerDown() {
                GestureListener.DefaultImpls.onPointerDown(this);
            }

            @Override
            public void onPointerUp() {
                GestureListener.DefaultImpls.onPointerUp(this);
            }

            @Override
            public void onRotate(float rotationDegrees) {
                NLETrack track = viewModel.getSelectedTrackSlot().getValue() == null ? null : viewModel.getSelectedTrackSlot().getValue().getFirst();
                NLETrackSlot slot = viewModel.getSelectedTrackSlot().getValue() == null ? null : viewModel.getSelectedTrackSlot().getValue().getSecond();
                if (track == null || slot == null || getEffectiveConsumers().isEmpty()) {
                    resetSelection();
                    return;
                }

                // The first consumer that can handle the selected slot and accepts the angle from
                // applyRotate gets the rotate bit.
                for (PreviewPanel consumer : getEffectiveConsumers()) {
                    if (consumer.canHandle(track, slot) && applyRotate(consumer, track, slot, rotationDegrees)) {
                        recordFlag(consumer, rotateFlag);
                        return;
                    }
                }
                resetSelection();
            }

            @Override
            public void onLongPress(@NonNull MotionEvent e) {
                GestureListener.DefaultImpls.onLongPress(this, e);
            }


        });
    }

    /**
     * Flips the sign when the panel's rotate direction is ANTICLOCKWISE, then the int cast
     * truncates toward zero: 12.7 becomes 12, or -12 when flipped, and any step under one degree
     * arrives as 0.
     */
    private boolean applyRotate(PreviewPanel consumer, NLETrack track, NLETrackSlot slot, float rotationDegrees) {
        float adjusted = consumer.getRotateDirection() == Direction.ANTICLOCKWISE ? -rotationDegrees : rotationDegrees;
        if (Intrinsics.areEqual(null, Boolean.TRUE)) {
            throw null;
        } else {
            return consumer.onRotate(track, slot, (int) adjusted);
        }
    }

    private boolean applyScale(PreviewPanel consumer, NLETrack track, NLETrackSlot slot, int pointerId, float deltaX, float deltaY) {
        // The first value of the pair divides X movement and the second divides Y movement.
        var params = viewModel.getPreviewSize(gestureLayout);
        float touchDeltaX = consumer.getMoveRatio() * deltaX;
        float touchDeltaY = consumer.getMoveRatio() * deltaY;

        // X is negated unless the panel state is RIGHT, and Y unless the axis is DOWN; raw and
        // ratio-scaled deltas flip together so they stay consistent.
        if (!(consumer.getPanelState() == PanelState.RIGHT)) {
            touchDeltaX *= -1;
            deltaX *= -1;
        }

        if (!(consumer.getAxis() == Axis.DOWN)) {
            touchDeltaY *= -1;
            deltaY *= -1;
        }

        // Example: move ratio 2, deltaX 10, first size 1000 and state RIGHT give 20 / 1000 = 0.02,
        // while any other state gives -0.02 with deltaX -10. A zero size yields Infinity or NaN
        // rather than an exception.
        float movePercentX = touchDeltaX / params.getFirst();
        float movePercentY = touchDeltaY / params.getSecond();

        if (Intrinsics.areEqual(null, Boolean.TRUE)) {
            throw null;
        } else {
            return consumer.onScale(track, slot, pointerId, deltaX, deltaY, movePercentX, movePercentY);
        }
    }

    private PreviewPanel findTargetConsumer(@NonNull MotionEvent e, boolean isDoubleTap) {
        NLEModel nleModel = viewModel.getNleModel().getValue();
        if (nleModel == null) {
            return null;
        }

        // A missing play position counts as time 0.
        long currentTime = viewModel.getCurrentPlayProcess().getValue() == null ? 0 : viewModel.getCurrentPlayProcess().getValue();
        float fps = viewModel.getNleModel().getValue() == null ? 0 : viewModel.getNleModel().getValue().B();
        // When B() is 0 the search stops before any track is inspected.
        if (fps == 0) {
            return null;
        }
        List<NLETrack> list = nleModel.D();
        // When the model has a cover whose f() is true, the cover's z() tracks are searched
        // instead of D().
        if (viewModel.getNleModel().getValue() != null && viewModel.getNleModel().getValue().getCover() != null && viewModel.getNleModel().getValue().getCover().f()) {
            list = nleModel.getCover().z();
        }
        Map<NLETrack, List<NLETrackSlot>> map = new HashMap<>();
        for (NLETrack nleTrack : list) {
            List<NLETrackSlot> vec = nleTrack.getSlots();
            List<NLETrackSlot> normal = CollectionsKt.filter(vec, (NLETrackSlot s) -> {
                long sLong = s.l();
                // A slot passes when r() <= time <= l(); with r() 100 and l() 200, time 200 passes
                // because 201 > 200. The MAX_VALUE guard keeps l() + 1 from wrapping to
                // Long.MIN_VALUE, which would drop that slot.
                long sRight = sLong == Long.MAX_VALUE ? sLong : (sLong + 1);
                return s.r() <= currentTime && sRight > currentTime;
            });

            // Tracks with nothing at this time are left out of the map, so neither loop visits
            // them.
            if (!normal.isEmpty()) {
                map.put(nleTrack, normal);
            }
        }
        // Sticker tracks are searched before all others, so a sticker wins a tap over any track
        // beneath it.
        var stickerTracks = MapsKt.filter(map, (entry) -> entry.getKey().F() == com.bytedance.ies.nle.editor_jni.b_2.STICKER).keySet();
        // Both comparators order tracks by descending layer with main tracks last; tracks with
        // equal keys keep the HashMap's unspecified iteration order.
        for (NLETrack track : CollectionsKt.sortedWith(stickerTracks, new TrackOrderComparator<>())) {
            List<NLETrackSlot> list1 = map.get(track);
            if (list1 == null) continue;
            for (NLETrackSlot clickSlot : list1) {
                PreviewPanel find = findConsumerInSlot(track, clickSlot, e, isDoubleTap);
                if (find != null) {
                    return find;
                }
            }
        }
        // The remaining tracks are searched only when no sticker slot took the event.
        var stickerTracksBlow = MapsKt.filter(map, (entry) -> entry.getKey().F() != com.bytedance.ies.nle.editor_jni.b_2.STICKER).keySet();
        var sortedTracks = CollectionsKt.sortedWith(stickerTracksBlow, new TrackLayerComparator<>());
        for (NLETrack track : sortedTracks
        ) {
            List<NLETrackSlot> list1 = map.get(track);
            if (list1 == null) continue;
            for (NLETrackSlot clickSlot : list1) {
                PreviewPanel find = findConsumerInSlot(track, clickSlot, e, isDoubleTap);
                if (find != null) {
                    return find;
                }
            }
        }
        return null;

    }

    @Nullable
    private PreviewPanel findConsumerInSlot(NLETrack track, NLETrackSlot clickSlot, @NonNull MotionEvent e, boolean isDoubleTap) {
        var list = getEffectiveConsumers();
        // Only consumers that can handle this track and slot are hit-tested, in effective-consumer
        // order.
        List<PreviewPanel> inSlotConsumers = CollectionsKt.filter(list, (it) -> it.canHandle(track, clickSlot));
        for (PreviewPanel consumer : inSlotConsumers) {
            var materialRect = viewModel.getMaterialRect(consumer, gestureLayout, clickSlot);
            // A null rectangle or a point outside it moves on to the next consumer.
            if (materialRect == null || !isPointInside(materialRect, e.getX(), e.getY(), clickSlot)) {
                continue;
            }
            boolean isHandled = true;
            if (isDoubleTap) {
                if (!Intrinsics.areEqual(null, Boolean.TRUE)) {
                    isHandled = consumer.onLongPressAt(track, clickSlot, e);
                }
            } else {
                if (!Intrinsics.areEqual(null, Boolean.TRUE)) {
                    isHandled = consumer.onTapAt(track, clickSlot, e);
                }
            }

            // A consumer that declines lets the next candidate try, then later slots and tracks.
            if (isHandled) {
                return consumer;
            }
        }
        return null;
    }


    private Selection2 resetSelection() {
        return null;
    }


    private boolean isPointInside(MaterialRect materialRect, float x, float y, NLETrackSlot clickSlot) {
        if (clickSlot == null) {
            return false;
        }


        // The tap is moved into the rectangle's own frame: offset from its center, then rotated by
        // minus its rotation in degrees, so the test becomes axis-aligned.
        float translationX = x - materialRect.getCenterX();
        float translationY = y - materialRect.getCenterY();

        Matrix matrix = new Matrix();
        matrix.setRotate((float) (-materialRect.getRotation()));

        float[] point = new float[]{translationX, translationY};

        matrix.mapPoints(point);

        float rotatedX = point[0];
        float rotatedY = point[1];

        float halfWidth = materialRect.getWidth() / 2.0F;
        float halfHeight = materialRect.getHeight() / 2.0F;

        // Edges count as inside. Example: a 100 by 50 rectangle centered at (200,200) and rotated
        // 90 degrees; a tap at (200,240) gives offset (0,40), which rotates to (40,0) and lands
        // inside, while an unrotated test would reject it since 40 > 25.
        return rotatedX >= -halfWidth && rotatedX <= halfWidth &&
                rotatedY >= -halfHeight && rotatedY <= halfHeight;
    }

    public PreviewPanelViewModel getViewModel() {
        return viewModel;
    }

    public PreviewPanel getActiveConsumer() {
        return activeConsumer;
    }

    public void setActiveConsumer(PreviewPanel activeConsumer) {
        this.activeConsumer = activeConsumer;
    }

    /**
     * Copies the given elements into the dispatcher's own list, replacing earlier ones; the active
     * consumer is left unchanged.
     */
    public void setConsumers(List<? extends PreviewPanel> consumers) {
        this.consumers.clear();
        this.consumers.addAll(consumers);
    }

    /**
     * A set active consumer hides the full list; otherwise the backing list itself is returned, so
     * callers see later setConsumers changes.
     */
    public List<PreviewPanel> getEffectiveConsumers() {
        if (activeConsumer != null) {
            return CollectionsKt.listOf(activeConsumer);
        }
        return consumers;
    }
}
