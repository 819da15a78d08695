/*
 * Callback invoked with the page view once it has been attached.
 */
package app.popup;

import com.bytedance.hybrid.spark.page.SparkView;

public interface SparkViewCallback {
    void onViewAttached(SparkView sparkView);
}
