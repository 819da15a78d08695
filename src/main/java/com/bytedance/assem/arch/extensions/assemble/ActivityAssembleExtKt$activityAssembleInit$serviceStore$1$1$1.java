/*
 * Lifecycle observer for an activity. When the activity is destroyed, it registers the activity
 * with the service store under each AssemblerAware interface that its class hierarchy declares,
 * then releases the activity from the assembler. All other events are ignored.
 */
package com.bytedance.assem.arch.extensions.assemble;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.bytedance.assem.arch.core.Assembler;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import service.AssemblerAware;

import store.AssemAssembler;

public final class ActivityAssembleExtKt$activityAssembleInit$serviceStore$1$1$1 implements LifecycleEventObserver {
    Assembler $this_activityAssembleInit;
    AssemAssembler $serviceStore;
    FragmentActivity $fragment;

    @Override  // androidx.lifecycle.LifecycleEventObserver
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(event, "event");
        switch(event) {
            case ON_DESTROY: {
                FragmentActivity fragment = this.$fragment;
                if(fragment instanceof AssemblerAware) {
                    AssemAssembler serviceStore = this.$serviceStore;
                    AssemblerAware assemblerAware = (AssemblerAware)fragment;
                    Class currentClazz = assemblerAware.getClass();
                    Class[] interfaces = currentClazz.getInterfaces();
                    // The walk runs only when the activity's own class declares at least one
                    // interface directly.
                    if(interfaces != null && interfaces.length != 0) {
                        // 沿继承链收集所有 AssemblerAware 子接口并交给 serviceStore
                        for(; currentClazz != null && currentClazz != Object.class; currentClazz = currentClazz.getSuperclass()) {
                            Class[] classInterfaces = currentClazz.getInterfaces();
                            Intrinsics.checkNotNullExpressionValue(classInterfaces, "currentClazz.interfaces");
                            ArrayList<Class> matched = new ArrayList<>();
                            for(Class candidate : classInterfaces) {
                                // Matches AssemblerAware itself as well as any interface extending
                                // it; the interfaces those interfaces extend are not walked.
                                if(AssemblerAware.class.isAssignableFrom(candidate)) {
                                    matched.add(candidate);
                                }
                            }
                            for(Class it : matched) {
                                Intrinsics.checkNotNullExpressionValue(it, "it");
                                serviceStore.registerService(it, assemblerAware);
                            }
                        }
                    }
                }
                // Release runs for every destroyed activity, whether or not it implements
                // AssemblerAware.
                this.$this_activityAssembleInit.release(this.$fragment);
                break;
            }
            default:
                break;
        }
    }
}
