/*
 * Routes touches on a text view that holds clickable spans. A press that starts on a span's glyphs
 * is claimed by this view, and it fires that span on release only if the finger is still over the
 * same span. Presses beside the text fall through to normal TextView handling, so the parent cell
 * can take them. pressedSpan carries the span from ACTION_DOWN to ACTION_UP, and spanAt maps a
 * touch point to a span through the current Layout.
 */
package com.ss.android.ugc.aweme.im.common.view;

import android.content.Context;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A chat text view whose links (clickable spans) take taps on their own text only; a tap elsewhere
 * goes on to the cell. A parent that takes over the gesture (a swipe) cancels the pending link tap
 * with cancelPendingLinkTap().
 */
public class SpanInterceptNoTextView extends AppCompatTextView {
    /**
     * The span pressed at ACTION_DOWN; while it is non-null this view owns the gesture. It is
     * cleared on up, on cancel, or by cancelPendingLinkTap.
     */
    private ClickableSpan pressedSpan;

    public SpanInterceptNoTextView(Context context) {
        super(context);
    }

    public SpanInterceptNoTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SpanInterceptNoTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Cancels the link tap in progress. */
    public void cancelPendingLinkTap() {
        pressedSpan = null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        CharSequence text = getText();
        // Plain text, or no layout yet before the first layout pass, leaves no span to look up, so
        // the event gets default handling.
        if (!(text instanceof Spanned) || getLayout() == null) {
            return super.onTouchEvent(event);
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            pressedSpan = spanAt((Spanned) text, event);
            // Returning true for a span claims the stream, so later events arrive here. Otherwise
            // the superclass decides, and a false result there lets the parent cell take the tap.
            return pressedSpan != null || super.onTouchEvent(event);
        }
        if (action == MotionEvent.ACTION_UP && pressedSpan != null) {
            ClickableSpan span = pressedSpan;
            pressedSpan = null;
            // The click fires only when the finger is released over the same span object. Sliding
            // onto other text or empty space drops the click, but the up is still consumed.
            if (span == spanAt((Spanned) text, event)) {
                span.onClick(this);
            }
            return true;
        }
        if (action == MotionEvent.ACTION_CANCEL) {
            pressedSpan = null;
        }
        // Moves during a span press are consumed here. After a cancel, pressedSpan is null, so the
        // superclass sees the event.
        return pressedSpan != null || super.onTouchEvent(event);
    }

    private ClickableSpan spanAt(Spanned text, MotionEvent event) {
        Layout layout = getLayout();
        // Converts view coordinates to layout coordinates by subtracting the total padding (which
        // includes compound drawables) and adding the scroll. For example, a touch at x 50 with 16
        // px left padding and no scroll gives 34.
        int x = (int) event.getX() - getTotalPaddingLeft() + getScrollX();
        int y = (int) event.getY() - getTotalPaddingTop() + getScrollY();
        int line = layout.getLineForVertical(y);
        // getOffsetForHorizontal clamps to the nearest character. Without this bounds check, a tap
        // in the blank area after a short line would hit a span that ends that line.
        if (x < layout.getLineLeft(line) || x > layout.getLineRight(line)) {
            return null;
        }
        int offset = layout.getOffsetForHorizontal(line, x);
        ClickableSpan[] spans = text.getSpans(offset, offset, ClickableSpan.class);
        // Where spans overlap at the offset, the first one returned wins.
        return spans.length > 0 ? spans[0] : null;
    }
}
