/*
 * Dispatches lifecycle events to a lifecycleAwareLazy. On ON_CREATE it calls the receiver's
 * onStart, subject to the logger's approval when a logger is given; every other event is ignored.
 */
package com.bytedance.jedi.arch;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

@SuppressWarnings({"unused","UnknownNullness"})
public class lifecycleAwareLazy_LifecycleAdapter implements GeneratedAdapter {
    final  lifecycleAwareLazy mReceiver;

    lifecycleAwareLazy_LifecycleAdapter(lifecycleAwareLazy receiver) {
        this.mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
            MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // The any-event pass does nothing; only the pass for a specific event dispatches.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_CREATE) {
            // Without a logger the call always happens; with one, approveCall decides whether
            // onStart runs.
            if (!hasLogger || logger.approveCall("onStart", 1)) {
                mReceiver.onStart();
            }
        }
    }
}
