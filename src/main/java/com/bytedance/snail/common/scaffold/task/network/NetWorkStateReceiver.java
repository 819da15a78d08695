package com.bytedance.snail.common.scaffold.task.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ss.android.ugc.aweme.base.utils.NetworkManager;

/**
 * Follows connectivity changes (the connectivity broadcast, or NetworkInitTask's network callback):
 * refresh makes the app's network status (NetworkManager) be read from the system again.
 */
public final class NetWorkStateReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        refresh();
    }

    public void refresh() {
        NetworkManager.getInstance().reset();
    }
}
