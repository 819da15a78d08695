// Stand-in for the APM SDK's FPS reporter (uploads a scene's frame rate to the APM server): no APM
// server, so a report is only logged.
package app.fps;

import android.util.Log;

import java.util.Map;

public final class FpsReporter {
    private static final FpsReporter INSTANCE = new FpsReporter();

    private FpsReporter() {
    }

    public static FpsReporter getInstance() {
        return INSTANCE;
    }

    public void report(Map<String, String> extras, String scene, float fps) {
        Log.d("FpsReporter", scene + " fps " + fps + " " + extras);
    }
}
