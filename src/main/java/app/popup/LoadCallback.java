package app.popup;

/** Told about a hybrid page's loading (set on its context through SparkContextBuilder.setLoadCallback). */
public interface LoadCallback {
}
