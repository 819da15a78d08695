/*
 * Turns touch events on a SwipeDismissLayout into a swipe-to-dismiss gesture for the layout's
 * first child, along one axis that is mirrored in right-to-left layouts. onInterceptTouchEvent
 * records per-pointer start points and creates the velocity tracker. Through updateSwiping2 it
 * decides whether the drag is a swipe, yielding to children that can still scroll. Once a swipe
 * runs, onTouchEvent moves the child with the finger via updateSwipeProgress, and on release
 * updateDismiss chooses between animateDismiss and revert. Both animations report progress to the
 * DismissListener and end in resetPosition. onTouchEvent acts only after onInterceptTouchEvent has
 * seen a DOWN, and resetState must run between gestures because it recycles the tracker and clears
 * the per-gesture flags.
 */
package app.swipe;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.util.Log;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.animation.DecelerateInterpolator;

import androidx.activity.ComponentActivity;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;

import app.ext.FragmentLookup;
import app.ext.ValueUtilsKt;
import activityutil.ActivityFragments;
import app.storage3.SnailLogger;
import app.ui.util.ActivityUtils;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.functions.Function0;


import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public class SwipeDismissController {

    public static final Companion Companion = new Companion(null);
    /**
     * Receives the start, progress, dismissed and reverted callbacks; progress is a fraction of
     * the child's width or height along the swipe axis.
     */
    private final DismissListener dismissListener;
    /**
     * When null, the leading-edge zone defaults to 10% of the screen width; only the constructor
     * reads it.
     */
    private final Float swipeThresholdFraction;
    /**
     * Lazily resolved base animation time, which computeDuration scales and passes to the
     * animators as milliseconds.
     */
    private final Lazy animationDuration$delegate;
    /**
     * First child of the layout, looked up on first use, so the layout must already have a child
     * by then.
     */
    private final Lazy childView$delegate;
    /**
     * Start coordinates per pointer id, one slot for each of 20 ids, together with downYByPointer.
     * resetState replaces both arrays, and onTouchEvent shifts them forward when the finger moves
     * back past them.
     */
    private float[] downXByPointer;
    private float[] downYByPointer;
    /**
     * directionSign is -1 in RTL layouts, so horizontal deltas, translations and velocities toward
     * dismissal come out positive.
     */
    private final boolean isRtl;
    private final DecelerateInterpolator interpolator;
    private final SwipeDismissLayout layout;
    /**
     * In pixels per second, compared with the tracker velocity that updateDismiss computes in
     * units of 1000.
     */
    private final int minFlingVelocity;
    /**
     * Paging touch slop, compared in squared form against the squared drag distance.
     */
    private final int touchSlop;
    private final SwipeDismissLayout.SwipeDirection swipeDirection;
    /**
     * Width of the leading-edge zone in pixels. For example, a 1080-pixel screen width times 0.1
     * gives 108, and touches starting inside the zone skip the child-scroll check.
     */
    private final float swipeThresholdPx;
    /**
     * Last screen position seen on an onTouchEvent MOVE; updateDismiss treats 0 on the swipe axis
     * as no recorded step. resetState does not clear it.
     */
    private float lastRawX;
    private float lastRawY;
    /**
     * True from the first progress update or from animateDismiss until resetPosition; it makes
     * onSwipeStarted fire once per cycle.
     */
    private boolean dismissStarted;
    /**
     * Offset applied to every incoming event by both touch methods; resetState sets it, and
     * offsetX, back to zero.
     */
    private float offsetY;
    /**
     * Cleared when the first slop-crossing decision rejects a swipe; after that, the gesture
     * cannot start one until resetState.
     */
    private boolean potentialSwipe;
    private float offsetX;
    /**
     * Set by updateSwiping2 when the drag qualifies; the child follows the finger only while this
     * is true.
     */
    private boolean swiping;
    /**
     * Created on DOWN in onInterceptTouchEvent and recycled by resetState; while it is null,
     * onTouchEvent ignores events.
     */
    private VelocityTracker velocityTracker;
    /**
     * Share of the layout's extent, 0.33, that a release must exceed to dismiss by distance.
     */
    private float dismissFraction;
    /**
     * Release verdict from updateDismiss, read right after it by onTouchEvent and cleared by
     * resetState.
     */
    private boolean dismissing;
    /**
     * Pointer id whose index is looked up on each intercepted move.
     */
    private int activeTouchId;
    private final int directionSign;
    /**
     * Set when the active pointer is lost or a child can scroll; onInterceptTouchEvent then stops
     * evaluating moves and returns false until resetState.
     */
    private boolean touchIgnored;

    /**
     * Callbacks the controller drives: onSwipeStarted once per drag, onSwipeProgress with the
     * fraction of the extent, then onDismissed or onReverted when a settle animation ends.
     */
    public interface DismissListener {
        void onDismissed();

        void onReverted();

        void onSwipeStarted();

        void onSwipeProgress(float progress);
    }

    public final SwipeDismissLayout getLayout() {
        return layout;
    }

    /**
     * The tag is SwipeDismissController[Name], where Name is the simple class name of the fragment
     * owning the swipe view, or the text null when none is found; it is rebuilt on every log call.
     */
    private final String getLogTag() {
        StringBuilder append = new StringBuilder().append("SwipeDismissController[");
        Fragment findFragment = FragmentLookup.findFragment(getSwipeView());
        return append.append(findFragment != null ? Reflection.getOrCreateKotlinClass(findFragment.getClass()).getSimpleName() : null).append(']').toString();
    }

    private final int getBaseDuration() {
        return ((Number) this.animationDuration$delegate.getValue()).intValue();
    }

    /**
     * Throws a NullPointerException on every access if the layout had no first child when the lazy
     * value was first read.
     */
    private final View getSwipeView() {
        Object value = this.childView$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-view>(...)");
        return (View) value;
    }

    /**
     * Logs under a fixed tag rather than getLogTag; the message reads the field when built, so it
     * shows the new id.
     */
    private final void setActiveTouchId(int i) {
        this.activeTouchId = i;
        final class ActiveTouchIdMessage extends Lambda<String> implements Function0<String> {
            ActiveTouchIdMessage() {
                super(0);
            }

            @Override
            public final String invoke() {
                return "set activeTouchId = " + SwipeDismissController.access$getActiveTouchId$p(SwipeDismissController.this);
            }
        }
        SnailLogger.debugDefault(SnailLogger.instance, "SwipeDismissController", false, new ActiveTouchIdMessage(), 2, null);
    }

    public final int getDirectionSign() {
        return this.directionSign;
    }

    /**
     * These axis helpers pick X for START_TO_END and Y otherwise. The translation and velocity
     * helpers also multiply X by directionSign, so the dismiss direction reads as positive.
     */
    private final float getLastPosition() {
        return this.swipeDirection == SwipeDismissLayout.SwipeDirection.START_TO_END ? this.lastRawX : this.lastRawY;
    }

    /**
     * Example in RTL: a translationX of -250 reads back as 250.
     */
    private final float getTranslation(View view) {
        return this.swipeDirection == SwipeDismissLayout.SwipeDirection.START_TO_END ? view.getTranslationX() * this.directionSign : view.getTranslationY();
    }

    /**
     * Inverse of getTranslation: in RTL, setting 250 writes a translationX of -250.
     */
    private final void setTranslation(View view, float f) {
        if (this.swipeDirection == SwipeDismissLayout.SwipeDirection.START_TO_END) {
            view.setTranslationX(f * this.directionSign);
        } else {
            view.setTranslationY(f);
        }
    }

    /**
     * Indexed by the pointer id at the event's action index, so pointer ids must stay below 20.
     */
    private final float getDownX(MotionEvent motionEvent) {
        return this.downXByPointer[motionEvent.getPointerId(motionEvent.getActionIndex())];
    }

    private final void setDownX(MotionEvent motionEvent, float f) {
        this.downXByPointer[motionEvent.getPointerId(motionEvent.getActionIndex())] = f;
    }

    private final float getDownY(MotionEvent motionEvent) {
        return this.downYByPointer[motionEvent.getPointerId(motionEvent.getActionIndex())];
    }

    private final void setDownY(MotionEvent motionEvent, float f) {
        this.downYByPointer[motionEvent.getPointerId(motionEvent.getActionIndex())] = f;
    }

    private final float getDownCoordinate(MotionEvent motionEvent) {
        return this.swipeDirection == SwipeDismissLayout.SwipeDirection.START_TO_END ? this.downXByPointer[motionEvent.getPointerId(motionEvent.getActionIndex())] : this.downYByPointer[motionEvent.getPointerId(motionEvent.getActionIndex())];
    }

    private final float getRawCoordinate(MotionEvent motionEvent) {
        return this.swipeDirection == SwipeDismissLayout.SwipeDirection.START_TO_END ? motionEvent.getRawX() : motionEvent.getRawY();
    }

    /**
     * Valid only after computeCurrentVelocity; a positive result means movement toward dismissal.
     */
    private final float getVelocity(VelocityTracker velocityTracker) {
        return this.swipeDirection == SwipeDismissLayout.SwipeDirection.START_TO_END ? velocityTracker.getXVelocity() * this.directionSign : velocityTracker.getYVelocity();
    }

    private final int getSwipeExtent(View view) {
        return this.swipeDirection == SwipeDismissLayout.SwipeDirection.START_TO_END ? view.getWidth() : view.getHeight();
    }

    /**
     * Returns true only while a swipe is in progress and the gesture has not been given up; true
     * is the signal for the swipe to take over the gesture.
     */
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        Intrinsics.checkNotNullParameter(ev, "ev");
        ev.offsetLocation(this.offsetX, this.offsetY);
        switch (ev.getActionMasked()) {
            case 0:
                // DOWN starts a new gesture, so the state of the previous gesture is dropped
                // before this pointer's raw start point is recorded.
                resetState();
                setDownX(ev, ev.getRawX());
                setDownY(ev, ev.getRawY());
                // At DOWN, the first finger is always the active pointer.
                setActiveTouchId(ev.getPointerId(0));
                this.velocityTracker = VelocityTracker.obtain();
                VelocityTracker velocityTracker = this.velocityTracker;
                if (velocityTracker != null) {
                    velocityTracker.addMovement(ev);
                }
                SnailLogger.debugDefault(SnailLogger.instance, getLogTag(), false, new DownEventLogger(ev, this), 2, null);
                break;
            case 1:
            case 3:
                // UP or CANCEL ends the gesture here, so the per-gesture state is cleared.
                resetState();
                SnailLogger.debugDefault(SnailLogger.instance, getLogTag(), false, new UpEventLogger(ev), 2, null);
                break;
            case 2:
                SnailLogger.debugDefault(SnailLogger.instance, getLogTag(), false, new InterceptMoveLogger(ev), 2, null);
                if (!this.touchIgnored) {
                    // A missing active pointer gives up the whole gesture instead of switching to
                    // another finger.
                    int findPointerIndex = ev.findPointerIndex(this.activeTouchId);
                    if (findPointerIndex == -1) {
                        Log.e(getLogTag(), "Invalid pointer index: ignoring.");
                        this.touchIgnored = true;
                        break;
                    } else {
                        float downCoordinate = getDownCoordinate(ev);
                        // Delta along the swipe axis from the recorded start, not mirrored for
                        // RTL; x and y are the active pointer's local coordinates for the child
                        // hit test.
                        float rawCoordinate = getRawCoordinate(ev) - downCoordinate;
                        float x = ev.getX(findPointerIndex);
                        float y = ev.getY(findPointerIndex);
                        // A zero delta skips the scroll check, because no direction can be tested.
                        if (!(rawCoordinate == 0.0f)) {
                            // Touches starting near the leading edge never yield to scrollable children
                            if ((!this.isRtl && downCoordinate >= this.swipeThresholdPx) || (this.isRtl && downCoordinate <= getSwipeView().getMeasuredWidth() - this.swipeThresholdPx)) {
                                // Example: with a 108-pixel edge zone, an LTR touch starting at
                                // x=500 and dragging right is ignored if a child under the finger
                                // can scroll left, while a start at x=50 skips this check. In RTL,
                                // the zone is measured from the swipe view's measured width.
                                if (canChildScroll(this.layout, false, rawCoordinate, x, y)) {
                                    this.touchIgnored = true;
                                    break;
                                }
                            }
                        }
                        // Reached only while the gesture is not ignored; it may set swiping, which
                        // this method then returns.
                        updateSwiping2(ev);
                        break;
                    }
                }
                break;
            case 5:
                // The newest finger becomes the active pointer. Its start point is its screen
                // position, taken from its local coordinates plus the layout's on-screen location.
                setActiveTouchId(ev.getPointerId(ev.getActionIndex()));
                Pair<Float, Float> screenPosition = getScreenPosition(ev);
                float floatValue = screenPosition.component1().floatValue();
                float floatValue2 = screenPosition.component2().floatValue();
                setDownX(ev, floatValue);
                setDownY(ev, floatValue2);
                SnailLogger.debugDefault(SnailLogger.instance, getLogTag(), false, new PointerDownLogger(ev, floatValue, floatValue2), 2, null);
                break;
            case 4:
            default:
                break;
            case 6:
                // If the active finger lifts, the pointer at index 1 takes over when index 0
                // lifted, and index 0 otherwise; lifting any other finger leaves the active
                // pointer unchanged.
                int actionIndex = ev.getActionIndex();
                int pointerId = ev.getPointerId(actionIndex);
                if (pointerId == this.activeTouchId) {
                    setActiveTouchId(ev.getPointerId(actionIndex == 0 ? 1 : 0));
                }
                SnailLogger.debugDefault(SnailLogger.instance, getLogTag(), false, new PointerUpLogger(ev), 2, null);
                break;
        }
        return !this.touchIgnored && this.swiping;
    }

    /**
     * True only for a negative argument while the swipe view is VISIBLE (visibility 0).
     */
    public final boolean canDismissFrom(int i) {
        return i < 0 && getSwipeView().getVisibility() == 0;
    }

    /**
     * Compares squared lengths to avoid a square root: a slop of 16 gives 256, so a drag of (10,
     * 13), with 100 + 169 = 269, crosses it.
     */
    private final boolean isBeyondTouchSlop(float f, float f2) {
        return (f * f) + (f2 * f2) > ((float) (this.touchSlop * this.touchSlop));
    }

    /**
     * Returns false only when no velocity tracker exists, meaning no DOWN was recorded since the
     * last reset; otherwise it consumes every event.
     */
    public final boolean onTouchEvent(MotionEvent ev) {
        Intrinsics.checkNotNullParameter(ev, "ev");
        if (this.velocityTracker == null) {
            return false;
        }
        ev.offsetLocation(this.offsetX, this.offsetY);
        switch (ev.getActionMasked()) {
            case 1:
                SnailLogger.debugDefault(SnailLogger.instance, getLogTag(), false, new TouchUpLogger(ev), 2, null);
                // updateDismiss needs the tracker, so it runs before resetState recycles it.
                // Without a dismiss verdict, the child is animated back only if a swipe was in
                // progress.
                updateDismiss(ev);
                if (this.dismissing) {
                    animateDismiss();
                } else if (this.swiping) {
                    revert();
                }
                resetState();
                break;
            case 2:
                SnailLogger.debugDefault(SnailLogger.instance, getLogTag(), false, new TouchMoveLogger(ev), 2, null);
                // The tracker gets every move, so the release velocity reflects the whole drag.
                VelocityTracker velocityTracker = this.velocityTracker;
                if (velocityTracker != null) {
                    velocityTracker.addMovement(ev);
                }
                Pair<Float, Float> screenPosition = getScreenPosition(ev);
                float floatValue = screenPosition.component1().floatValue();
                float floatValue2 = screenPosition.component2().floatValue();
                // Saved for updateDismiss, which compares the release point with this last move to
                // see whether the finger was still heading toward dismissal.
                this.lastRawX = floatValue;
                this.lastRawY = floatValue2;
                // updateSwiping2 may start the swipe on this same move, in which case the child
                // follows at once.
                updateSwiping2(ev);
                if (this.swiping) {
                    // The deltas are taken before the start point may move, so a backward drag
                    // passes a negative delta, which updateSwipeProgress clamps to zero.
                    float downX = floatValue - getDownX(ev);
                    float downY = floatValue2 - getDownY(ev);
                    // Moving back past the start point moves the start point along
                    if (this.swipeDirection == SwipeDismissLayout.SwipeDirection.START_TO_END) {
                        if (downX * this.directionSign < 0.0f) {
                            setDownX(ev, floatValue);
                        }
                    } else if (downY < 0.0f) {
                        setDownY(ev, floatValue2);
                    }
                    updateSwipeProgress(downX, downY);
                    break;
                }
                break;
            case 3:
                SnailLogger.debugDefault(SnailLogger.instance, getLogTag(), false, new TouchCancelLogger(ev), 2, null);
                // A cancel animates the child back whether or not a swipe began, then clears the
                // gesture state.
                revert();
                resetState();
                break;
        }
        return true;
    }

    /**
     * Uses the pointer at the event's action index, which is index 0 for MOVE, and adds the
     * layout's on-screen origin to its coordinates.
     */
    private final Pair<Float, Float> getScreenPosition(MotionEvent motionEvent) {
        int[] iArr = {0, 0};
        this.layout.getLocationOnScreen(iArr);
        return TuplesKt.to(Float.valueOf(motionEvent.getX(motionEvent.getActionIndex()) + iArr[0]), Float.valueOf(motionEvent.getY(motionEvent.getActionIndex()) + iArr[1]));
    }

    /**
     * Progress is the delta toward dismissal over the child's width or height, clamped at zero;
     * the translation is the same delta clamped to the dismiss side and applied as a magnitude.
     * Example, LTR width 1000 and dx 250: progress 0.25 and translationX 250. In RTL, dx -250
     * gives the same progress and a translationX of -250.
     */
    private final void updateSwipeProgress(float f, float f2) {
        float max;
        float max2;
        if (this.swipeDirection == SwipeDismissLayout.SwipeDirection.START_TO_END) {
            max = Math.max((f * this.directionSign) / getSwipeView().getWidth(), 0.0f);
        } else {
            max = Math.max(f2 / getSwipeView().getHeight(), 0.0f);
        }
        if (this.swipeDirection == SwipeDismissLayout.SwipeDirection.START_TO_END) {
            max2 = this.isRtl ? Math.min(f, 0.0f) : Math.max(f, 0.0f);
        } else {
            max2 = Math.max(f2, 0.0f);
        }
        setTranslation(getSwipeView(), Math.abs(max2));
        // onSwipeStarted fires on the first update after resetPosition, even when the progress is
        // still zero.
        if (!this.dismissStarted) {
            this.dismissListener.onSwipeStarted();
        }
        this.dismissStarted = true;
        // Zero progress is not reported, so the finger path never sends onSwipeProgress(0).
        if (max > 0.0f) {
            this.dismissListener.onSwipeProgress(max);
        }
        SnailLogger.debugDefault(SnailLogger.instance, getLogTag(), false, new ProgressLogger(max), 2, null);
    }

    /**
     * Scales the base duration by the distance still to travel. With a base of 200 and the child
     * 300 of 1000 pixels out, a dismiss lasts 140 ms and a revert 60 ms.
     */
    private final long computeDuration(boolean z) {
        return (long) Math.abs((z ? 1.0f - (getTranslation(getSwipeView()) / getSwipeExtent(getSwipeView())) : getTranslation(getSwipeView()) / getSwipeExtent(getSwipeView())) * getBaseDuration());
    }

    /**
     * Slides the child a full width or height toward the dismiss side. The animation starts on its
     * own and reports progress as translation over extent. On completion it calls onDismissed,
     * pins the child off-screen and asks the activity to handle back.
     */
    public final void animateDismiss() {
        this.dismissStarted = true;
        ViewPropertyAnimator animate = getSwipeView().animate();
        if (this.swipeDirection == SwipeDismissLayout.SwipeDirection.START_TO_END) {
            animate.translationX((float) getSwipeView().getWidth() * this.directionSign);
        } else {
            animate.translationY(getSwipeView().getHeight());
        }
        animate.setDuration(computeDuration(true)).setInterpolator(this.interpolator).setUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public final void onAnimationUpdate(ValueAnimator valueAnimator) {
                SwipeDismissController.onDismissAnimationUpdate(SwipeDismissController.this, valueAnimator);
            }
        }).withEndAction(new Runnable() {
            @Override
            public final void run() {
                SwipeDismissController.onDismissAnimationEnd(SwipeDismissController.this);
            }
        });
    }

    private static final void onDismissAnimationUpdate(SwipeDismissController this$0, ValueAnimator it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        float translation = this$0.getTranslation(this$0.getSwipeView()) / this$0.getSwipeExtent(this$0.getSwipeView());
        this$0.dismissListener.onSwipeProgress(translation);
    }

    /**
     * The listener hears onDismissed before resetPosition clears dismissStarted; back handling is
     * skipped when no activity is found from the layout's context.
     */
    private static final void onDismissAnimationEnd(SwipeDismissController this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.dismissListener.onDismissed();
        this$0.resetPosition(true);
        ComponentActivity findAppCompatActivity = ActivityFragments.findFragmentActivity(this$0.layout.getContext());
        if (findAppCompatActivity != null) {
            findAppCompatActivity.onBackPressed();
        }
    }

    /**
     * Animates the child back to zero translation; when that ends, the listener gets onReverted
     * and the child is pinned at zero.
     */
    public final void revert() {
        createRevertAnimator().withEndAction(new Runnable() {
            @Override
            public final void run() {
                SwipeDismissController.onRevertAnimationEnd(SwipeDismissController.this);
            }
        });
    }

    private static final void onRevertAnimationEnd(SwipeDismissController this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.dismissListener.onReverted();
        this$0.resetPosition(false);
    }

    /**
     * The duration shrinks with how far the child is out, so a child already at rest reverts with
     * zero duration.
     */
    private final ViewPropertyAnimator createRevertAnimator() {
        ViewPropertyAnimator animate = getSwipeView().animate();
        if (this.swipeDirection == SwipeDismissLayout.SwipeDirection.START_TO_END) {
            animate.translationX(0.0f);
        } else {
            animate.translationY(0.0f);
        }
        ViewPropertyAnimator updateListener = animate.setDuration(computeDuration(false)).setInterpolator(this.interpolator).setUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public final void onAnimationUpdate(ValueAnimator valueAnimator) {
                SwipeDismissController.onRevertAnimationUpdate(SwipeDismissController.this, valueAnimator);
            }
        });
        Intrinsics.checkNotNullExpressionValue(updateListener, "view.animate()\n        .\u2026,\n            )\n        }");
        return updateListener;
    }

    /**
     * Reports translation over extent, which falls toward 0 as the child returns.
     */
    private static final void onRevertAnimationUpdate(SwipeDismissController this$0, ValueAnimator it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        this$0.dismissListener.onSwipeProgress(this$0.getTranslation(this$0.getSwipeView()) / this$0.getSwipeExtent(this$0.getSwipeView()));
    }

    /**
     * Cancels any running animation and pins the child at its full extent when z is true, or at
     * zero otherwise. It clears dismissStarted, so the next drag fires onSwipeStarted again.
     */
    public final void resetPosition(final boolean z) {
        final View swipeView = getSwipeView();
        if (!ViewCompat.isLaidOut(swipeView) || swipeView.isLayoutRequested()) {
            // Not laid out yet: apply once the next layout pass completes
            swipeView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
                    Intrinsics.checkNotNullParameter(view, "view");
                    // The deferred listener removes itself first, so it runs for one layout change
                    // only.
                    view.removeOnLayoutChangeListener(this);
                    SwipeDismissController.access$getSwipeView(SwipeDismissController.this).animate().cancel();
                    SwipeDismissController.access$setTranslation(SwipeDismissController.this, SwipeDismissController.access$getSwipeView(SwipeDismissController.this), z ? SwipeDismissController.access$getSwipeExtent(SwipeDismissController.this, SwipeDismissController.access$getSwipeView(SwipeDismissController.this)) : 0.0f);
                    SwipeDismissController.access$setDismissStarted$p(SwipeDismissController.this, false);
                }
            });
            return;
        }
        getSwipeView().animate().cancel();
        setTranslation(getSwipeView(), z ? getSwipeExtent(getSwipeView()) : 0.0f);
        this.dismissStarted = false;
    }

    /**
     * Clears per-gesture state only: dismissStarted, activeTouchId, lastRawX/Y and the child's
     * translation are kept. potentialSwipe goes back to true so the next gesture may swipe.
     */
    private final void resetState() {
        VelocityTracker velocityTracker = this.velocityTracker;
        if (velocityTracker != null) {
            velocityTracker.recycle();
        }
        this.velocityTracker = null;
        this.offsetX = 0.0f;
        this.offsetY = 0.0f;
        this.downXByPointer = new float[20];
        this.downYByPointer = new float[20];
        this.swiping = false;
        this.dismissing = false;
        this.touchIgnored = false;
        this.potentialSwipe = true;
    }

    /**
     * Does nothing once swiping. Until the drag leaves touch slop it only logs; at the first move
     * beyond slop, it decides whether this gesture is a swipe.
     */
    private final void updateSwiping2(MotionEvent motionEvent) {
        boolean z;
        if (!this.swiping) {
            Pair<Float, Float> screenPosition = getScreenPosition(motionEvent);
            float floatValue = screenPosition.component1().floatValue();
            float floatValue2 = screenPosition.component2().floatValue();
            float downX = floatValue - getDownX(motionEvent);
            float downY = floatValue2 - getDownY(motionEvent);
            if (isBeyondTouchSlop(downX, downY)) {
                // A swipe needs motion mostly along the swipe axis, in a direction that fits the
                // child's position: toward dismissal when the child is at rest, and not toward it
                // when the child is already moved. Example: LTR, slop 16, child at rest, drag (20,
                // 5) is beyond slop, horizontal and forward, so swiping starts.
                if (this.swipeDirection == SwipeDismissLayout.SwipeDirection.START_TO_END
                        ? !this.potentialSwipe || !(Math.abs(downY) < Math.abs(downX)) || (downX * this.directionSign > 0.0f) != (getSwipeView().getTranslationX() == 0.0f)
                        : !this.potentialSwipe || !(Math.abs(downY) > Math.abs(downX)) || (downY > 0.0f) != (getSwipeView().getTranslationY() == 0.0f)) {
                    z = false;
                } else {
                    z = true;
                }
                // Storing the verdict in potentialSwipe as well means a rejected gesture, such as
                // a drag of (-20, 5), stays rejected on every later move.
                this.swiping = z;
                this.potentialSwipe = z;
                final class SwipingMessage extends Lambda<String> implements Function0<String> {
                    SwipingMessage() {
                        super(0);
                    }

                    @Override
                    public final String invoke() {
                        return "updateSwiping(): isPotentialSwipe = true, swiping = " + SwipeDismissController.access$getSwiping$p(SwipeDismissController.this);
                    }
                }
                SnailLogger.debugDefault(SnailLogger.instance, getLogTag(), false, new SwipingMessage(), 2, null);
                return;
            }
            SnailLogger.debugDefault(SnailLogger.instance, getLogTag(), false, SwipingLogger.INSTANCE, 2, null);
        }
    }

    /**
     * Decides on release whether to dismiss. Either the distance exceeds a third of the layout's
     * extent with the last step not heading back, or a forward fling reaches minFlingVelocity.
     * Example: a width of 1080 gives a threshold of 356.4, so a 400-pixel release still moving
     * forward dismisses.
     */
    private final void updateDismiss(MotionEvent motionEvent) {
        float abs = Math.abs(getRawCoordinate(motionEvent) - getDownCoordinate(motionEvent));
        VelocityTracker velocityTracker = this.velocityTracker;
        if (velocityTracker != null) {
            velocityTracker.addMovement(motionEvent);
        }
        VelocityTracker velocityTracker2 = this.velocityTracker;
        if (velocityTracker2 != null) {
            // Units of 1000 give pixels per second, matching minFlingVelocity.
            velocityTracker2.computeCurrentVelocity(1000);
        }
        if (!this.dismissing) {
            float swipeExtent = getSwipeExtent(this.layout) * this.dismissFraction;
            boolean z = abs > swipeExtent;
            boolean z2 = false;
            // z2 needs the final step from the last MOVE position to be forward or still, and a
            // recorded last position; a value of exactly 0 counts as none.
            if ((getRawCoordinate(motionEvent) - getLastPosition()) * (this.swipeDirection == SwipeDismissLayout.SwipeDirection.START_TO_END ? this.directionSign : 1) >= 0.0f && !(getLastPosition() == 0.0f)) {
                z2 = true;
            }
            VelocityTracker velocityTracker3 = this.velocityTracker;
            boolean z3 = ValueUtilsKt.floatOrDefault(velocityTracker3 != null ? Float.valueOf(getVelocity(velocityTracker3)) : null, 0.0f) >= ((float) this.minFlingVelocity);
            if ((z && z2) || z3) {
                SnailLogger.debugDefault(SnailLogger.instance, "SwipeDismissController", false, new DismissedLogger(motionEvent, this, abs, swipeExtent, z, z2, z3), 2, null);
                this.dismissing = true;
            }
        }
        // While a swipe is in progress, a fling back faster than minus minFlingVelocity cancels
        // the dismiss verdict.
        if (this.dismissing && this.swiping) {
            VelocityTracker velocityTracker3 = this.velocityTracker;
            if (ValueUtilsKt.floatOrDefault(velocityTracker3 != null ? Float.valueOf(getVelocity(velocityTracker3)) : null, 0.0f) < (-this.minFlingVelocity)) {
                SnailLogger.debugDefault(SnailLogger.instance, "SwipeDismissController", false, new RevertLogger(motionEvent), 2, null);
                this.dismissing = false;
            }
        }
    }

    // Looks for a view under the touch point that can still scroll against the swipe delta
    private final boolean canChildScroll(View view, boolean z, float f, float f2, float f3) {
        // Children are hit-tested from the last index to the first. The point is shifted by the
        // parent's scroll and then into each child's coordinates before recursing.
        if (view instanceof ViewGroup) {
            int scrollX = view.getScrollX();
            int scrollY = view.getScrollY();
            ViewGroup viewGroup = (ViewGroup) view;
            int childCount = viewGroup.getChildCount() - 1;
            if (childCount >= 0) {
                while (true) {
                    int i = childCount - 1;
                    View childAt = viewGroup.getChildAt(childCount);
                    float f4 = scrollX;
                    if (f2 + f4 >= childAt.getLeft() && f2 + f4 < childAt.getRight()) {
                        float f5 = scrollY;
                        if (f3 + f5 >= childAt.getTop() && f3 + f5 < childAt.getBottom()) {
                            Intrinsics.checkNotNullExpressionValue(childAt, "child");
                            if (canChildScroll(childAt, true, f, (f2 + f4) - childAt.getLeft(), (f3 + f5) - childAt.getTop())) {
                                return true;
                            }
                        }
                    }
                    if (i < 0) {
                        break;
                    }
                    childCount = i;
                }
            }
        }
        // The starting view itself is never asked, only its descendants, because z is false only
        // at the top-level call.
        if (!z) {
            return false;
        }
        // The direction is the negated delta: a rightward drag of +30 asks
        // canScrollHorizontally(-30), that is, whether the child can still scroll toward its
        // start.
        return this.swipeDirection == SwipeDismissLayout.SwipeDirection.START_TO_END ? view.canScrollHorizontally((int) (-f)) : view.canScrollVertically((int) (-f));
    }

    /**
     * Static bridges that give the nested logger and listener classes access to private members.
     */
    public static final int access$getActiveTouchId$p(SwipeDismissController swipeDismissController) {
        return swipeDismissController.activeTouchId;
    }

    public static final float access$getDownCoordinate(SwipeDismissController swipeDismissController, MotionEvent motionEvent) {
        return swipeDismissController.getDownCoordinate(motionEvent);
    }

    public static final float access$getDownX(SwipeDismissController swipeDismissController, MotionEvent motionEvent) {
        return swipeDismissController.getDownX(motionEvent);
    }

    public static final float access$getDownY(SwipeDismissController swipeDismissController, MotionEvent motionEvent) {
        return swipeDismissController.getDownY(motionEvent);
    }

    public static final float access$getRawCoordinate(SwipeDismissController swipeDismissController, MotionEvent motionEvent) {
        return swipeDismissController.getRawCoordinate(motionEvent);
    }

    public static final boolean access$getSwiping$p(SwipeDismissController swipeDismissController) {
        return swipeDismissController.swiping;
    }

    public static final int access$getSwipeExtent(SwipeDismissController swipeDismissController, View view) {
        return swipeDismissController.getSwipeExtent(view);
    }

    public static final View access$getSwipeView(SwipeDismissController swipeDismissController) {
        return swipeDismissController.getSwipeView();
    }

    public static final void access$setDismissStarted$p(SwipeDismissController swipeDismissController, boolean z) {
        swipeDismissController.dismissStarted = z;
    }

    public static final void access$setTranslation(SwipeDismissController swipeDismissController, View view, float f) {
        swipeDismissController.setTranslation(view, f);
    }

    /**
     * The child view and the animation duration are resolved lazily, while the RTL flag, slop,
     * fling velocity and edge zone are fixed here. The edge zone uses the system display width,
     * not the layout's width.
     */
    public SwipeDismissController(Context context, SwipeDismissLayout.SwipeDirection swipeDirection, SwipeDismissLayout layout, DismissListener dismissListener, Float f) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(swipeDirection, "swipeDirection");
        Intrinsics.checkNotNullParameter(layout, "layout");
        Intrinsics.checkNotNullParameter(dismissListener, "dismissListener");
        this.swipeDirection = swipeDirection;
        this.layout = layout;
        this.dismissListener = dismissListener;
        this.swipeThresholdFraction = f;
        this.animationDuration$delegate = LazyKt.lazy(new ContextThresholdProvider(context));
        final class ChildViewProvider extends Lambda<View> implements Function0<View> {
            ChildViewProvider() {
                super(0);
            }

            @Override
            public final View invoke() {
                return SwipeDismissController.this.getLayout().getChildAt(0);
            }
        }
        this.childView$delegate = LazyKt.lazy(new ChildViewProvider());
        this.downXByPointer = new float[20];
        this.downYByPointer = new float[20];
        this.potentialSwipe = true;
        boolean z = ActivityUtils.isRtl(context);
        this.isRtl = z;
        this.directionSign = z ? -1 : 1;
        this.dismissFraction = 0.33f;
        ViewConfiguration viewConfiguration = ViewConfiguration.get(context);
        this.touchSlop = viewConfiguration.getScaledPagingTouchSlop();
        this.minFlingVelocity = viewConfiguration.getScaledMinimumFlingVelocity();
        this.swipeThresholdPx = Resources.getSystem().getDisplayMetrics().widthPixels * (f != null ? f.floatValue() : 0.1f);
        this.interpolator = new DecelerateInterpolator(1.5f);
    }

    /**
     * Holds no members; the public constructor only delegates to the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
