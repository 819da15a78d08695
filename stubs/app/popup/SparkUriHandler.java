// Stand-in for the Spark container SDK's url handler base: a handler that takes a page whose url it matches.
package app.popup;

import android.net.Uri;

import app.spark.SparkContextBuilder;

public abstract class SparkUriHandler {
    public boolean matchUri(Uri uri) {
        return false;
    }

    public boolean matchUrl(String url) {
        return false;
    }

    public abstract void handle(SparkContextBuilder sparkContext);

    /** Handles the page off the calling thread. */
    public void handleAsync(final SparkContextBuilder sparkContext) {
        new Thread(() -> handle(sparkContext), "spark-uri-handler").start();
    }
}
