// Stand-in for the Spark SDK's default page status view: a spinner while the page loads; tapping
// it asks the page to load again.
package app.sparkui;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import app.popup.Reloadable;
import app.popup.SparkPageViewer;
import kotlin.jvm.internal.DefaultConstructorMarker;

public class DefaultPageViewer implements SparkPageViewer {
    private Context context;
    private View pageView;

    public DefaultPageViewer(Context context) {
        this.context = context;
    }

    /** Kotlin default-argument form: mask bit 1 leaves the context unset until attachContext. */
    public DefaultPageViewer(Context context, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : context);
    }

    @Override
    public void attachContext(Context context) {
        this.context = context;
    }

    @Override
    public View createPageView(Reloadable reloadable) {
        FrameLayout page = new FrameLayout(context);
        ProgressBar spinner = new ProgressBar(context);
        page.addView(spinner, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        page.setOnClickListener(v -> reloadable.reload());
        pageView = page;
        return page;
    }

    @Override
    public View getPageView() {
        return pageView;
    }
}
