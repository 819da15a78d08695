package noticeview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The footer of a paged list: a spinner while the next page loads, a line of text at the end of
 * the list (or when it is empty), and an error line that can be tapped to retry. reset() hides all.
 */
public class NoticeFooterView extends FrameLayout {
    private final ProgressBar progress;
    private final TextView emptyView;
    private final TextView errorView;
    private int emptyTextFont;
    private int errorTextFont;

    public NoticeFooterView(Context context) {
        this(context, null, 0);
    }

    public NoticeFooterView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NoticeFooterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int pad = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics()));
        setPadding(0, pad, 0, pad);
        progress = new ProgressBar(context);
        emptyView = new TextView(context);
        errorView = new TextView(context);
        LayoutParams center = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        addView(progress, center);
        addView(emptyView, new LayoutParams(center));
        addView(errorView, new LayoutParams(center));
        reset();
    }

    /** The Kotlin default-argument constructor: mask bit 2 leaves attrs, bit 4 defStyleAttr at default. */
    public NoticeFooterView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public void reset() {
        progress.setVisibility(GONE);
        emptyView.setVisibility(GONE);
        errorView.setVisibility(GONE);
    }

    public void showLoading() {
        showLoading(true);
    }

    public void showLoading(boolean loading) {
        reset();
        progress.setVisibility(loading ? VISIBLE : GONE);
    }

    public void setLoading(boolean loading) {
        showLoading(loading);
    }

    public void showEmpty() {
        showEnd(true);
    }

    /** Shows (or hides) the end-of-list text. */
    public void showEnd(boolean show) {
        reset();
        emptyView.setVisibility(show ? VISIBLE : GONE);
    }

    public void showError() {
        reset();
        errorView.setVisibility(VISIBLE);
    }

    public void release() {
        reset();
        errorView.setOnClickListener(null);
    }

    public void setEmptyText(CharSequence text) {
        emptyView.setText(text);
    }

    public void setEmptyTextColor(int color) {
        emptyView.setTextColor(color);
    }

    public int getEmptyTextColor() {
        return emptyView.getCurrentTextColor();
    }

    /** The text's font token (kept; sizes come from the view's default). */
    public void setEmptyTextFont(int font) {
        emptyTextFont = font;
    }

    public int getEmptyTextFont() {
        return emptyTextFont;
    }

    public void setErrorText(CharSequence text) {
        errorView.setText(text);
    }

    public void setErrorTextColor(int color) {
        errorView.setTextColor(color);
    }

    public void setErrorTextFont(int font) {
        errorTextFont = font;
    }

    public int getErrorTextFont() {
        return errorTextFont;
    }

    public void setErrorOnClickListener(View.OnClickListener listener) {
        errorView.setOnClickListener(listener);
    }
}
