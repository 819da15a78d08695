package recorder.callback;

import com.ss.android.vesdk.p1_2;

/**
 * Adds no members of its own, so frame callbacks and the frame dispatcher share one type.
 */
public interface RecorderCallbacks extends p1_2.f_2 {
}
