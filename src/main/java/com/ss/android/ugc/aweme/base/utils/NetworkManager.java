/*
 * Keeps one process-wide instance that caches the internet status in a volatile field and tells
 * listeners whenever it changes. The first getStatus or addListener reads the status and registers
 * a default-network callback. After that, the status changes only through that callback or through
 * reset. Listeners run on whichever thread calls update: the system callback's thread or the
 * thread that calls reset.
 */
package com.ss.android.ugc.aweme.base.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import im.util.AppContextHolder;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The app-wide network status (internet available or not), read from ConnectivityManager, with
 * listeners told of each change as (previous, current). The system callback is registered on the
 * first getStatus/addListener and stays for the app's life.
 */
public final class NetworkManager {
    public enum NetworkStatus { AVAILABLE, NOT_AVAILABLE }

    public interface NetworkChangeListener {
        void onNetworkStatusChanged(NetworkStatus previous, NetworkStatus current);
    }

    private static volatile NetworkManager instance;

    public static NetworkManager getInstance() {
        // Double-checked locking; because the field is volatile, a thread that sees it non-null
        // sees a fully built instance.
        if (instance == null) {
            synchronized (NetworkManager.class) {
                if (instance == null) {
                    instance = new NetworkManager();
                }
            }
        }
        return instance;
    }

    /**
     * Copy-on-write lets update loop over the listeners while others are added or removed,
     * including a listener that removes itself inside its callback.
     */
    private final CopyOnWriteArrayList<NetworkChangeListener> listeners = new CopyOnWriteArrayList<>();
    private volatile NetworkStatus status;
    /**
     * Read and written only inside the synchronized ensureRegistered. It is set before the
     * registration attempt, so a failed registration is never retried.
     */
    private boolean registered;

    private NetworkManager() {}

    public NetworkStatus getStatus() {
        ensureRegistered();
        NetworkStatus current = status;
        // Returns the cached value without asking the system again.
        return current != null ? current : readStatus();
    }

    public void addListener(NetworkChangeListener listener) {
        ensureRegistered();
        // Adding the same listener twice keeps a single entry, so it is called once per change.
        listeners.addIfAbsent(listener);
    }

    public void removeListener(NetworkChangeListener listener) {
        listeners.remove(listener);
    }

    /** Replaces the cached status with a fresh read from the system; listeners hear a change. */
    public void reset() {
        // If reset runs before the first getStatus or addListener, the cached status is still
        // null, so no listener hears this change.
        update(readStatus());
    }

    private ConnectivityManager connectivity() {
        Context context = AppContextHolder.INSTANCE.getAppContext();
        return (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    private NetworkStatus readStatus() {
        try {
            ConnectivityManager cm = connectivity();
            Network network = cm == null ? null : cm.getActiveNetwork();
            NetworkCapabilities caps = network == null ? null : cm.getNetworkCapabilities(network);
            // Only the INTERNET capability is checked. Example: with no active network, caps is
            // null and the status is NOT_AVAILABLE.
            boolean up = caps != null && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
            return up ? NetworkStatus.AVAILABLE : NetworkStatus.NOT_AVAILABLE;
        } catch (RuntimeException e) {
            // No context or no permission: assume online rather than blocking the UI.
            return NetworkStatus.AVAILABLE;
        }
    }

    private synchronized void ensureRegistered() {
        if (registered) {
            return;
        }
        registered = true;
        status = readStatus();
        try {
            ConnectivityManager cm = connectivity();
            if (cm != null) {
                cm.registerDefaultNetworkCallback(new ConnectivityManager.NetworkCallback() {
                    @Override
                    public void onAvailable(Network network) {
                        // Sets AVAILABLE directly, without checking the new network's
                        // capabilities.
                        update(NetworkStatus.AVAILABLE);
                    }

                    @Override
                    public void onLost(Network network) {
                        // Reads the status again instead of assuming NOT_AVAILABLE, since another
                        // network may already be the default by now.
                        update(readStatus());
                    }
                });
            }
        } catch (RuntimeException ignored) {
            // Status then stays as first read.
        }
    }

    private void update(NetworkStatus current) {
        NetworkStatus previous = status;
        status = current;
        // Example: AVAILABLE followed by NOT_AVAILABLE notifies (AVAILABLE, NOT_AVAILABLE); the
        // same value twice, or a first value over null, notifies no one.
        if (previous != null && previous != current) {
            for (NetworkChangeListener listener : listeners) {
                listener.onNetworkStatusChanged(previous, current);
            }
        }
    }
}
