/*
 * Receives zoom results and camera parameter updates, each tagged with a direction value;
 * DefaultImpls holds empty bodies that implementations can call for callbacks they ignore.
 */
package camera;

import java.util.List;

public interface CaptureListener {

    void onZoomChanged(int direction, float factor, boolean success);

    void onParamsChanged(int direction, boolean supportZoom, boolean supportExposure,
                         float currentExposure, List<Integer> previewSize);

    /**
     * Empty default bodies for implementations.
     */
    final class DefaultImpls {
        /**
         * Does nothing, so delegating here discards the zoom result.
         */
        public static void onZoomChanged(CaptureListener listener, int direction, float factor, boolean success) {
        }

        public static void onParamsChanged(CaptureListener listener, int direction, boolean supportZoom,
                                           boolean supportExposure, float currentExposure,
                                           List<Integer> previewSize) {
        }
    }
}
