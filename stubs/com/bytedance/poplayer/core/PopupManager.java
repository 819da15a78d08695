// Stand-in for the pop-layer SDK's popup manager (com.bytedance.poplayer): it puts popup requests up
// and takes down the shown ones of a class; no queueing by scene or priority.
package com.bytedance.poplayer.core;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class PopupManager {
    /** A popup the manager shows: show() puts it up, dismiss() takes it down. */
    public interface Request {
        void show();

        void dismiss();
    }

    private static final List<Request> shown = new ArrayList<>();

    private PopupManager() {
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
