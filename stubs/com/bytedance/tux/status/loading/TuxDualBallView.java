// Stand-in for the Tux design kit's two-ball loading indicator (an outside UI library): an
// indeterminate progress spinner that shows while loading.
package com.bytedance.tux.status.loading;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class TuxDualBallView extends ProgressBar {
    public TuxDualBallView(Context context) {
        this(context, null);
    }

    public TuxDualBallView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndeterminate(true);
    }

    public void startLoading() {
        setVisibility(VISIBLE);
    }

    public void stopLoading() {
        setVisibility(GONE);
    }
}
