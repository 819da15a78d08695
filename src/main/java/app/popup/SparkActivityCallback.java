package app.popup;

/** Told about a hybrid page's screen events (added to its context through addSparkActivityCallback). */
public interface SparkActivityCallback {
}
