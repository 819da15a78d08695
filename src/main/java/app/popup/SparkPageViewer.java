/*
 * Page viewer contract: create the page view from a Reloadable, return it, attach a Context, and
 * release through the Releasable default.
 */
package app.popup;

import android.content.Context;
import android.view.View;

import component.Releasable;

public interface SparkPageViewer extends Releasable {

    View createPageView(Reloadable reloadable);

    View getPageView();

    void attachContext(Context context);

    final class SparkPageViewerDefaults {
        public static void release(SparkPageViewer sparkPageViewer) {
            Releasable.DefaultImpls.release(sparkPageViewer);
        }
    }
}
