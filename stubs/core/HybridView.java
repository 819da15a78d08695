// Stand-in for the hybrid container SDK's page view (a web, Lynx or SDUI page on screen): its Android view and the
// context (id, url, host) it renders, and what a host asks of a page (load, events, global props); a kind of page
// overrides what it serves, the rest does nothing. getView and asView each default to the other: a page
// overrides one of them.
package core;

import android.content.Context;
import android.view.View;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import spark.HybridContext;
import spark.SparkConfig;

public interface HybridView {
    default View getView() {
        return asView();
    }

    default View asView() {
        return getView();
    }

    HybridContext getHybridContext();

    /** Releases the page; clearContext also drops its context. */
    default void destroy(boolean clearContext) {
        destroyDelayed(clearContext);
    }

    default void destroyDelayed(boolean force) {
    }

    default Object getAndRemoveForestResponse() {
        return DefaultImpls.getAndRemoveForestResponse(this);
    }

    default boolean isHybridReady() {
        return DefaultImpls.isHybridReady(this);
    }

    default void onHybridEvent(SparkConfig event) {
    }

    default void attachContext(Context context) {
    }

    default void dispatchEvent(String eventName, Map<String, ? extends Object> params) {
    }

    default void dispatchListEvent(String eventName, List<? extends Object> params) {
    }

    default void onPageReady() {
    }

    default void load() {
    }

    default void load(String url) {
    }

    default void reload() {
    }

    default String getSchema() {
        return "";
    }

    default void onAttach() {
    }

    default void onResume() {
    }

    default void onPause() {
    }

    default Map<String, Object> getGlobalProps() {
        return Collections.emptyMap();
    }

    default void sendEvent(String eventName, JSONObject params) {
    }

    default void updateGlobalProps(Map<String, ? extends Object> data) {
    }

    default void updateData(Map<String, Object> data) {
    }

    final class DefaultImpls {
        private DefaultImpls() {
        }

        public static Object getAndRemoveForestResponse(HybridView view) {
            return null;
        }

        public static boolean isHybridReady(HybridView view) {
            return true;
        }

        public static void onHybridEvent(HybridView view, SparkConfig event) {
        }

        public static void attachContext(HybridView view, Context context) {
        }

        public static void dispatchEvent(HybridView view, String eventName, Map<String, ? extends Object> params) {
        }

        public static void dispatchListEvent(HybridView view, String eventName, List<? extends Object> params) {
        }

        public static void onPageReady(HybridView view) {
        }

        public static void sendEvent(HybridView view, String eventName, JSONObject params) {
        }
    }
}
