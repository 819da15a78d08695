// Stand-in for the Lighten image loader's request status (an outside image SDK): one image
// request's handle, which the loader's task cancellation keys its tasks by (identity); it carries
// the request's circle flag (no request here asks for one) and the listener told of its progress.
package imageconfig;

import listeners.ImageRequestListener;

public class FetchStatus {
    private ImageRequestListener listener;

    public boolean isCircle() {
        return false;
    }

    public ImageRequestListener getListener() {
        return listener;
    }

    public void setListener(ImageRequestListener listener) {
        this.listener = listener;
    }
}
