/*
 * Holds one lazily created, process-wide instance that stores a TwiceVerifyListener for later
 * retrieval, so the verify activity can fetch it during creation and call reset when destroyed.
 * getInstance uses double-checked locking on the class together with the volatile field, so
 * threads racing on first use still publish a single, fully built instance.
 */
package com.bytedance.bdturing.twiceverify;

import settings.VerifySettings;
import statistics.VerifyStatistics;

public class TwiceVerifyManager {

    private static volatile TwiceVerifyManager instance;
    private TwiceVerifyListener listener;
    private TwiceVerifyListener.EmptyCallback callback = new TwiceVerifyListener.EmptyCallback() {
    };

    public static TwiceVerifyManager getInstance() {
        if (instance == null) {
            synchronized (TwiceVerifyManager.class) {
                if (instance == null) {
                    instance = new TwiceVerifyManager();
                }
            }
        }
        return instance;
    }

    public void setListener(TwiceVerifyListener listener) {
        this.listener = listener;
    }

    public TwiceVerifyListener getListener() {
        return listener;
    }

    public void reset() {

    }

    public VerifySettings getSettings() {
        return null;
    }

    public VerifyStatistics getStatistics() {
        return null;
    }

    public Session getSession() {
        return null;
    }

    public interface Session {
    }
}
