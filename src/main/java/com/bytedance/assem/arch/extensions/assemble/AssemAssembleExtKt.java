/*
 * Sets up an assem inside its host activity's assembler. It finds or creates the assem's data
 * store and service store, each chained to the parent's store, creates a supervisor on first use,
 * and times the work. The same assem can be assembled again; the stores and supervisor are then
 * reused, and only the timing event is recorded, flagged as not the first assembly. The first
 * assembly also passes postAssembleTask a task that adds a destroy observer to release the assem.
 */
package com.bytedance.assem.arch.extensions.assemble;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.assem.arch.core.AssemSupervisor;
import com.bytedance.assem.arch.core.Assembler;

import app.perf.event.EventTracker;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Reflection;

import app.assem.perf.AssemblePerformanceKey;
import app.assem.perf.AssemblePerformanceParams;
import app.assem.perf.HostScene;

import store.Assem;
import store.AssemAssembler;
import store.AssemContainer;

import assem.vm.ActivityResolver;
import assem.vm.AssemblyKt;
import assem.vm.Logger2;

public final class AssemAssembleExtKt {
    public static final Assembler assemble(Assem assem) {
        Intrinsics.checkNotNullParameter(assem, "<this>");
        FragmentActivity host = ActivityResolver.findActivity(assem);
        // Without a host activity nothing is set up and no timing event is started, so no event is
        // left open.
        if(host == null) {
            return null;
        }
        // The timing event is keyed by the assem's hash code, matching the endEvent call at the
        // end.
        EventTracker.INSTANCE.startEvent(Reflection.getOrCreateKotlinClass(AssemblePerformanceKey.class), String.valueOf(assem.hashCode()));
        Assembler assembler = Assembler.Companion.get(host);
        // Held in a Ref so the log message, which is built later, reads the store that was
        // actually created.
        Ref.ObjectRef<AssemContainer> dataStoreRef = new Ref.ObjectRef<>();
        AssemContainer dataStore = assembler.getDataStore(assem);
        dataStoreRef.element = dataStore;
        // A missing store is created as a new AssemContainer built from the parent assem's store,
        // which may itself be null.
        if(dataStore == null) {
            dataStore = assembler.getDataStore(assem.getParent());
            dataStoreRef.element = new AssemContainer(dataStore);
            final class DataStoreLog extends Lambda<String> implements Function0<String> {
                final Assem $this_assemAssemble;
                final Ref.ObjectRef dataStore$inlined;

                DataStoreLog(Assem capturedAssem, Ref.ObjectRef capturedDataStore) {
                    super(0);
                    this.$this_assemAssemble = capturedAssem;
                    this.dataStore$inlined = capturedDataStore;
                }

                @Override
                public final String invoke() {
                    StringBuilder builder = new StringBuilder();
                    builder.append("create data store node for ");
                    builder.append(this.$this_assemAssemble);
                    builder.append(", and store is ");
                    builder.append(this.dataStore$inlined.element);
                    return builder.toString();
                }
            }

            Logger2.log$default(Logger2.INSTANCE, "Data-Store", false, new DataStoreLog(assem, dataStoreRef), 2, null);
            assembler.setDataStore(assem, dataStoreRef.element);
        }
        // Mask 2 marks the fallback argument as left out, so the assembler's default applies.
        AssemAssembler serviceStore = Assembler.getServiceStore$default(assembler, assem, false, 2, null);
        if(serviceStore == null) {
            serviceStore = Assembler.getServiceStore$default(assembler, assem.getParent(), false, 2, null);
            AssemAssembler createdServiceStore = new AssemAssembler(serviceStore);
            assembler.setServiceStore(assem, createdServiceStore);
            serviceStore = createdServiceStore;
        }
        Ref.BooleanRef isFirstAssemble = new Ref.BooleanRef();
        // Only the first assembly of an assem creates a supervisor, sets isFirstAssemble and
        // observes destruction, so later calls do not add a second observer.
        if(assembler.getSupervisor(assem) == null) {
            AssemSupervisor supervisor = AssemSupervisor.Companion.create(assem, host, dataStoreRef.element, serviceStore);
            isFirstAssemble.element = true;
            assembler.setSupervisor(assem, supervisor);
            // 在 assem 销毁时移除其登记
            final class ObserveDestroyTask extends Lambda implements Function0 {
                final Assem assem;
                final Assembler assembler;

                ObserveDestroyTask(Assem assem, Assembler assembler) {
                    super(0);
                    this.assem = assem;
                    this.assembler = assembler;
                }

                @Override
                public Object invoke() {
                    this.observe();
                    return Unit.INSTANCE;
                }

                public final void observe() {
                    this.assem.getLifecycle().addObserver(new AssemAssembleExtKt$assemAssembleInit$2$1$1(this.assembler, this.assem));
                }
            }

            AssemblyKt.postAssembleTask(new ObserveDestroyTask(assem, assembler));
            // The supervisor is given the assem's view right after it is stored.
            supervisor.attachView(assem.getAssemView());
        }
        final class PerformanceParamsFactory extends Lambda<AssemblePerformanceParams> implements Function0<AssemblePerformanceParams> {
            final Assem $entity;
            final Ref.BooleanRef $isFirstAssemble;

            PerformanceParamsFactory(Assem entity, Ref.BooleanRef firstAssemble) {
                super(0);
                this.$entity = entity;
                this.$isFirstAssemble = firstAssemble;
            }

            @Override
            public final AssemblePerformanceParams invoke() {
                return new AssemblePerformanceParams(this.$entity, this.$isFirstAssemble.element, HostScene.ASSEM);
            }
        }

        // The parameters come from a factory, so they read isFirstAssemble as set above; for
        // example, a second call on the same assem reports false.
        EventTracker.INSTANCE.endEvent(Reflection.getOrCreateKotlinClass(AssemblePerformanceKey.class), String.valueOf(assem.hashCode()), new PerformanceParamsFactory(assem, isFirstAssemble));
        return assembler;
    }
}
