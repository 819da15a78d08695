/*
 * Declares an IM module's entry points. These cover configuration, Context-based preloading and
 * URL page opening, and methods that pass headers, a listener, events and string values into the
 * module.
 */
package app.im.biz;

import android.content.Context;

import app.chat2.ChatPlaceholder;
import app.marker.EventMarker;

import java.util.Map;

import listener.Listener;

public interface ImModuleApi {
    ChatPlaceholder getConfig();

    void preload(Context context);

    void openPage(Context context, String url, boolean flag);

    void applyHeaders(Map<String, String> headers);

    void setListener(Listener listener);

    void reportEvent(EventMarker eventMarker);

    void putValue(String key, String value);

}
