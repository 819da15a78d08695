/*
 * Base page viewer that carries a loaded flag, an optional file view and an init hook, and routes
 * release to the viewer default.
 */
package app.popup;

import android.view.View;

import app.spark.SparkContextBuilder;

import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class SparkPageHost implements SparkPageViewer {
    /**
     * Starts false; getLoaded hands out this same instance, so every caller sees and changes one
     * shared flag.
     */
    private AtomicBoolean loaded = new AtomicBoolean(false);

    public final AtomicBoolean getLoaded() {
        return loaded;
    }

    /**
     * Returns null unless a subclass overrides it.
     */
    public View loadFileView(File file, Boolean bool, Float f, Float f2, Long l) {
        return null;
    }

    public void onSparkInit(SparkContextBuilder sparkContextBuilder) {
    }

    @Override // component.Releasable
    public void release() {
        SparkPageViewer.SparkPageViewerDefaults.release(this);
    }
}
