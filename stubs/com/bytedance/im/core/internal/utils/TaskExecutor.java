// Stand-in for the IM SDK's task executor (an outside SDK): runs the client's background tasks
// (recovery) one at a time on its own thread. The login init marks the inboxes that the config allows
// initialised and pulls them all from the messaging server; onLogout is only logged.
package com.bytedance.im.core.internal.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import im.core.client.ImClientCore;

public class TaskExecutor {
    private final ImClientCore client;
    private final ExecutorService executor = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "im-task");
        thread.setDaemon(true);
        return thread;
    });

    public TaskExecutor(ImClientCore client) {
        this.client = client;
    }

    public void onLogin() {
        client.getLogger().info("TaskExecutor onLogin, init and pull the inboxes");
        for (int inbox : InboxUtils.getInboxIds(client)) {
            client.getServices().getPreferences().initInbox(inbox);
        }
        client.getAllMessages(0, new java.util.HashMap<>());
    }

    public void onLogout() {
        client.getLogger().info("TaskExecutor onLogout");
    }

    public void execute(Runnable task) {
        executor.execute(task);
    }
}
