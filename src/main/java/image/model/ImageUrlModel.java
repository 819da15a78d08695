/*
 * Holds a list of image URLs, keeping only the non-empty entries of the constructor's list in
 * their original order; a null or empty input leaves an empty list.
 */
package image.model;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class ImageUrlModel {

    private List<String> urls = new ArrayList<>();

    public ImageUrlModel(final List<String> urls) {
        // 过滤空的 url
        if (urls != null && !urls.isEmpty()) {
            for (String url : urls) {
                if (!TextUtils.isEmpty(url)) {
                    this.urls.add(url);
                }
            }
        }
    }

    /**
     * Returns the internal list itself, so changes made by callers alter this model.
     */
    public List<String> getUrls() {
        return urls;
    }

    public boolean isEmpty() {
        return urls == null || urls.isEmpty();
    }

    @Override
    public String toString() {
        return "BaseImageUrlModel{" +
                "mUrls=" + urls +
                '}';
    }
}
