package app.popup;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import com.bytedance.hybrid.spark.page.SparkActivity;

/**
 * Told about a hybrid page's screen events (added to its context through addSparkActivityCallback;
 * ActivityCallbackDispatcher hands each event on). Every event is ignored unless a callback takes
 * it: the base context is kept, a back press is left unconsumed.
 */
public interface SparkActivityCallback {
    default void onCreate(SparkActivity activity, Bundle savedInstanceState) {
    }

    default void onStart(SparkActivity activity) {
    }

    default void onResume(SparkActivity activity) {
    }

    default void onPause(SparkActivity activity) {
    }

    default void onSaveInstanceState(SparkActivity activity, Bundle outState) {
    }

    default void onStop(SparkActivity activity) {
    }

    default void onDestroy(SparkActivity activity) {
    }

    default void onPostCreate(SparkActivity activity, Bundle savedInstanceState) {
    }

    default void onPostResume(SparkActivity activity) {
    }

    default void onRestart(SparkActivity activity) {
    }

    default void onUserLeaveHint(SparkActivity activity) {
    }

    default void onRestoreInstanceState(SparkActivity activity, Bundle savedInstanceState) {
    }

    default void onWindowFocusGained(SparkActivity activity) {
    }

    default void onWindowFocusLost(SparkActivity activity) {
    }

    /** The context the page attaches, given the one before; the same one unless a callback wraps it. */
    default Context onAttachBaseContext(Context baseContext) {
        return baseContext;
    }

    default void onBeforeCreate(Context context, Activity activity) {
    }

    default void onMultiWindowModeChanged(SparkActivity activity, boolean isInMultiWindowMode) {
    }

    default void onNewIntent(SparkActivity activity) {
    }

    default void onConfigurationChanged(SparkActivity activity, Configuration newConfig) {
    }

    default void onPreCreate(Bundle savedInstanceState) {
    }

    default void onAttachedWindow() {
    }

    default void onPictureInPictureChanged(boolean isInPipMode) {
    }

    default void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /** Whether the callback consumed the back press (the later ones then do not see it). */
    default boolean onBackPressed(SparkActivity activity) {
        return false;
    }

    default void onRequestPermissionsResult(SparkActivity activity, int requestCode, String[] permissions, int[] grantResults) {
    }
}
