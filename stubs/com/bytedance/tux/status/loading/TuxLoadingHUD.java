// Stand-in for the Tux design kit's loading overlay (an outside UI library): a dimmed full-size
// frame with an indeterminate spinner in its centre, shown while a request runs.
package com.bytedance.tux.status.loading;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class TuxLoadingHUD extends FrameLayout {
    public TuxLoadingHUD(Context context) {
        this(context, null);
    }

    public TuxLoadingHUD(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0x66000000);
        setClickable(true);
        ProgressBar spinner = new ProgressBar(context);
        spinner.setIndeterminate(true);
        addView(spinner, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }
}
