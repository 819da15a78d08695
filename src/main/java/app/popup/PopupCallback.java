/*
 * Hooks mirror the fragment lifecycle, with extra before/pre steps and Spark start and stop points
 * around the standard ones. They also cover activity and permission results, bottom sheet
 * movement, back presses and the Spark context. Only onBackPressed and onSparkContext return a
 * value, and both default to false, so a plain implementation neither consumes the back press nor
 * stops later callbacks.
 */
package app.popup;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.spark.SparkContextBuilder;

import com.bytedance.hybrid.spark.page.SparkPopup;

/**
 * Told of a Spark popup's fragment lifecycle, results and bottom sheet moves, as
 * PopupCallbackDispatcher fans them out; every method does nothing unless overridden, and
 * onBackPressed returns true to consume the back press.
 */
public interface PopupCallback {

    default void onAttach(SparkPopup popup) {
    }

    default void onCreate(SparkPopup popup) {
    }

    default void onBeforeCreateView(SparkPopup popup, LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    }

    default void onCreateView(SparkPopup popup, LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    }

    default void onBeforeViewCreated(SparkPopup popup, View view, Bundle savedInstanceState) {
    }

    default void onViewCreated(SparkPopup popup, View view, Bundle savedInstanceState) {
    }

    default void onStart(SparkPopup popup) {
    }

    default void onSparkStart(SparkPopup popup) {
    }

    default void onResume(SparkPopup popup) {
    }

    default void onPause(SparkPopup popup) {
    }

    default void onStop(SparkPopup popup) {
    }

    default void onSparkStop(SparkPopup popup) {
    }

    /**
     * outState is the bundle being saved; what is put into it comes back as savedInstanceState in
     * the create hooks.
     */
    default void onPreSaveInstanceState(SparkPopup popup, Bundle outState) {
    }

    default void onSaveInstanceState(SparkPopup popup, Bundle outState) {
    }

    default void onPreDestroyView(SparkPopup popup) {
    }

    default void onDestroyView(SparkPopup popup) {
    }

    default void onDestroy(SparkPopup popup) {
    }

    default void onPreDetach(SparkPopup popup) {
    }

    default void onDetaching(SparkPopup popup) {
    }

    default void onDetach(SparkPopup popup) {
    }

    /**
     * hidden is true when the popup's fragment becomes hidden and false when it is shown again.
     */
    default void onHiddenChanged(SparkPopup popup, boolean hidden) {
    }

    default void onConfigurationChanged(SparkPopup popup, Configuration newConfig) {
    }

    /**
     * requestCode matches the request the popup started; data may be null when the launched
     * activity set no result intent.
     */
    default void onActivityResult(SparkPopup popup, int requestCode, int resultCode, Intent data) {
    }

    /**
     * permissions and grantResults are parallel arrays, with each result belonging to the
     * permission at the same index; both can be empty if the request was interrupted.
     */
    default void onRequestPermissionsResult(SparkPopup popup, int requestCode, String[] permissions, int[] grantResults) {
    }

    default void onBottomSheetSlide(SparkPopup popup, View bottomSheet, float slideOffset) {
    }

    default void onBottomSheetStateChanged(SparkPopup popup, View bottomSheet, int newState) {
    }

    default boolean onBackPressed(SparkPopup popup) {
        // false leaves the back press unconsumed.
        return false;
    }

    /** May adjust the Spark context before the page is built; true stops the callbacks after it. */
    default boolean onSparkContext(SparkPopup popup, SparkContextBuilder sparkContext) {
        return false;
    }
}
