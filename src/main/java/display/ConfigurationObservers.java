/*
 * Keeps one process-wide list of configuration listeners, each held through a weak reference and
 * tagged with an int hash. register and addObserver build an entry and append it, posting the
 * append to the main thread when called from another thread; addDefaultObserver appends at once.
 * removeObserver walks the list, dropping entries whose listener has been collected plus the first
 * entry for the given listener. Since only weak references are kept, a listener stays registered
 * only while something else holds it strongly.
 */
package display;

import android.app.Activity;

import app.compat.CompatHelper;

import configuration.ConfigurationListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import tasks.MainThreadPoster;

import util.ThreadUtils;

public final class ConfigurationObservers {

    /**
     * Insertion-ordered entries; adding never checks for duplicates, so one listener may appear
     * more than once.
     */
    private static final List<ConfigurationObserver> observers;
    public static final ConfigurationObservers instance;

    private static final class ConfigurationObserver {
        private final int activityHash;
        private final WeakReference<ConfigurationListener> observerRef;

        public ConfigurationObserver(int activityHash, WeakReference<ConfigurationListener> observerRef) {
            Intrinsics.checkNotNullParameter(observerRef, "ob");
            this.activityHash = activityHash;
            this.observerRef = observerRef;
        }

        public final WeakReference<ConfigurationListener> getObserverRef() {
            return this.observerRef;
        }

        /**
         * WeakReference does not override equals, so two entries are equal only when they share
         * the hash and the same WeakReference object; entries built separately for one listener
         * never match.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof ConfigurationObserver)) return false;
            ConfigurationObserver configurationObserver = (ConfigurationObserver) o;
            if (this.activityHash != configurationObserver.activityHash) return false;
            if (!this.observerRef.equals(configurationObserver.observerRef)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return CompatHelper.hashInt(this.activityHash) * 31 + this.observerRef.hashCode();
        }

        @Override
        public String toString() {
            return "ConfigurationObserver(activityHash=" + this.activityHash + ", ob=" + this.observerRef + ")";
        }
    }

    private ConfigurationObservers() {
    }

    /**
     * Uses the activity's hashCode as the tag; the activity itself is not stored.
     */
    public final void register(Activity targetActivity, ConfigurationListener listener) {
        Intrinsics.checkNotNullParameter(targetActivity, "targetActivity");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.addObserver(targetActivity.hashCode(), listener);
    }

    /**
     * Off the main thread the entry is appended only when the posted task runs, so it is not in
     * the list right after this returns.
     */
    public final void addObserver(int activityHash, ConfigurationListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        final ConfigurationObserver co = new ConfigurationObserver(activityHash, new WeakReference(listener));
        if (!ThreadUtils.current().isMainThread()) {
            MainThreadPoster.post(() -> {
                return ConfigurationObservers.addToList(co);
            }, MainThreadPoster.MAIN);
        } else {
            observers.add(co);
        }
    }

    /**
     * Tags the entry with the negated listener hash instead of an activity hash and appends it
     * directly on the calling thread.
     */
    public final void addDefaultObserver(ConfigurationListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        observers.add(new ConfigurationObserver(-listener.hashCode(), new WeakReference(listener)));
    }

    public final void removeObserver(ConfigurationListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        Iterator iterator = observers.iterator();

        // Removes collected entries it passes and the first entry that matches the listener
        while (iterator.hasNext()) {
            // Removes at most one matching entry per call, so a listener added twice needs two calls.
            ConfigurationObservers.ConfigurationObserver observer = (ConfigurationObservers.ConfigurationObserver) iterator.next();
            ConfigurationListener ob = null;
            if (observer != null) {
                WeakReference obRef = observer.getObserverRef();
                if (obRef != null) {
                    ob = (ConfigurationListener) obRef.get();
                }
            }

            // A cleared reference means the listener was collected, so the entry is dropped and
            // the scan goes on.
            if (ob == null) {
                iterator.remove();
            } else if (Intrinsics.areEqual(listener, ob)) {
                iterator.remove();
                break;
            }
        }
    }

    static {
        ConfigurationObservers observersInstance = new ConfigurationObservers();
        instance = observersInstance;
        observers = (List) (new ArrayList());
    }

    public static final int MAX_COUNT = 8;

    /**
     * Returns the add result so the task posted from addObserver yields a value.
     */
    private static Boolean addToList(final ConfigurationObserver co) {
        return ConfigurationObservers.observers.add(co);
    }
}
