/*
 * Frame layout that inflates a layout into itself and keeps one progress view from it. It forwards
 * visibility changes to that view and lets callers make it square. onSelected records a selection
 * state that nothing in this class reads. Every constructor funnels into the three-argument one,
 * which inflates.
 */
package app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import app.resources.ids2.ResIds;
import app.resources.ResLayouts;

import image.span.SelectionCallback;

import ui.ViewInflater;

@Deprecated
public class ProgressFrameLayout extends FrameLayout implements SelectionCallback {

    private int state;


    private void initViews(Context context) {
        // The layout is attached to this view; the field stays null if no view with that id
        // exists.
        this.progressBar = ViewInflater.inflate(context, ResLayouts.resId, this, true).findViewById(ResIds.progressBar);
    }

    @Override
    public void setVisibility(int i) {
        super.setVisibility(i);
        // Guards both the time before initViews has assigned the field and a layout lacking the
        // id.
        if (this.progressBar == null) {
            return;
        }
        this.progressBar.setVisibility(i);
    }

    /**
     * A positive width sets both width and height, making the view square; zero or less is
     * ignored. The cast expects FrameLayout params, and progressBar must be non-null.
     */
    public void setProgressBarInfo(int width) {
        if (width > 0) {
            LayoutParams layoutParams = (LayoutParams) this.progressBar.getLayoutParams();
            layoutParams.width = width;
            layoutParams.height = width;
            this.progressBar.setLayoutParams(layoutParams);
        }
    }

    @Override
    public void onSelected(int i) {
        if (this.state != i) {
            this.state = i;
        }
    }

    private View progressBar;


    public ProgressFrameLayout(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        this.state = 0;
        initViews(context);
    }

    public ProgressFrameLayout(Context context) {
        this(context, null);
    }

    public ProgressFrameLayout(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }
}
