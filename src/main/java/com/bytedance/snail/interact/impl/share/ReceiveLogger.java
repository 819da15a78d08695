/*
 * Builds the debug message "receive broadcast : <component>" for SystemShareTargetChosenReceiver.
 * The message is only concatenated when invoke() runs.
 */
package com.bytedance.snail.interact.impl.share;

import android.content.ComponentName;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ReceiveLogger extends Lambda<String> implements Function0<String> {
    final ComponentName component;

    @Override
    public final String invoke() {
        return  "receive broadcast : " + component;
    }

    ReceiveLogger(ComponentName target) {
        super(0);
        component = target;
    }
}
