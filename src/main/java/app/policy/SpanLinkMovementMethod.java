/*
 * Handles touches on spanned text and tracks one pressed PressableSpan through a gesture. A down
 * event finds the span under the finger, marks it pressed and selects its range, and a move away
 * from it clears both. Any other action releases the press and hands the event to
 * LinkMovementMethod only while a span is still held, which is where the click fires. The pressed
 * span lives on a single shared instance, so every TextView using it shares that state.
 */
package app.policy;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.view.MotionEvent;
import android.widget.TextView;

public class SpanLinkMovementMethod extends LinkMovementMethod {

    private PressableSpan selectedSpan;

    private static SpanLinkMovementMethod instance;

    public static MovementMethod getInstance() {
        // Created lazily on the first call and reused after that.
        return instance == null ? instance = new SpanLinkMovementMethod() : instance;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            try {
                selectedSpan = findSpanAt(widget, buffer, event);
            } catch (ArrayIndexOutOfBoundsException e) {
                e.printStackTrace();
                // A failed lookup returns false, leaving the event unhandled.
                return false;
            }

            if (selectedSpan != null) {
                selectedSpan.setPressed(true);
                Selection.setSelection(buffer, buffer.getSpanStart(selectedSpan),
                                       buffer.getSpanEnd(selectedSpan));
            }
        }
        else if (action == MotionEvent.ACTION_MOVE) {
            PressableSpan span;
            try {
                span = findSpanAt(widget, buffer, event);
            } catch (ArrayIndexOutOfBoundsException e) {
                e.printStackTrace();
                return false;
            }
            // Moving onto other text or another span drops the press, and moving back does not
            // restore it.
            if (selectedSpan != null && span != selectedSpan) {
                selectedSpan.setPressed(false);
                selectedSpan = null;
                Selection.removeSelection(buffer);
            }
        }
        else {
            if (selectedSpan != null) {
                selectedSpan.setPressed(false);
                super.onTouchEvent(widget, buffer, event);
            }
            selectedSpan = null;
            Selection.removeSelection(buffer);
        }
        return true;
    }

    private PressableSpan findSpanAt(TextView widget, Spannable buffer, MotionEvent event) {
        // Touch coordinates become layout coordinates, with padding removed and scroll added.
        int x = (int) event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX();
        int y = (int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY();

        Layout layout = widget.getLayout();
        int off = layout.getOffsetForHorizontal(layout.getLineForVertical(y), x);

        PressableSpan[] spans = buffer.getSpans(off, off, PressableSpan.class);
        PressableSpan link = spans.length > 0 && isWithinSpan(off, buffer, spans[0]) ? spans[0] : null;

        return link;
    }

    private boolean isWithinSpan(int off, Spannable buffer, Object span) {
        // The end is inclusive, so for a span over 10..15 an offset of 15 still counts.
        return off >= buffer.getSpanStart(span) && off <= buffer.getSpanEnd(span);
    }

}
