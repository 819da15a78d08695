/*
 * Log message supplier holding the lifecycle source and scope owner; it builds the "attachBTM node
 * is destroy" text only when invoke is called, using String.valueOf so null owners print as
 * "null".
 */
package com.bytedance.track;

import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class TrackerChain$attachBTM$1$runDestroyForLifecycle$1$1$1$b extends Lambda<String> implements Function0<String> {
    final LifecycleOwner source;
    final LifecycleOwner scopeOwner;

    @Override
    final public String invoke() {
        return "attachBTM node is destroy: " + String.valueOf(source) + ", " + String.valueOf(scopeOwner);
    }

    TrackerChain$attachBTM$1$runDestroyForLifecycle$1$1$1$b(LifecycleOwner source, LifecycleOwner scopeOwner) {
        // super(0) gives the lambda arity zero, matching invoke taking no arguments.
        super(0);
        this.source = source;
        this.scopeOwner = scopeOwner;
    }
}
