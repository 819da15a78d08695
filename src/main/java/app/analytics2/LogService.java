/*
 * Defines the event logging service, which is set up with a Context and an InitConfig and can be
 * switched on or off. Events are fed in as JSON, as a Bundle or as separate record fields. Callers
 * can register callbacks and JSON listeners, set headers, channel, user and timeout, and read
 * identity values such as device, user and session IDs.
 */
package app.analytics2;

import android.content.Context;
import android.os.Bundle;

import java.util.Map;

import config.AnchorBounds;

import org.json.JSONObject;

/**
 * 埋点发送和管理
 */
public interface LogService {
    void initialize(Context context, InitConfig initConfig);

    void start();

    void setEnabled(boolean enable);

    boolean isAvailable(Context context);

    void addCallback(EventCallback callback);

    void addJsonListener(JsonCallback listener);

    void onEventV3(String eventName, JSONObject jsonObject);

    void setCustomHeaders(Map<String, String> customHeaders);

    void setAppChannel(String appChannel);

    void setUserId(String userId);

    String getSessionId();

    void setTimeout(long requestTimeout);

    /**
     * Takes the same argument types, in the same order, as EventSink.onRecord.
     */
    void recordEvent(String category, String tag, String action, long label, long statusCode, String extraJson);

    void putCustomParam(String key, String value);

    void logEventJson(String event, JSONObject jsonObject);

    void logEventBundle(String event, Bundle bundle);

    PayloadParser getPayloadParser();

    void fetchConfig(Context context, boolean mIsCrypt, long timeout, AnchorBounds listener);

    Context getContext();

    JSONObject getHeader();

    String getUserUniqueId();

    String getRegion();

    String getOpenUdid();

    String getAppId();

    String getChannel();

    String getDeviceId();

    int getVersionCode();

    String getAbVersion();
}
