// Stand-in for the Lighten image loader's request status (an outside image SDK): one image
// request's handle, which the loader's task cancellation keys its tasks by (identity); it carries
// the request's circle flag (no request here asks for one), the listener told of its progress, and
// the URLs and URI the request was made for.
package imageconfig;

import listeners.ImageRequestListener;

public class FetchStatus {
    private ImageRequestListener listener;

    private image.model.ImageUrlModel urlModel;

    private android.net.Uri uri;

    void setRequest(image.model.ImageUrlModel urlModel, android.net.Uri uri) {
        this.urlModel = urlModel;
        this.uri = uri;
    }

    public image.model.ImageUrlModel getUrlModel() {
        return urlModel;
    }

    public android.net.Uri getUri() {
        return uri;
    }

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
