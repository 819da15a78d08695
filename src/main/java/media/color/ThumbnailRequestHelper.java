/*
 * Draws a scroll thumb over a RecyclerView and, during a drag, a bubble with section text beside
 * it. It does this by installing an item decoration and an item touch listener on that list; the
 * View itself supplies only the enabled and visibility switches and holds the listeners. Nothing
 * shows until attachRecyclerView has run. The thumb's place is recomputed from the list's scroll
 * offset on every draw and every touch-down, and a drag turns the finger's Y into a scroll target.
 * The dragging flag, set by startDrag and cleared by stopDrag, is shared by the touch listener,
 * the bubble and the callbacks.
 */
package media.color;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import util.DimensionUtils;

/**
 * The album grid's fast scroller (album.widget.FastScrollRecyclerView): a thumb drawn at the right
 * edge of the list it is attached to, where the list's scroll position is; dragging the thumb scrolls
 * the list to the same place, and while it is dragged a bubble shows the section text (for example
 * the date) of the first shown item, given by the list's adapter. It works only while enabled and
 * visible.
 */
public class ThumbnailRequestHelper extends View {
    /** Gives the section text of an adapter position (the list's adapter implements it). */
    public interface Listener {
        CharSequence getSectionText(int position);
    }

    /** Told when a drag of the thumb starts and ends. */
    public interface FastScrollListener {
        void onFastScrollStart(ThumbnailRequestHelper scroller);

        void onFastScrollStop(ThumbnailRequestHelper scroller);
    }

    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint bubblePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF thumb = new RectF();
    /**
     * Also serves as the gap to the list's right edge: the thumb spans from width − 2·thumbWidth
     * to width − thumbWidth.
     */
    private final float thumbWidth = DimensionUtils.dpToPx(6);
    private final float thumbHeight = DimensionUtils.dpToPx(48);
    /**
     * Horizontal hit zone measured from the list's right edge, wider than the thumb so it is
     * easier to grab; vertically only the thumb's own span counts.
     */
    private final float touchWidth = DimensionUtils.dpToPx(32);
    private RecyclerView recyclerView;
    private Listener sectionIndexer;
    private FastScrollListener fastScrollListener;
    /**
     * True from a touch-down on the thumb until up, cancel or detach; it keeps events intercepted
     * and turns on the bubble.
     */
    private boolean dragging;

