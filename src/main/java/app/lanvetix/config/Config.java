/*
 * Contract for the shared settings object: Gson instance, event sink, enabled flag, widget hook,
 * application context and monitor, with setters for all but the event sink and monitor.
 */
package app.lanvetix.config;

import analytics.EventSink;

import android.app.Application;

import com.google.gson.Gson;
import com.ss.android.ugc.tools.view.widget.WidgetHooks;

import monitor.Monitor;

public interface Config {
    Gson getGson();

    EventSink getSettings();

    void setEnabled(boolean enable);

    WidgetHooks.Hook getHook();

    void setHook(WidgetHooks.Hook hook);

    void setAppContext(Application context);

    Boolean getEnabled();

    Application getAppContext();

    Monitor getMonitor();

    void setGson(Gson gson);
}
