/*
 * Checks the x-expires query parameter of hierarchical URIs. For an expired URI it keeps the call
 * stack seen at that moment in a static map keyed by the URI string, and removeStackTrace later
 * takes it out. isUriExpired applies the same expiry test without recording anything, reading the
 * time from the clock held by ConversationQueryRequest.
 */
package app.util;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

import image.model.ImageUrlModel;

import imageconfig.ConversationQueryRequest;

public class ExpiredUriTracker {

    /**
     * A later record for the same URI string replaces the earlier stack trace.
     */
    private static Map<String, String> stackTraces = new HashMap<>();

    public static void recordIfExpired(Uri uri) {
        if (uri == null) {
            return;
        }
        // Opaque URIs are skipped because Uri.getQueryParameter throws on them.
        if (uri.isHierarchical() && isExpiredTimestamp(uri.getQueryParameter("x-expires"))) {
            String stackTrace = Log.getStackTraceString(new Throwable());
            stackTraces.put(uri.toString(), stackTrace);
        }
    }

    public static void recordAllExpired(ImageUrlModel react) {
        if (react == null) {
            return;
        }
        for (String url : react.getUrls()) {
            if (url != null) {
                recordIfExpired(Uri.parse(url));
            }
        }
    }

    /**
     * Returns a stored trace at most once, since the entry is removed; null or empty input returns
     * null without touching the map.
     */
    public static String removeStackTrace(String uri) {
        if (TextUtils.isEmpty(uri)) {
            return null;
        }
        return stackTraces.remove(uri);
    }

    private static boolean isExpiredTimestamp(String timeText) {
        if (TextUtils.isEmpty(timeText)) {
            return false;
        }
        try {
            long timestamp = Long.parseLong(timeText);
            // a 10-digit timestamp is in seconds, otherwise in milliseconds
            long now = System.currentTimeMillis();
            // For example, a 10-character value is compared with now / 1000, while a 13-character
            // value is compared with now in milliseconds.
            if (timeText.length() == 10) {
                now = now / 1000;
            }
            return now > timestamp;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    // Same check as isExpiredTimestamp, but against the configured clock
    public static boolean isUriExpired(Uri uri) {
        if (uri == null || !uri.isHierarchical()) {
            return false;
        }
        // With no clock configured, the URI is treated as not expired.
        if (ConversationQueryRequest.getInstance().getClock() == null) {
            return false;
        }
        String timeText = uri.getQueryParameter("x-expires");
        if (TextUtils.isEmpty(timeText)) {
            return false;
        }
        long now = ConversationQueryRequest.getInstance().getClock().currentTimeMillis();
        try {
            long timestamp = Long.parseLong(timeText);
            // a 10-digit timestamp is in seconds, otherwise in milliseconds
            if (timeText.length() == 10) {
                now = now / 1000;
            }
            return now > timestamp;
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
