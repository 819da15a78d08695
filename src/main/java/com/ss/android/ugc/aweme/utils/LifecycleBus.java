package com.ss.android.ugc.aweme.utils;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * The app's bus of lifecycle-bound observers: an observer is registered while the screen that
 * added it lives and unregisters itself when that screen is destroyed.
 */
public final class LifecycleBus {
    private static final Set<Object> OBSERVERS = new CopyOnWriteArraySet<>();

    private LifecycleBus() {
    }

    public static void register(Object observer) {
        OBSERVERS.add(observer);
    }

    public static void unregister(Object observer) {
        OBSERVERS.remove(observer);
    }

    public static boolean isRegistered(Object observer) {
        return OBSERVERS.contains(observer);
    }
}
