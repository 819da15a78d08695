/*
 * Attaches a Fragment to the activity-wide Assembler, creating three per-fragment entries on first
 * use and reusing them on later calls. A data store node and a service store are each chained to
 * the entry of the parent fragment, or of the activity when there is none, so lookups form a tree
 * that follows fragment nesting. An AssemSupervisor is then created or reused and gets the
 * fragment's view either at once or when the FragmentManager reports it. Lifecycle callbacks
 * registered along the way tear the entries down, and the whole call is timed as a performance
 * event keyed by the fragment's hash code.
 */
package com.bytedance.assem.arch.extensions.assemble;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.assem.perf.AssemblePerformanceKey;
import app.assem.perf.AssemblePerformanceParams;
import app.assem.perf.HostScene;

import app.perf.event.EventTracker;

import com.bytedance.assem.arch.core.AssemSupervisor;
import com.bytedance.assem.arch.core.Assembler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.ArrayList;

import store.AssemAssembler;
import store.AssemContainer;
import store.ServiceKey;

import assem.vm.AssemblyKt;
import assem.vm.Logger2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Reflection;

import service.AssemblerAware;

public final class FragmentAssembleExtKt {

    /**
     * 将 Fragment 注册到其宿主内存容器中，并返回 Assembler
     *
     * @return Assembler
     */
    public static final Assembler fragmentAssembleInit(Fragment fragment, boolean destroyOnDetach) {
        // The hash code string pairs this startEvent with the endEvent at the end of the method,
        // so both must use the same tag.
        String tag = String.valueOf(fragment.hashCode());
        EventTracker.INSTANCE.startEvent(Reflection.getOrCreateKotlinClass(AssemblePerformanceKey.class), tag);

        // One Assembler is obtained per activity through requireActivity, which throws if the
        // fragment is not attached; every per-fragment entry below lives in it, keyed by the
        // fragment.
        Assembler container = Assembler.Companion.get(fragment.requireActivity());

        // Held in a Ref so the logging lambda and later code see the node chosen below.
        Ref.ObjectRef<AssemContainer> containerRef = new Ref.ObjectRef<>();
        containerRef.element = container.getDataStore(fragment);
        if (containerRef.element == null) {
            // The parent node comes from the enclosing fragment if there is one, else from the
            // activity, so nested fragments chain to their parent's store.
            LifecycleOwner lifecycleOwner = fragment.getParentFragment();
            if (lifecycleOwner == null) {
                lifecycleOwner = fragment.requireActivity();
            }
            AssemContainer parent = container.getDataStore(lifecycleOwner);
            containerRef.element = new AssemContainer(parent);
            // The message is passed as a lambda, so its string is built only when invoked.
            Logger2.log$default(Logger2.INSTANCE, "Data-Store", false, new Function0<String>() {
                @Override
                public final String invoke() {
                    return "create data store node for " + fragment + ", and store is " + containerRef.element;
                }
            }, 2, null);
            container.setDataStore(fragment, containerRef.element);
        }

        // The service store uses the same parent rule as the data store; the block below runs only
        // the first time this fragment is assembled.
        AssemAssembler assembler = Assembler.getServiceStore$default(container, fragment, false, 2, null);
        if (assembler == null) {
            LifecycleOwner lifecycleOwner = fragment.getParentFragment();
            if (lifecycleOwner == null) {
                lifecycleOwner = fragment.requireActivity();
            } else {
                Intrinsics.checkNotNullExpressionValue(lifecycleOwner, "parentFragment ?: requireActivity()");
            }
            AssemAssembler parent = Assembler.getServiceStore$default(container, lifecycleOwner, false, 2, null);
            assembler = new AssemAssembler(parent);
            // A fragment implementing AssemblerAware registers itself as a service under
            // AssemblerAware-derived interfaces declared in its class chain.
            if (fragment instanceof AssemblerAware) {
                AssemblerAware awareFragment = (AssemblerAware) fragment;
                Class clazz = awareFragment.getClass();

                Class interfaceClass = null;
                boolean containsTop = false;
                // Only the first AssemblerAware interface declared directly on the concrete class
                // is probed; with getServiceName it forms the key that decides whether
                // registration is skipped.
                for (Class anInterface : clazz.getInterfaces()) {
                    if (AssemblerAware.class.isAssignableFrom(anInterface)) {
                        interfaceClass = anInterface;
                        break;
                    }
                }
                if (interfaceClass != null) {
                    ServiceKey key = new ServiceKey(interfaceClass, awareFragment.getServiceName());
                    containsTop = assembler.getServices().containsKey(key);
                }

                // getInterfaces returns only the interfaces a class declares itself, so every
                // level up to Object is scanned; e.g. B extends A, A implements X, B implements Y
                // registers both Y and X.
                if (!containsTop) {
                    Class currentClazz = awareFragment.getClass();
                    while (currentClazz != Object.class) {
                        ArrayList<Class> assemblerAwareClasses = new ArrayList<>();
                        for (Class anInterface : currentClazz.getInterfaces()) {
                            if (AssemblerAware.class.isAssignableFrom(anInterface)) {
                                assemblerAwareClasses.add(anInterface);
                            }
                        }
                        for (Class assemblerAwareClass : assemblerAwareClasses) {
                            assembler.registerService(assemblerAwareClass, awareFragment);
                        }

                        Class superClass = currentClazz.getSuperclass();
                        if (superClass == null) {
                            break;
                        } else {
                            currentClazz = superClass;
                        }
                    }
                }
            }

            Assembler capturedContainer = container;
            AssemAssembler capturedAssembler = assembler;
            // The observer is added on the main thread, as the androidx LifecycleRegistry
            // requires.
            AssemblyKt.runOnMainThread(new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    registerObserver();
                    return Unit.INSTANCE;
                }

                private final void registerObserver() {
                    fragment.getLifecycle().addObserver(new LifecycleEventObserver() {
                        @Override
                        public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                            Intrinsics.checkNotNullParameter(source, "source");
                            Intrinsics.checkNotNullParameter(event, "event");
                            switch (event) {
                                case ON_DESTROY:
                                    if (fragment instanceof AssemblerAware) {
                                        AssemblerAware awareFragment = (AssemblerAware) fragment;
                                        Class currentClazz = awareFragment.getClass();
                                        // The hierarchy walk below runs only when the concrete
                                        // class itself declares at least one interface.
                                        Class[] topInterfaces = currentClazz.getInterfaces();
                                        // Unregister every AssemblerAware interface along the class hierarchy
                                        if (topInterfaces != null && topInterfaces.length != 0) {
                                            for (; currentClazz != null && currentClazz != Object.class;
                                                    currentClazz = currentClazz.getSuperclass()) {
                                                ArrayList<Class> assemblerAwareClasses = new ArrayList<>();
                                                for (Class anInterface : currentClazz.getInterfaces()) {
                                                    if (AssemblerAware.class.isAssignableFrom(anInterface)) {
                                                        assemblerAwareClasses.add(anInterface);
                                                    }
                                                }
                                                for (Class assemblerAwareClass : assemblerAwareClasses) {
                                                    capturedAssembler.unregisterService(assemblerAwareClass, awareFragment);
                                                }
                                            }
                                        }
                                    }
                                    // Runs on every ON_DESTROY, after any unregistering, and drops
                                    // the fragment's entries from the activity Assembler.
                                    capturedContainer.release(fragment);
                                    break;
                                default:
                                    break;
                            }
                        }
                    });
                }
            });
            // Once stored, later calls find this assembler and skip the whole creation block.
            container.setServiceStore(fragment, assembler);
        }

        // Sampled once: whether the view already existed decides the initial visibility and
        // whether onFragmentViewCreated acts.
        boolean isViewCreate = fragment.getView() != null;
        // Stays false when an existing supervisor is reused; it is reported in the performance
        // params.
        Ref.BooleanRef firstAssemble = new Ref.BooleanRef();
        AssemSupervisor supervisor = container.getSupervisor(fragment);
        if (supervisor == null) {
            supervisor = AssemSupervisor.Companion.create(
                    fragment,
                    fragment.requireActivity(),
                    containerRef.element,
                    assembler
            );
            firstAssemble.element = true;
            AssemSupervisor finalSupervisor = supervisor;
            AssemSupervisor finalSupervisor1 = supervisor;
            Assembler finalContainer = container;
            FragmentManager fragmentManager = fragment.getFragmentManager();
            // Without a FragmentManager no callbacks are registered, so these hooks never destroy
            // the supervisor.
            if (fragmentManager != null) {
                // With recursive set to false, callbacks fire only for fragments this manager
                // handles directly; each hook checks f == fragment.
                fragmentManager.registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
                    @Override
                    public void onFragmentViewDestroyed(FragmentManager fm, Fragment f) {
                        Intrinsics.checkNotNullParameter(fm, "fm");
                        Intrinsics.checkNotNullParameter(f, "f");
                        super.onFragmentViewDestroyed(fm, f);
                        // destroyOnDetach picks the teardown point: false destroys the supervisor
                        // when the view is destroyed, true waits for onFragmentDestroyed.
                        if (!destroyOnDetach && f == fragment) {
                            finalSupervisor1.destroy();
                            finalContainer.release(f);
                        }
                    }

                    @Override
                    public void onFragmentDestroyed(FragmentManager fm, Fragment f) {
                        Intrinsics.checkNotNullParameter(fm, "fm");
                        Intrinsics.checkNotNullParameter(f, "f");
                        super.onFragmentDestroyed(fm, f);
                        if (destroyOnDetach && f == fragment) {
                            finalSupervisor1.destroy();
                            finalContainer.release(f);
                        }
                        // The callback is unregistered when the target fragment is destroyed,
                        // whatever destroyOnDetach is, so the manager stops holding it.
                        if (f == fragment) {
                            FragmentManager manager = fragment.getFragmentManager();
                            if (manager != null) {
                                manager.unregisterFragmentLifecycleCallbacks(this);
                            }
                        }
                    }

                    @Override
                    public void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, Bundle savedInstanceState) {
                        Intrinsics.checkNotNullParameter(fm, "fm");
                        Intrinsics.checkNotNullParameter(f, "f");
                        Intrinsics.checkNotNullParameter(v, "v");
                        // Acts only if there was no view at assembly time; a view already on the
                        // supervisor is kept, then onViewCreated is signalled.
                        if (!isViewCreate && f == fragment) {
                            if (finalSupervisor.getView() == null) {
                                finalSupervisor.setView(v);
                            }
                            finalSupervisor.onViewCreated();
                        }
                    }
                }, false);
            }
            // Stored so later calls reuse this supervisor and leave firstAssemble false.
            container.setSupervisor(fragment, supervisor);
            supervisor.setVisible(isViewCreate);
        }
        // Runs for new and reused supervisors alike; a view present now is set directly, and a
        // later view comes through onFragmentViewCreated.
        if (isViewCreate) {
            View view = fragment.getView();
            if (view == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            supervisor.setView(view);
        }

        // Closes the event opened with the same tag; the params lambda reports whether a
        // supervisor was created in this call.
        EventTracker.INSTANCE.endEvent(
                Reflection.getOrCreateKotlinClass(AssemblePerformanceKey.class),
                tag,
                new Function0<AssemblePerformanceParams>() {
                    @Override
                    public final AssemblePerformanceParams invoke() {
                        return new AssemblePerformanceParams(fragment, firstAssemble.element, HostScene.FRAGMENT);
                    }
                }
        );

        // Returns the activity-wide Assembler, not the per-fragment AssemAssembler.
        return container;
    }
}
