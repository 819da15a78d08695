/*
 * Callback for a video view that reports size, fullscreen and visibility changes and supplies its
 * actual height.
 */
package videosize;

public interface VideoSizeCallback {
    int getActualHeight();

    void onFullscreenChanged(boolean full);

    void onSizeChanged(int width, int height, boolean useMaxRatio);

    void onVisibilityChanged(boolean visible);
}
