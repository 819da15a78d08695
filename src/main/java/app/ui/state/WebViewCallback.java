/*
 * Contract for an object holding a page's URL, title, timing values and publish status;
 * DefaultImpls.checkUrl only rejects a null image model and changes nothing.
 */
package app.ui.state;

import kotlin.jvm.internal.Intrinsics;

import app.feed.model.ImageModel;

public interface WebViewCallback {
    long getStartedAt();

    void setStartedAt(long startedAt);

    long getTimestamp();

    void setTitle(String title);

    void setTimeout(long timeout);

    void setPublishStatus(int publishStatus);

    void loadUrl(ImageModel urlBean);

    String getUrl();

    int getPublishStatus();

    void setTimestamp(long timestamp);

    static final class DefaultImpls {
        public static void checkUrl(WebViewCallback webViewCallback, ImageModel imageModel) {
            Intrinsics.checkNotNullParameter(imageModel, "urlBean");
        }
    }
}
