// Stand-in for the image monitoring SDK's avatar load reporter (an outside monitor): each avatar
// image load's result (time taken, success, image type, error message) goes to the log.
package reporting;

import android.util.Log;
import android.view.View;

public final class ImageLoadReporter {
    public static final ImageLoadReporter INSTANCE = new ImageLoadReporter();

    private ImageLoadReporter() {
    }

    public void report(View view, long elapsedMillis, boolean success, String imageType, String errorMessage) {
        Log.i("ImageLoadReporter", "avatar load " + (success ? "success" : "failure") + " in " + elapsedMillis
                + " ms, type=" + imageType + (errorMessage != null ? ", error=" + errorMessage : ""));
    }

    /** report with defaults: mask bit 8 gives no image type, bit 16 no error message. */
    public static void report$default(ImageLoadReporter reporter, View view, long elapsedMillis, boolean success,
            String imageType, String errorMessage, int mask, Object marker) {
        reporter.report(view, elapsedMillis, success, (mask & 8) != 0 ? null : imageType,
                (mask & 16) != 0 ? null : errorMessage);
    }
}
