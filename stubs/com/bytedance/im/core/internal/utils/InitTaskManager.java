// Stand-in for the IM SDK's init task manager (an outside SDK): per inbox, whether its init was tried
// and started; an init is in process once started until the inbox is initialised (the client's
// preferences, SpUtils.isInboxInit).
package com.bytedance.im.core.internal.utils;

import java.util.HashSet;
import java.util.Set;

import im.core.client.ImClientCore;

public class InitTaskManager {
    private final ImClientCore client;
    private final Set<Integer> attempted = new HashSet<>();
    private final Set<Integer> started = new HashSet<>();

    public InitTaskManager(ImClientCore client) {
        this.client = client;
    }

    public synchronized boolean isInitInProcess(int inbox) {
        return started.contains(inbox) && !client.getServices().getPreferences().isInboxInit(inbox);
    }

    public synchronized void markFirstAttempt(int inbox) {
        attempted.add(inbox);
    }

    public synchronized void markInitStarted(int inbox) {
        started.add(inbox);
    }
}
