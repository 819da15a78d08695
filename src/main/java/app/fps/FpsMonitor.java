package app.fps;

import android.view.Choreographer;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Measures the frame rate of one scene between start() and stop(), counting the frames the main
 * thread's Choreographer draws (start and stop are called on the main thread). On stop it hands the
 * result to its listeners: the frames per second, and the frame drops, as JSON that maps a number of
 * frames dropped between two drawn frames to how many times it happened ("0" for frames on time).
 * setScene names the scene the app is measuring now.
 */
public final class FpsMonitor {
    /** Receives the frames per second of a measured window. */
    public interface FpsDataListener {
        void onFpsCallback(double fps);
    }

    /** Receives the frame drops of a measured window. */
    public interface FrameDropCallback {
        void onDropFrames(JSONObject frames);
    }

    private static final long FRAME_INTERVAL_NANOS = 1_000_000_000L / 60;

    private static volatile String currentScene;

    private final String scene;
    /** Kept as given: the monitor runs whenever it is started (no APM switch turns it off here). */
    private final boolean alwaysOn;
    private final List<FpsDataListener> dataListeners = new CopyOnWriteArrayList<>();
    private final List<FrameDropCallback> dropCallbacks = new CopyOnWriteArrayList<>();
    private final Map<Integer, Integer> drops = new TreeMap<>();
    private boolean running;
    private int frames;
    private long firstFrameNanos;
    private long lastFrameNanos;

    private final Choreographer.FrameCallback frameCallback = new Choreographer.FrameCallback() {
        @Override
        public void doFrame(long frameTimeNanos) {
            if (!running) {
                return;
            }
            if (frames == 0) {
                firstFrameNanos = frameTimeNanos;
            } else {
                int dropped = (int) Math.max(0L, Math.round((double) (frameTimeNanos - lastFrameNanos) / FRAME_INTERVAL_NANOS) - 1);
                Integer times = drops.get(dropped);
                drops.put(dropped, times == null ? 1 : times + 1);
            }
            lastFrameNanos = frameTimeNanos;
            frames++;
            Choreographer.getInstance().postFrameCallback(this);
        }
    };

    public FpsMonitor(String scene, boolean alwaysOn) {
        this.scene = scene;
        this.alwaysOn = alwaysOn;
    }

    public static void setScene(String scene) {
        currentScene = scene;
    }

    public String getScene() {
        return scene;
    }

    public void addDataListener(FpsDataListener listener) {
        dataListeners.add(listener);
    }

    public void addFrameDropCallback(FrameDropCallback callback) {
        dropCallbacks.add(callback);
    }

    public void start() {
        if (running) {
            return;
        }
        running = true;
        frames = 0;
        drops.clear();
        Choreographer.getInstance().postFrameCallback(frameCallback);
    }

    /** Ends the window and reports it: fps over the drawn frames (0 with fewer than two) and the drops. */
    public void stop() {
        if (!running) {
            return;
        }
        running = false;
        Choreographer.getInstance().removeFrameCallback(frameCallback);
        double fps = frames < 2 || lastFrameNanos <= firstFrameNanos ? 0.0
                : (frames - 1) * 1_000_000_000.0 / (lastFrameNanos - firstFrameNanos);
        JSONObject dropJson = new JSONObject();
        try {
            for (Map.Entry<Integer, Integer> entry : drops.entrySet()) {
                dropJson.put(String.valueOf(entry.getKey()), entry.getValue());
            }
        } catch (JSONException ignored) {
            // keys are plain numbers
        }
        for (FpsDataListener listener : dataListeners) {
            listener.onFpsCallback(fps);
        }
        for (FrameDropCallback callback : dropCallbacks) {
            callback.onDropFrames(dropJson);
        }
    }
}
