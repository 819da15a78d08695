// Stand-in for the Spark SDK's list of a page's activity callbacks (kept as a context component).
package app.popup;

import java.util.List;

public class SparkActivityCallbackList {
    private final List<SparkActivityCallback> callbacks;

    public SparkActivityCallbackList(List<SparkActivityCallback> callbacks) {
        this.callbacks = callbacks;
    }

    public List<SparkActivityCallback> getCallbacks() {
        return callbacks;
    }
}
