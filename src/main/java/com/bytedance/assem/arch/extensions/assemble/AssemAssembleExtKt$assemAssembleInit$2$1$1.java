/*
 * Lifecycle observer tied to one assem: on ON_DESTROY it releases that assem from its assembler,
 * and it ignores every other event. Both targets are fixed at construction, and assemble adds one
 * such observer when it first creates the assem's supervisor.
 */
package com.bytedance.assem.arch.extensions.assemble;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.bytedance.assem.arch.core.Assembler;

import kotlin.jvm.internal.Intrinsics;

import store.Assem;

public final class AssemAssembleExtKt$assemAssembleInit$2$1$1 implements LifecycleEventObserver {
    final Assembler $assembler;
    final Assem $assem;

    AssemAssembleExtKt$assemAssembleInit$2$1$1(Assembler assembler, Assem assem) {
        this.$assembler = assembler;
        this.$assem = assem;
    }

    @Override  // androidx.lifecycle.LifecycleEventObserver
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(event, "event");
        switch(event) {
            case ON_DESTROY:
                this.$assembler.release(this.$assem);
                break;
            default:
                break;
        }
    }
}
