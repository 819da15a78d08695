// Stand-in for the sync SDK's manager (the long-link sync host): told when the account changes
// (true: logged in or switched, false: logged out), it would restart the sync for that account. No
// sync host runs here, so there is nothing to restart.
package com.bytedance.sync;

public final class SyncManager {
    private static final SyncManager INSTANCE = new SyncManager();

    private SyncManager() {
    }

    public static SyncManager getInstance() {
        return INSTANCE;
    }

    public void onAccountChanged(boolean loggedIn) {
    }
}
