/*
 * Handles the broadcast sent after a user picks a target in the system share sheet. It reads the
 * chosen ComponentName from Intent.EXTRA_CHOSEN_COMPONENT, which exists from API 22. It logs the
 * component through a deferred ReceiveLogger message and reports the target's package name to
 * SystemShare. Missing inputs, older platforms and any exception end the call without effect.
 */
package com.bytedance.snail.interact.impl.share;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import im.share.SystemShare;

import app.storage3.SnailLogger;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Record target which user selects in system share sheet.
 */
public final class SystemShareTargetChosenReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || context == null || Build.VERSION.SDK_INT < 22) {
            return;
        }
        try {
            ComponentName target = intent.getParcelableExtra(Intent.EXTRA_CHOSEN_COMPONENT);
            if (target == null) {
                return;
            }
            // Passes a ReceiveLogger instead of a string, so the message text is only built if the
            // logger invokes it.
            SnailLogger.debugDefault(SnailLogger.instance, "SystemShareTargetChosen", false,  new ReceiveLogger(target), 2, null);
            // Only the package name is reported, so two components of the same app are
            // indistinguishable here.
            SystemShare.INSTANCE.reportShare(target.getPackageName());
        } catch (Exception e) {
            // ignore
        }
    }

    /**
     * Empty companion holder; it carries no state or behaviour.
     */
    public static final Companion Companion = new Companion(null);
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
