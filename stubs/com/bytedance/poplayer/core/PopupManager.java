// Stand-in for the pop-layer SDK's popup manager (com.bytedance.poplayer): it puts popup requests up
// and takes down the shown ones of a class; no queueing by scene or priority, so no task runs or
// waits under an id. Its config is the pop layer's own (popup.PopupHolder).
package com.bytedance.poplayer.core;

import popup.PopupConfig;
import popup.PopupHolder;
import scene.PopupScene;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class PopupManager {
    /** A popup the manager shows: show() puts it up, dismiss() takes it down. */
    public interface Request {
        void show();

        void dismiss();
    }

    public static final PopupManager INSTANCE = new PopupManager();

    private static final List<Request> shown = new ArrayList<>();

    /** When the manager was first used in this process. */
    private static final long launchTime = System.currentTimeMillis();

    private PopupManager() {
    }

    public PopupConfig getConfig() {
        return PopupHolder.getInstance();
    }

    public long getLaunchTime() {
        return launchTime;
    }

    /** The ids of the running tasks, each followed by a comma: none run by id here. */
    public String getRunningTaskIds() {
        return "";
    }

    public String getRunningPopKeys() {
        return "";
    }

    /** The ids of the tasks waiting for the scene: none wait here. */
    public String getPendingTaskIds(PopupScene scene) {
        return "";
    }

    public String getPendingPopKeys(PopupScene scene) {
        return "";
    }

    public static void show(Request request) {
        synchronized (shown) {
            shown.add(request);
        }
        request.show();
    }

    /** Takes down every shown request of the given class. */
    public static void dismiss(Class<?> type) {
        List<Request> matched = new ArrayList<>();
        synchronized (shown) {
            Iterator<Request> it = shown.iterator();
            while (it.hasNext()) {
                Request request = it.next();
                if (type.isInstance(request)) {
                    it.remove();
                    matched.add(request);
                }
            }
        }
        for (Request request : matched) {
            request.dismiss();
        }
    }
}
