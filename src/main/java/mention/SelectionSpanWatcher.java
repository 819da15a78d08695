/*
 * Watches selection changes on a spannable and keeps either selection edge from resting inside a
 * mention. It snaps the edge to whichever boundary of the first mention found there is closer. The
 * two last-seen offsets persist between calls and filter out changes that leave an edge at the
 * offset already recorded.
 */
package mention;

import android.text.Selection;
import android.text.SpanWatcher;
import android.text.Spannable;

import kotlin.collections.ArraysKt;

import kotlin.jvm.internal.Intrinsics;

public class SelectionSpanWatcher implements SpanWatcher {

    private int lastSelectionEnd;

    private int lastSelectionStart;

    @Override
    public void onSpanAdded(Spannable text, Object what, int start, int end) {
    }

    @Override
    public void onSpanRemoved(Spannable text, Object what, int start, int end) {
    }

    // Moves a selection edge that lands inside a mention to the nearer boundary of that mention
    @Override
    public void onSpanChanged(Spannable text, Object what, int oStart, int oEnd, int nStart, int nEnd) {
        if (Intrinsics.areEqual(what, Selection.SELECTION_END) && this.lastSelectionEnd != nStart) {
            this.lastSelectionEnd = nStart;
            if (text != null) {
                Object spans = text.getSpans(nStart, nEnd, MentionSpan.class);
                Object mention = spans != null ? ArraysKt.firstOrNull((MentionSpan[]) spans) : null;
                if (mention != null) {
                    int spanStart = text.getSpanStart(mention);
                    int spanEnd = text.getSpanEnd(mention);

                    int newSelectionEnd;
                    // Ties go to the mention's end because of <=. For example, with a mention over
                    // 3..7, an end at 5 snaps to 7 and an end at 4 snaps to 3.
                    if (Math.abs(this.lastSelectionEnd - spanEnd) <= Math.abs(this.lastSelectionEnd - spanStart)) {
                        newSelectionEnd = spanEnd;
                    } else {
                        newSelectionEnd = spanStart;
                    }
                    // The selection start is kept as it is. A changed end fires this callback
                    // again, where a cursor on a boundary measures a distance of zero to it and
                    // stays put.
                    Selection.setSelection(text, Selection.getSelectionStart(text), newSelectionEnd);
                }
            }
        }
        if (what == Selection.SELECTION_START && this.lastSelectionStart != nStart) {
            this.lastSelectionStart = nStart;
            if (text != null) {
                Object spans = text.getSpans(nStart, nEnd, MentionSpan.class);
                Object mention = spans != null ? ArraysKt.firstOrNull((MentionSpan[]) spans) : null;
                if (mention != null) {
                    int spanStart = text.getSpanStart(mention);
                    int spanEnd = text.getSpanEnd(mention);
                    Selection.setSelection(text, Math.abs(this.lastSelectionStart - spanEnd) <= Math.abs(this.lastSelectionStart - spanStart) ? spanEnd : spanStart, Selection.getSelectionEnd(text));
                }
            }
        }
    }

}