    private final RecyclerView.ItemDecoration decoration = new RecyclerView.ItemDecoration() {
        @Override
        public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
            drawOver(canvas, parent);
        }
    };

    private final RecyclerView.OnItemTouchListener touchListener = new RecyclerView.SimpleOnItemTouchListener() {
        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
            // Only a down on the thumb starts a drag; returning true makes the list route the rest
            // of the gesture to onTouchEvent instead of scrolling itself.
            if (e.getActionMasked() == MotionEvent.ACTION_DOWN && isActive() && isOnThumb(rv, e)) {
                startDrag();
                return true;
            }
            // While a drag is on, events stay claimed; otherwise the list handles the touch as
            // usual.
            return dragging;
        }

        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_MOVE:
                    scrollTo(rv, e.getY());
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    stopDrag();
                    break;
                default:
                    break;
            }
        }
    };

    public ThumbnailRequestHelper(Context context) {
        super(context);
        thumbPaint.setColor(Color.parseColor("#99FFFFFF"));
        bubblePaint.setColor(Color.parseColor("#CC161823"));
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(DimensionUtils.dpToPx(14));
    }

    public void attachRecyclerView(RecyclerView view) {
        // Re-attaching the same list returns early, so the decoration and touch listener are not
        // added a second time.
        if (recyclerView == view) {
            return;
        }
        // The previous list loses its decoration and listener first, so only one list is drawn on
        // and driven at a time.
        detachRecyclerView();
        recyclerView = view;
        view.addItemDecoration(decoration);
        view.addOnItemTouchListener(touchListener);
    }

    public void detachRecyclerView() {
        if (recyclerView != null) {
            recyclerView.removeItemDecoration(decoration);
            recyclerView.removeOnItemTouchListener(touchListener);
            recyclerView = null;
        }
        // Ends any drag without calling onFastScrollStop.
        dragging = false;
    }

    public void setSectionIndexer(Listener sectionIndexer) {
        this.sectionIndexer = sectionIndexer;
    }

    public void setFastScrollListener(FastScrollListener fastScrollListener) {
        this.fastScrollListener = fastScrollListener;
    }

    private boolean isActive() {
        // Also requires content longer than the viewport; with nothing to scroll, no thumb is
        // drawn and no drag can start.
        return isEnabled() && getVisibility() == VISIBLE && recyclerView != null
                && recyclerView.computeVerticalScrollRange() > recyclerView.computeVerticalScrollExtent();
    }

    private void updateThumb(RecyclerView rv) {
        float range = rv.computeVerticalScrollRange() - rv.computeVerticalScrollExtent();
        // Example: scroll range 2000, extent 1000 and offset 500 give range 1000 and fraction 0.5;
        // on a list 1000 px tall with a 100 px thumb, top = 0.5 × 900 = 450.
        float fraction = range <= 0 ? 0 : rv.computeVerticalScrollOffset() / range;
        float top = fraction * (rv.getHeight() - thumbHeight);
        thumb.set(rv.getWidth() - thumbWidth * 2, top, rv.getWidth() - thumbWidth, top + thumbHeight);
    }

    private boolean isOnThumb(RecyclerView rv, MotionEvent e) {
        // The thumb is recomputed here because a touch can arrive before the next draw has moved
        // it.
        updateThumb(rv);
        return e.getX() >= rv.getWidth() - touchWidth && e.getY() >= thumb.top && e.getY() <= thumb.bottom;
    }

    private void drawOver(Canvas canvas, RecyclerView rv) {
        if (!isActive()) {
            return;
        }
        updateThumb(rv);
        float radius = thumbWidth / 2;
        canvas.drawRoundRect(thumb, radius, radius, thumbPaint);
        RecyclerView.LayoutManager manager = rv.getLayoutManager();
        // The thumb shows whenever the list can scroll; the bubble shows only during a drag, and
        // only with an indexer, a layout manager and at least one laid-out child.
        if (!dragging || sectionIndexer == null || manager == null || rv.getChildCount() == 0) {
            return;
        }
        // The first attached child is taken as the first shown item, and its adapter position
        // picks the section text.
        int position = manager.getPosition(rv.getChildAt(0));
        CharSequence text = sectionIndexer.getSectionText(position);
        if (text == null || text.length() == 0) {
            return;
        }
        float pad = DimensionUtils.dpToPx(8);
        float textWidth = textPaint.measureText(text, 0, text.length());
        // The bubble's right edge is two pads left of the thumb; it is textWidth plus two pads
        // wide and four pads tall, centred vertically on the thumb.
        RectF bubble = new RectF(thumb.left - pad * 4 - textWidth, thumb.centerY() - pad * 2, thumb.left - pad * 2, thumb.centerY() + pad * 2);
        canvas.drawRoundRect(bubble, pad, pad, bubblePaint);
        // drawText takes a baseline, so a third of the text size is added to the centre line to
        // roughly centre the glyphs.
        canvas.drawText(text, 0, text.length(), bubble.left + pad, bubble.centerY() + textPaint.getTextSize() / 3, textPaint);
    }

    private void scrollTo(RecyclerView rv, float y) {
        // The finger is mapped to the thumb's centre and the result is clamped to 0..1.
        // Math.max(1f, …) keeps the divisor positive when the list is no taller than the thumb.
        // Example: y 500, height 1000, thumb 100 gives 450 / 900 = 0.5.
        float fraction = Math.max(0f, Math.min(1f, (y - thumbHeight / 2) / Math.max(1f, rv.getHeight() - thumbHeight)));
        int range = rv.computeVerticalScrollRange() - rv.computeVerticalScrollExtent();
        // scrollBy takes a delta, so the current offset is subtracted from the target; with range
        // 1000, fraction 0.5 and offset 200, the list scrolls by 300.
        rv.scrollBy(0, Math.round(fraction * range) - rv.computeVerticalScrollOffset());
        rv.invalidate();
    }

    private void startDrag() {
        dragging = true;
        if (fastScrollListener != null) {
            fastScrollListener.onFastScrollStart(this);
        }
    }

    private void stopDrag() {
        dragging = false;
        if (fastScrollListener != null) {
            fastScrollListener.onFastScrollStop(this);
        }
        if (recyclerView != null) {
            // Redraws so the bubble goes away now that dragging is false.
            recyclerView.invalidate();
        }
    }
}
