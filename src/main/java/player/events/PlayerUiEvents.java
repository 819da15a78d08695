/*
 * Static notification entry points, each taking a UI play listener and most also taking a string
 * key and an event payload. Every void method here has an empty body, so the listener is never
 * invoked and no argument is checked. Null listeners, keys and payloads therefore pass without
 * error. The one method with a result, resolveListener, returns null. Seven of the nine
 * @Deprecated methods take no key and sit beside a keyed method with a matching payload type.
 */
package player.events;

import com.ss.android.ugc.aweme.player.sdk.api.OnUIPlayListener;

import app.player.config.BitrateConfigPlaceholder;
import app.player.config.CacheConfigPlaceholder;
import app.player.config.PlayerConfigPlaceholder;
import app.player.config.SerializableConfigMarker;
import app.player.info.PlayInfo;

import java.util.Map;

import org.json.JSONObject;

public final class PlayerUiEvents {
    /**
     * start and end arrive as raw longs, and nothing orders or bounds them, so end < start is
     * accepted silently.
     */
    public static void notifyRangeUpdate(final OnUIPlayListener listener, final String key, final long start, final long end) {
    }

    public static void notifyStart(final OnUIPlayListener listener, final String key) {
    }

    public static void notifyPause(final OnUIPlayListener listener, final String key) {
    }

    /**
     * The JSONObject is neither read nor validated, so a null or empty object is accepted.
     */
    public static void notifyJsonEvent(final OnUIPlayListener listener, final String key, final JSONObject data) {
    }

    /**
     * Works like notifyJsonEvent with an extra bitrate-config payload; both the JSON and the
     * payload are ignored.
     */
    public static void notifyJsonEventWithParams(final OnUIPlayListener listener, final String key, final JSONObject data, final BitrateConfigPlaceholder params) {
    }

    public static void notifyFlagState(final OnUIPlayListener listener, final String key, final boolean value) {
    }

    public static void notifyIntJsonEvent(final OnUIPlayListener listener, final String key, final int value, final JSONObject data) {
    }

    public static void notifyStop(final OnUIPlayListener listener, final String key) {
    }

    public static void notifyWithParam(final OnUIPlayListener listener, final String key, final BitrateConfigPlaceholder params) {
    }

    public static void notifyResume(final OnUIPlayListener listener, final String key) {
    }

    @Deprecated
    public static void notifyReset(final OnUIPlayListener listener, final String key) {
    }

    public static void notifyWithSession(final OnUIPlayListener listener, final String key, final BitrateConfigPlaceholder params) {
    }

    @Deprecated
    public static void notifyWithResult(final OnUIPlayListener listener, final SerializableConfigMarker result) {
    }

    public static void notifyWithResultById(final OnUIPlayListener listener, final String key, final SerializableConfigMarker result) {
    }

    @Deprecated
    public static void notifyClose(final OnUIPlayListener listener, final String key) {
    }

    @Deprecated
    public static void notifyWithPayload(final OnUIPlayListener listener, final BitrateConfigPlaceholder params) {
    }

    public static void notifySeek(final OnUIPlayListener listener, final String key) {
    }

    public static void notifyWithBitrateConfig(final OnUIPlayListener listener, final String key, final BitrateConfigPlaceholder params) {
    }

    @Deprecated
    public static void notifyLegacyEvent(final OnUIPlayListener listener, final CacheConfigPlaceholder params) {
    }

    public static void notifyEvent(final OnUIPlayListener listener, final String key, final CacheConfigPlaceholder params) {
    }

    public static void notifyBoolean(final OnUIPlayListener listener, final String key, final boolean value) {
    }

    /**
     * type and value reach no code and get no range check, so negative or NaN rates are accepted.
     */
    public static void notifyRateChange(final OnUIPlayListener listener, final String key, final int type, final float value) {
    }

    public static void notifyVolume(final OnUIPlayListener listener, final String key, final float value) {
    }

    /**
     * The int code sits beside the PlayInfo; neither is inspected, so any code value is accepted.
     */
    public static void notifyInfoEvent(final OnUIPlayListener listener, final String key, final PlayInfo info, final int code) {
    }

    /**
     * width and height are not validated, so zero or negative sizes produce no error.
     */
    public static void notifySize(final OnUIPlayListener listener, final String key, final int width, final int height) {
    }

    /**
     * Returns null for every input, including a non-null listener, so callers must null-check the
     * result before dereferencing it.
     */
    public static OnUIPlayListener resolveListener(final OnUIPlayListener listener) {
        return null;
    }

    public static void notifyLongIntEvent(final OnUIPlayListener listener, final String key, final long value, final int code) {
    }

    public static void notifyLongEvent(final OnUIPlayListener listener, final String key, final long value) {
    }

    public static void notifyToggle(final OnUIPlayListener listener, final String key, final boolean state) {
    }

    public static void notifyToggleWithParams(final OnUIPlayListener listener, final String key, final boolean state, final BitrateConfigPlaceholder params) {
    }

    @Deprecated
    public static void notifyGlobalToggle(final OnUIPlayListener listener, final boolean state) {
    }

    public static void notifyFlagChanged(final OnUIPlayListener listener, final String key, final boolean state) {
    }

    public static void notifyVisibilityChanged(final OnUIPlayListener listener, final String key, final boolean visible) {
    }

    public static void notifyVisibilityWithParams(final OnUIPlayListener listener, final String key, final boolean visible, final BitrateConfigPlaceholder params) {
    }

    @Deprecated
    public static void notifyGlobalVisibility(final OnUIPlayListener listener, final boolean visible) {
    }

    /**
     * map is a raw Map, so its key and value types go unchecked at compile time; first and second
     * are never compared.
     */
    public static void notifyStats(final OnUIPlayListener listener, final int code, final long first, final long second, final Map map) {
    }

    public static void notifyIntState(final OnUIPlayListener listener, final String key, final int state) {
    }

    public static void notifyWithInfo(final OnUIPlayListener listener, final String key, final PlayerConfigPlaceholder info) {
    }

    public static void notifyEmpty(final OnUIPlayListener listener, final String key) {
    }

    public static void notifyWithError(final OnUIPlayListener listener, final String key, final BitrateConfigPlaceholder error) {
    }

    public static void notifyPlay(final OnUIPlayListener listener, final String key) {
    }

    public static void notifyIndex(final OnUIPlayListener listener, final String key, final int index) {
    }

    public static void notifyBuffering(final OnUIPlayListener listener, final String key) {
    }

    public static void notifyWithPayload2(final OnUIPlayListener listener, final String key, final BitrateConfigPlaceholder params) {
    }

    @Deprecated
    public static void notifyWithLegacyEvent(final OnUIPlayListener listener, final CacheConfigPlaceholder params) {
    }

    public static void notifyWithEvent(final OnUIPlayListener listener, final String key, final CacheConfigPlaceholder params) {
    }

    /**
     * Takes both config payload types at once; neither is read, so either may be null.
     */
    public static void notifyWithEventAndPayload(final OnUIPlayListener listener, final String key, final CacheConfigPlaceholder params, final BitrateConfigPlaceholder payload) {
    }

    public static void notifyRelease(final OnUIPlayListener listener, final String key) {
    }

    public static void notifyError(final OnUIPlayListener listener, final String key) {
    }

    public static void notifyDone(final OnUIPlayListener listener, final String key) {
    }

    @Deprecated
    public static void notifyLegacyRate(final OnUIPlayListener listener, final float rate) {
    }
}
