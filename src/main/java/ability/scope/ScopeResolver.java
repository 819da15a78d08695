/*
 * Resolves the LogicAssem scope for an activity, fragment, Assem, VScopeable or LogicAssem owner,
 * creating a parent-bound scope for Assem and VScopeable owners. findScope dispatches on the
 * owner's type. createAssemScope recurses back into findScope on the assem's parent, so a lookup
 * climbs the parent chain until it reaches an activity or fragment. Each create call brackets its
 * work with EventTracker startEvent and endEvent, using the owner's hash text as the key.
 */
package ability.scope;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.bytedance.assem.provider.LogicScope;
import com.bytedance.provider.impl.GScope;
import com.bytedance.provider.vm.ScopeViewModel;

import app.perf.event.EventTracker;
import app.perf.event.ObjectHashKt;

import store.Assem;

import assem.ext.AssemExt;
import o40.AssemFeatureFlags;
import logic.LogicAssem;
import o40.ScopeBinder;

import p40.ScopeCreateEvent;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ScopeResolver {

    /**
     * The type checks run in this order, so an owner matching several kinds takes the first
     * branch. An owner of none of these kinds yields null.
     */
    public static final LogicAssem findScope(Object owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        boolean isActivity = owner instanceof FragmentActivity;
        LogicAssem scope = null;
        if (isActivity) {
            scope = AssemExt.fromActivity((FragmentActivity) owner);
        } else if (owner instanceof Fragment) {
            scope = AssemExt.fromFragment((Fragment) owner);
        } else if (owner instanceof Assem) {
            scope = createAssemScope((Assem) owner);
        } else if (owner instanceof VScopeable) {
            scope = createVScope((VScopeable) owner);
        } else if (owner instanceof LogicAssem) {
            scope = (LogicAssem) owner;
        }
        return scope;
    }

    /**
     * There are three paths. With AssemFeatureFlags on, an assem not owned by GScope is returned
     * as its own scope, while a GScope-owned one is first bound to its parent's scope and then
     * returned. With the flag off, a LogicScope wrapping the assem comes from the assem's
     * ScopeViewModel. Each successful path calls endEvent once, with the startEvent key but a
     * different params factory.
     */
    public static final LogicAssem createAssemScope(Assem assem) {
        try {
            Intrinsics.checkNotNullParameter(assem, "assem");
            String key = ObjectHashKt.hashCodeText(assem);
            EventTracker tracker = EventTracker.INSTANCE;
            tracker.startEvent(Reflection.getOrCreateKotlinClass(ScopeCreateEvent.class), key);
            if (AssemFeatureFlags.INSTANCE.isEnabled()) {
                // The owner comparison uses equals through Intrinsics.areEqual, so only an owner
                // equal to the GScope singleton takes the binding path below.
                if (!Intrinsics.areEqual(assem.getScopeContext().getOwner(), GScope.INSTANCE)) {
                    tracker.endEvent(Reflection.getOrCreateKotlinClass(ScopeCreateEvent.class), key, AssemKeyFactory.INSTANCE);
                    return assem;
                }
                // This recurses through findScope on the assem's parent, so a nested assem
                // resolves its parent's scope first.
                LogicAssem parentScope = findScope(assem.getParent());
                if (parentScope == null) {
                    // A null parent scope aborts with a checked exception that sneakyThrow
                    // rethrows undeclared; endEvent is not called on this path.
                    throw new IllegalAccessException("can not find parent scope for assem: " + assem + ".parent");
                }
                ScopeBinder.bindParent(assem, parentScope);
                tracker.endEvent(Reflection.getOrCreateKotlinClass(ScopeCreateEvent.class), key, AssemRetryKeyFactory.INSTANCE);
                return assem;
            }
            // Creates a logic scope for the assem, bound to its parent's scope
            final class AssemScopeFactory extends Lambda<LogicAssem> implements Function1<String, LogicAssem> {
                /**
                 * Same parent lookup as the flagged path, but it wraps the assem in a new
                 * LogicScope and binds that scope, not the assem, to the parent. invoke only
                 * null-checks its String argument.
                 */
                @Override
                public final LogicAssem invoke(String it) {
                    try {
                        Intrinsics.checkNotNullParameter(it, "it");
                        LogicAssem parentScope = ScopeResolver.findScope(assem.getParent());
                        if (parentScope == null) {
                            throw new IllegalAccessException("can not find parent scope for assem: " + String.valueOf(assem)
                                    + ".parent");
                        }
                        LogicScope scope = new LogicScope(assem);
                        ScopeBinder.bindParent(scope, parentScope);
                        return scope;
                    } catch (Throwable thrown) {
                        throw sneakyThrow(thrown);
                    }
                }

                AssemScopeFactory() {
                    super(1);
                }

                /**
                 * Casting to the inferred T lets a checked Throwable escape invoke, whose
                 * Function1 signature declares none.
                 */
                private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            }
            // ViewModelProvider(assem) needs the assem as a ViewModelStoreOwner. The scope is
            // requested under the fixed key "assem_logic_scope", with the factory handed to
            // getOrCreateScope.
            LogicAssem logicScope = new ViewModelProvider(assem).get(ScopeViewModel.class).getOrCreateScope("assem_logic_scope", new AssemScopeFactory());
            tracker.endEvent(Reflection.getOrCreateKotlinClass(ScopeCreateEvent.class), key, AssemScopeKeyFactory.INSTANCE);
            return logicScope;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * There is no feature-flag branch here. The scope always comes from a ScopeViewModel in the
     * VScopeable's own store, built with NewInstanceFactory, which uses ScopeViewModel's
     * no-argument constructor.
     */
    public static final LogicAssem createVScope(VScopeable vScopeble) {
        Intrinsics.checkNotNullParameter(vScopeble, "vScopeble");
        String key = ObjectHashKt.hashCodeText(vScopeble);
        EventTracker tracker = EventTracker.INSTANCE;
        tracker.startEvent(Reflection.getOrCreateKotlinClass(ScopeCreateEvent.class), key);
        // Creates a logic scope for the vscopeable, bound to its parent scope
        final class VScopeFactory extends Lambda<LogicAssem> implements Function1<String, LogicAssem> {
            /**
             * A VScopeable without a parent scope cannot get a new scope: this factory throws
             * IllegalAccessException, which is rethrown undeclared.
             */
            @Override
            public final LogicAssem invoke(String it) {
                try {
                    Intrinsics.checkNotNullParameter(it, "it");
                    LogicAssem parentScope = vScopeble.getParentScope();
                    if (parentScope == null) {
                        throw new IllegalAccessException("can not find parent scope");
                    }
                    LogicScope scope = new LogicScope(vScopeble);
                    ScopeBinder.bindParent(scope, parentScope);
                    return scope;
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            VScopeFactory() {
                super(1);
            }

            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }
        LogicAssem logicScope = new ViewModelProvider(vScopeble.getViewModelStore(), new ViewModelProvider.NewInstanceFactory()).get(ScopeViewModel.class).getOrCreateScope("assem_logic_scope", new VScopeFactory());
        // The parent is read again and bound even if the factory already bound it, so a scope
        // returned without running the factory is still tied to the current parent. A null parent
        // is tolerated here, unlike inside the factory.
        LogicAssem parentScope = vScopeble.getParentScope();
        if (parentScope != null) {
            ScopeBinder.bindParent(logicScope, parentScope);
        }
        tracker.endEvent(Reflection.getOrCreateKotlinClass(ScopeCreateEvent.class), key, VScopeKeyFactory.INSTANCE);
        return logicScope;
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
