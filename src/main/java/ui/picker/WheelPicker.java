/*
 * Draws a vertical one-column wheel of ColumnData labels that the user drags, flings or steps with
 * accessibility actions. All motion goes through scrollBy. It clamps scrollOffset to between 0 and
 * (items-1)*itemHeight, moves selectedIndex to the nearest row, notifies the listener and gives
 * haptic feedback. onDraw paints the rows around that offset. Two scrollers feed computeScroll,
 * flingScroller for momentum and snapScroller for aligning to a row, and both reuse lastTouchY as
 * their previous position. setItems replaces the rows and resizes the view; setCurrentFocusItem
 * jumps to a value without notifying.
 */
package ui.picker;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.Scroller;
import android.widget.SeekBar;

import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import app.res.ids2.DefaultAttrs;
import app.res.ids2.WheelPickerAttrs;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;

import anim.Interpolators;
import util.DimensionUtils;
import haptic.SystemHaptic;
import app.iconfont.IconFontBuilder;
import ui.font.TextRenderer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class WheelPicker extends View {
    public static final Companion Companion = new Companion(null);
    private OnValueChangeListener callback;
    private final SystemHaptic feedbackHelper;
    private final Scroller flingScroller;
    private final IconFontBuilder paint = new IconFontBuilder();
    private final int wheelMode;
    /**
     * Row height in pixels; every position in this class is a multiple or fraction of it.
     */
    private final int itemHeight = MathKt.roundToInt(DimensionUtils.px(40));
    private final int selectedTextColor;
    private final int textColor;
    private final int touchSlop;
    private final int minFlingVelocity;
    private final int maxFlingVelocity;
    /**
     * With itemHeight 120 the thresholds are 30 and 90. A remainder below 30 or above 90 counts as
     * aligned to a row, for highlighting and haptics.
     */
    private final int topThreshold = (this.itemHeight / 4);
    private final int bottomThreshold = this.itemHeight * 3 / 4;
    private final Rect textBounds = new Rect();
    private final Scroller snapScroller;
    /**
     * -1 means no selection yet; scrollBy then reports the old and new index as the same value.
     */
    private int selectedIndex;
    /**
     * Pixels scrolled from the first row; row n is centred when scrollOffset equals n*itemHeight.
     */
    private int scrollOffset;
    /**
     * Last pointer y during a drag, and the previous scroller position during a fling or snap.
     */
    private int lastTouchY;
    /**
     * Holds the last masked MotionEvent action; onDraw checks it for ACTION_UP (1) to snap once a
     * fling ends. It starts at ACTION_CANCEL (3).
     */
    private int scrollState = 3;
    private VelocityTracker velocityTracker;
    private boolean isDragging;
    private int currentTouchY;
    private int level;
    private int deltaY;
    private int itemWidth;
    /**
     * Starts at 0, so no haptic fires until the aligned row index changes away from 0.
     */
    private int lastFeedbackIndex;
    private List<ColumnData> items = new ArrayList();

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public interface OnValueChangeListener {
        /**
         * level is the picker's own level value, passed back unchanged, so one listener can tell
         * several wheels apart.
         */
        void onValueChanged(int level, int oldIndex, Object oldData, int newIndex, Object newData);
    }

    public WheelPicker(Context context, AttributeSet attrs, int style) {
        super(context, attrs, style);
        Intrinsics.checkNotNullParameter(context, "context");
        this.flingScroller = new Scroller(context, null);
        // The snap uses an ease-out curve; the fling scroller uses the default one.
        this.snapScroller = new Scroller(context, Interpolators.easeOut());
        this.selectedIndex = -1;
        this.feedbackHelper = new SystemHaptic(context);
        TypedArray ta = context.obtainStyledAttributes(attrs, WheelPickerAttrs.WheelPicker, style, 0);
        Intrinsics.checkNotNullExpressionValue(ta, "context.obtainStyledAttr…nPicker, defStyleAttr, 0)");
        this.wheelMode = ta.getInt(WheelPickerAttrs.WheelPicker_mode, 0);
        this.selectedTextColor = ta.getColor(WheelPickerAttrs.WheelPicker_selectedTextColor, 0);
        this.textColor = ta.getColor(WheelPickerAttrs.WheelPicker_textColor, 0);
        ta.recycle();
        this.paint.setCode(this.wheelMode);
        this.paint.setAntiAlias(true);
        this.paint.setTextAlign(Paint.Align.LEFT);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        this.touchSlop = configuration.getScaledTouchSlop();
        this.minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        // Caps flings at a third of the system's maximum velocity.
        this.maxFlingVelocity = configuration.getScaledMaximumFlingVelocity() / 3;
        setFocusable(true);
    }

    // Kotlin default-argument constructor: bit 2 defaults attrs, bit 4 defaults the style attribute.
    public WheelPicker(Context context, AttributeSet attrs, int style, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? DefaultAttrs.wheelPickerStyle : style);
    }

    public final OnValueChangeListener getCallback() {
        return this.callback;
    }

    public final void setCallback(OnValueChangeListener onValueChangeListener) {
        this.callback = onValueChangeListener;
    }

    public final int getLevel() {
        return this.level;
    }

    public final void setLevel(int i) {
        this.level = i;
    }

    /**
     * The width is the widest text bound, but at least px(60) rounded, measured with the paint's
     * current settings; an empty list gives that minimum.
     */
    private final void measureMaxTextWidth(List<String> list) {
        Collection<Integer> widths = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (String item : list) {
            this.paint.getTextBounds(item, 0, item.length(), this.textBounds);
            widths.add(Integer.valueOf(this.textBounds.width()));
        }
        Integer num = (Integer) CollectionsKt.maxOrNull(widths);
        this.itemWidth = Math.max(num != null ? num.intValue() : 0, MathKt.roundToInt(DimensionUtils.px(60)));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Ignores the parent's specs: the width is itemWidth and the height fits five rows.
        setMeasuredDimension(this.itemWidth, getVisibleCount() * this.itemHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        float x = ((float) getWidth()) / 2.0f;
        // Splits the offset into a whole row index and a remainder. With itemHeight 120 and offset
        // 250 this gives row 2 and remainder 10, and the canvas shifts up 10 px.
        int sectionIndex = this.scrollOffset / this.itemHeight;
        float sectionOffset = ((float) this.scrollOffset) % ((float) this.itemHeight);
        canvas.translate(0.0f, -sectionOffset);
        // Draws rows sectionIndex-2 through sectionIndex+3, six in all, so a partly scrolled
        // bottom row still shows. Row i sits in slot i+2, so i = 0 is centred in the five-row
        // view; in the example, row 2 is drawn at y 300 before the 10 px shift.
        int i = -2;
        if (i < 4) {
            while (true) {
                int i2 = i + 1;
                int index = sectionIndex + i;
                if (index >= 0 && index < this.items.size()) {
                    String text = this.items.get(index).getDisplayName();
                    // The row closest to the centre slot is drawn in the selected colour.
                    boolean selected = sectionOffset < ((float) this.topThreshold) ? i == 0 : sectionOffset > ((float) this.bottomThreshold) && i == 1;
                    // Between the thresholds, 30 to 90 for itemHeight 120, no row gets the
                    // selected colour.
                    this.paint.setColor(selected ? this.selectedTextColor : this.textColor);
                    int i3 = this.itemHeight;
                    TextRenderer.drawText(canvas, text, x, (((float) (i + 2)) * ((float) i3)) + (((float) i3) / 2.0f), this.paint, this.textBounds);
                }
                if (i2 >= 4) {
                    break;
                }
                i = i2;
            }
        }
        // Undoes the shift so that later drawing uses the original origin.
        canvas.translate(0.0f, sectionOffset);
        // Starts the snap once a fling has run out after a finger lift; a cancel (3) does not
        // trigger it here.
        if (1 == this.scrollState && this.flingScroller.isFinished()) {
            snapToNearest();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event == null) {
            return true;
        }
        if (this.velocityTracker == null) {
            this.velocityTracker = VelocityTracker.obtain();
        }
        VelocityTracker tracker = this.velocityTracker;
        if (tracker != null) {
            tracker.addMovement(event);
        }
        this.scrollState = event.getActionMasked();
        switch (event.getActionMasked()) {
            case 0:
                // Keeps a scrolling parent from taking the gesture once the wheel is touched.
                getParent().requestDisallowInterceptTouchEvent(true);
                this.lastTouchY = (int) event.getY();
                // A touch stops any fling or snap in progress and leaves the wheel where it is.
                if (!this.flingScroller.isFinished() || !this.snapScroller.isFinished()) {
                    this.flingScroller.forceFinished(true);
                    this.snapScroller.forceFinished(true);
                    break;
                }
                break;
            case 1:
            case 3:
                this.isDragging = false;
                VelocityTracker tracker2 = this.velocityTracker;
                if (tracker2 != null) {
                    // Velocity in pixels per second, capped at maxFlingVelocity.
                    tracker2.computeCurrentVelocity(1000, this.maxFlingVelocity);
                    int velocityY = (int) tracker2.getYVelocity();
                    // Slow releases snap straight to the nearest row; faster ones fling and snap
                    // later from onDraw.
                    if (Math.abs(velocityY) <= this.minFlingVelocity) {
                        snapToNearest();
                        invalidate();
                    } else {
                        fling(velocityY);
                    }
                    tracker2.recycle();
                }
                this.velocityTracker = null;
                break;
            case 2:
                this.currentTouchY = (int) event.getY();
                this.deltaY = this.currentTouchY - this.lastTouchY;
                // A drag starts only past touchSlop, and the slop is subtracted so the wheel does
                // not jump. With slop 16, a 20 px move scrolls 4 px. The subtraction applies only
                // to the move that starts the drag.
                if (this.isDragging || Math.abs(this.deltaY) >= this.touchSlop) {
                    if (!this.isDragging && this.deltaY > this.touchSlop) {
                        this.deltaY -= this.touchSlop;
                    } else if (!this.isDragging && this.deltaY < (-this.touchSlop)) {
                        this.deltaY += this.touchSlop;
                    }
                    this.isDragging = true;
                    this.lastTouchY = this.currentTouchY;
                    scrollBy(this.deltaY);
                    invalidate();
                    return true;
                }
                // Below the slop the move is not consumed.
                return false;
        }
        return true;
    }

    @Override
    public void computeScroll() {
        // The fling takes priority; the snap scroller runs only when no fling is active.
        Scroller scroller = this.flingScroller;
        if (scroller.isFinished()) {
            scroller = this.snapScroller;
            if (scroller.isFinished()) {
                return;
            }
        }
        scroller.computeScrollOffset();
        this.currentTouchY = scroller.getCurrY();
        // Moves by the scroller's step since the last frame. scrollBy subtracts it, so a growing
        // scroller y scrolls back toward the first row.
        this.deltaY = this.currentTouchY - this.lastTouchY;
        scrollBy(this.deltaY);
        invalidate();
        this.lastTouchY = this.currentTouchY;
    }

    private final void scrollBy(int dy) {
        if (this.items.isEmpty()) {
            return;
        }
        // A finger moving down (positive dy) lowers the offset, and the result is clamped between
        // the first and last rows.
        this.scrollOffset = RangesKt.coerceAtMost(RangesKt.coerceAtLeast(this.scrollOffset - dy, 0), (this.items.size() - 1) * this.itemHeight);
        int nearestIndex = getNearestIndex();
        if (this.selectedIndex != nearestIndex) {
            // With no prior selection, the callback gets the old index equal to the new one.
            if (this.selectedIndex < 0) {
                this.selectedIndex = nearestIndex;
            }
            OnValueChangeListener it = this.callback;
            if (it != null) {
                it.onValueChanged(this.level, this.selectedIndex, this.items.get(this.selectedIndex).getRawData(), nearestIndex, this.items.get(nearestIndex).getRawData());
            }
            this.selectedIndex = nearestIndex;
            if (this.items.get(this.selectedIndex) != null) {
                ViewCompat.setStateDescription(this, this.items.get(this.selectedIndex).getDisplayName());
            }
        }
        int delta = this.scrollOffset % this.itemHeight;
        // Haptic feedback fires once per change of the floored row index, while the remainder is
        // within a quarter row of a row boundary.
        if (delta > this.bottomThreshold || delta < this.topThreshold) {
            int curIndex = this.scrollOffset / this.itemHeight;
            if (curIndex != this.lastFeedbackIndex) {
                this.lastFeedbackIndex = curIndex;
                this.feedbackHelper.perform(0);
            }
        }
        invalidate();
    }

    private final void fling(int velocityY) {
        // A positive velocity starts from y 0 and grows; a negative one starts at
        // Integer.MAX_VALUE and shrinks. lastTouchY matches the start, so computeScroll's
        // differences have the right sign either way.
        if (velocityY > 0) {
            this.lastTouchY = 0;
            this.flingScroller.fling(0, 0, 0, velocityY, 0, 0, 0, Integer.MAX_VALUE);
        } else if (velocityY < 0) {
            this.lastTouchY = Integer.MAX_VALUE;
            this.flingScroller.fling(0, Integer.MAX_VALUE, 0, velocityY, 0, 0, 0, Integer.MAX_VALUE);
        }
        invalidate();
    }

    private final void snapToNearest() {
        // A snap that is already running is left alone.
        if (this.snapScroller.isFinished()) {
            this.lastTouchY = 0;
            int nearestIndex = getNearestIndex();
            // Distance to the nearest row's position. With itemHeight 120, offset 250 gives row 2
            // and 10, and offset 190 gives row 2 and -50; both end at 240 after 300 ms.
            int deltaY2 = this.scrollOffset - (this.itemHeight * nearestIndex);
            if (deltaY2 != 0) {
                this.snapScroller.startScroll(0, 0, 0, deltaY2, 300);
            }
        }
    }

    private final int getNearestIndex() {
        // Rounds half up: offset 180 with itemHeight 120 gives 1.5 + 0.5, so row 2.
        return (int) ((((float) this.scrollOffset) * 1.0f) / ((float) this.itemHeight) + 0.5f);
    }

    // Kotlin default-argument bridge: bit 2 leaves the text list out.
    public static void setItems$default(WheelPicker wheelPicker, List list, List list2, int mask, Object marker) {
        wheelPicker.setItems(list, (mask & 2) != 0 ? null : list2);
    }

    public final void setItems(List<ColumnData> list, List<String> textList) {
        Intrinsics.checkNotNullParameter(list, "list");
        // Stops motion so the scrollers do not apply old deltas to the new rows.
        this.flingScroller.forceFinished(true);
        this.snapScroller.forceFinished(true);
        this.items.clear();
        this.items.addAll(list);
        // Moves the offset onto the last row when the old position falls past the new end.
        if (getNearestIndex() >= this.items.size()) {
            this.scrollOffset = (this.items.size() - 1) * this.itemHeight;
        }
        // An out-of-range selection is cleared to -1, so the next change reports old and new as
        // the same index.
        if (this.selectedIndex >= this.items.size()) {
            this.selectedIndex = -1;
        }
        // The width comes from textList when it is given, and otherwise from the rows' labels.
        if (textList != null) {
            measureMaxTextWidth(textList);
        } else {
            List<String> displayNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
            for (ColumnData item : list) {
                displayNames.add(item.getDisplayName());
            }
            measureMaxTextWidth(displayNames);
        }
        // itemWidth may have changed, so layout is redone.
        requestLayout();
        invalidate();
    }

    public final void setCurrentFocusItem$tux_theme_release(Object data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // Finds the first row whose raw value equals data.
        Iterator<ColumnData> iterator = this.items.iterator();
        int index = 0;
        while (true) {
            if (!iterator.hasNext()) {
                index = -1;
                break;
            }
            ColumnData next = iterator.next();
            if (Intrinsics.areEqual(next.getRawData(), data)) {
                break;
            }
            index++;
        }
        int index2 = index;
        // A match jumps there without animation or a listener call; no match leaves the wheel
        // unchanged.
        if (index2 >= 0) {
            this.selectedIndex = index2;
            this.scrollOffset = this.itemHeight * index2;
            if (this.items.get(this.selectedIndex) != null) {
                ViewCompat.setStateDescription(this, this.items.get(this.selectedIndex).getDisplayName());
            }
            invalidate();
        }
    }

    @Override
    public boolean canScrollVertically(int direction) {
        // A negative direction asks about scrolling toward the first row.
        if (direction < 0) {
            if (this.scrollOffset > 0) {
                return true;
            }
        } else if (this.scrollOffset < this.itemHeight * (this.items.size() - 1)) {
            return true;
        }
        return false;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(info);
        if (info != null) {
            AccessibilityNodeInfoCompat infoCompat = AccessibilityNodeInfoCompat.wrap(info);
            infoCompat.setSelected(true);
            // Reported as a SeekBar with scroll-forward (4096) and scroll-backward (8192) actions.
            infoCompat.setClassName(SeekBar.class.getName());
            infoCompat.addAction(4096);
            infoCompat.addAction(8192);
        }
    }

    @Override
    public boolean performAccessibilityAction(int action, Bundle arguments) {
        boolean typeHandled = true;
        switch (action) {
            // Forward raises the offset by one row, to the next item, and backward lowers it; the
            // snap then aligns any leftover remainder.
            case 4096:
                scrollBy(-this.itemHeight);
                snapToNearest();
                invalidate();
                break;
            case 8192:
                scrollBy(this.itemHeight);
                snapToNearest();
                invalidate();
                break;
            default:
                typeHandled = super.performAccessibilityAction(action, arguments);
                break;
        }
        return typeHandled;
    }

    private final int getVisibleCount() {
        // Fixed at five visible rows; onMeasure and the centred slot in onDraw depend on this.
        return 5;
    }
}
