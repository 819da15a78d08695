/*
 * Acts as one lazily created, process-wide PushHandler that fans each call out to a replaceable
 * list of plugin handlers. setPlugins swaps the list in. start, stop, updateSettings, handleIntent
 * and handleBadge each walk the current list and call the same method on every plugin in order. A
 * plugin's exception is printed and skipped, so later plugins still run. Until setPlugins is
 * called the list is empty and these calls do nothing.
 */
package app.push2;

import android.content.Context;
import android.content.Intent;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import pushbase.PushHandler;
import pushcore.BadgeCallback;

public class PushManager implements PushHandler {
    /**
     * The volatile field plus the second null check inside the lock let callers skip locking once
     * the instance exists, while racing first callers still create only one.
     */
    private static volatile PushManager instance;
    /**
     * Starts as an empty list, so calls made before setPlugins loop zero times; setPlugins may
     * store null, which is why every loop checks for it.
     */
    private List<PushHandler> pluginList = Collections.emptyList();
    private PushHandler.PushCallbackResult callback;

    private PushManager() {
    }

    public static PushManager getInstance() {
        if (instance == null) {
            synchronized (PushManager.class) {
                if (instance == null) {
                    instance = new PushManager();
                }
            }
        }

        return instance;
    }

    @Override
    public void registerCallback(PushHandler.PushCallbackResult callback) {

    }

    @Override
    public void handleBadge(Context context, BadgeCallback badgeCallback) {
        // A new callback object is stored on the field, and each plugin receives it through
        // registerCallback before its own handleBadge call.
        this.callback = new PushHandler.PushCallbackResult(){};
        // Reads the field once, so the loop keeps using one list even if setPlugins replaces it
        // partway through.
        List<PushHandler> pluginList = this.pluginList;
        if (pluginList != null) {
            for (PushHandler plugin : pluginList) {
                try {
                    plugin.registerCallback(callback);
                    plugin.handleBadge(context, badgeCallback);
                } catch (Throwable t) {
                    t.printStackTrace();
                }
            }
        }
    }

    @Override
    public void updateSettings(Context context, Map<String, String> param) {
        List<PushHandler> pluginList = this.pluginList;
        if (pluginList != null) {
            for (PushHandler plugin : pluginList) {
                try {
                    plugin.updateSettings(context, param);
                } catch (Throwable t) {
                    t.printStackTrace();
                }
            }
        }
    }

    @Override
    public void start(Context context) {
        List<PushHandler> pluginList = this.pluginList;
        if (pluginList != null) {
            for (PushHandler plugin : pluginList) {
                try {
                    plugin.start(context);
                } catch (Throwable t) {
                    t.printStackTrace();
                }
            }
        }
    }

    @Override
    public void handleIntent(Intent intent) {
        List<PushHandler> pluginList = this.pluginList;
        if (pluginList != null) {
            for (PushHandler plugin : pluginList) {
                try {
                    plugin.handleIntent(intent);
                } catch (Throwable t) {
                    t.printStackTrace();
                }
            }
        }
    }

    @Override
    public void stop() {
        List<PushHandler> pluginList = this.pluginList;
        if (pluginList != null) {
            for (PushHandler plugin : pluginList) {
                try {
                    plugin.stop();
                } catch (Throwable t) {
                    t.printStackTrace();
                }
            }
        }
    }

    public void setPlugins(List<PushHandler> pluginList) {
        this.pluginList = pluginList;
    }
}
