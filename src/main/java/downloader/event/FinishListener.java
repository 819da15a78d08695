/*
 * Event source whose onFinish callback signals that work has finished.
 */
package downloader.event;

public interface FinishListener extends EventSource {

    void onFinish();
}
