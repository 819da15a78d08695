/*
 * Helpers for walking and resolving logic scopes: finding an owner's parent, choosing where to
 * look up a scope class, finding an owner's LogicAssem, and running work on the main thread.
 * resolveContext and findScope test the same owner kinds in the same order, and resolveContext
 * also handles View. Every post to the main thread goes through one Handler, built lazily on first
 * use.
 */
package ability.scope;

import android.os.Handler;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bytedance.assem.provider.LogicAssemExtKt;

import kotlin.Lazy;
import kotlin.LazyKt;

import store.Assem;

import assem.vm.AssemFlags;

import assem.ext.AssemExt;
import o40.AssemScopeLookup;
import logic.LogicAssem;

import r40.ExposureTagProvider;

import kotlin.jvm.internal.Intrinsics;

public final class ScopeUtils {
    /**
     * Kotlin's lazy defaults to synchronized initialisation, so concurrent first calls still build
     * only one Handler through MainHandlerFactory.
     */
    private static final Lazy mainHandler = LazyKt.lazy(MainHandlerFactory.INSTANCE);

    private static final Handler getMainHandler() {
        return (Handler) mainHandler.getValue();
    }

    /**
     * Returns the parent owner of the given object; activities have none.
     */
    public static final Object resolveContext(Object target) {
        Intrinsics.checkNotNullParameter(target, "<this>");
        boolean isActivity = target instanceof FragmentActivity;
        Object parent = null;
        if (isActivity) {
            return null;
        }
        if (target instanceof Fragment) {
            // A top-level fragment's parent is its activity, which getActivity returns as null
            // while detached; a nested fragment's parent is its parent fragment.
            Fragment fragment = (Fragment) target;
            if (fragment.getParentFragment() == null) {
                parent = fragment.getActivity();
            } else {
                parent = fragment.getParentFragment();
            }
        } else if (target instanceof Assem) {
            parent = ((Assem) target).getParent();
        } else if (target instanceof VScopeable) {
            // A VScopeable with no parent scope yields null; otherwise the result is that scope's
            // host.
            LogicAssem parentScope = ((VScopeable) target).getParentScope();
            if (parentScope != null) {
                parent = parentScope.getHost();
            }
        } else if (target instanceof View) {
            // A view reports its owner from ExposureTagProvider first, and falls back to the
            // view's Context when none is found.
            View view = (View) target;
            parent = ExposureTagProvider.findOwner(view);
            if (parent == null) {
                parent = view.getContext();
            }
        } else if (target instanceof LogicAssem) {
            parent = ((LogicAssem) target).getScopeContext().getOwner();
        }
        return parent;
    }

    public static final Class<Object> resolveScopeClass(Class<?> clazz) {
        Intrinsics.checkNotNullParameter(clazz, "clazz");
        // The AssemFlags switch chooses between runtime lookup through AssemScopeLookup and the
        // AbilityScopeRegistry root-scope table.
        return AssemFlags.INSTANCE.useRuntimeScopeLookup() ? AssemScopeLookup.findScopeClass(clazz) : AbilityScopeRegistry.findRootScopeClass(clazz);
    }

    /**
     * Same dispatch as ScopeResolver.findScope, except that Assem and VScopeable owners are
     * delegated to LogicAssemExtKt.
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
            scope = LogicAssemExtKt.scopeForAssem((Assem) owner);
        } else if (owner instanceof VScopeable) {
            scope = LogicAssemExtKt.scopeForVScopeable((VScopeable) owner);
        } else if (owner instanceof LogicAssem) {
            scope = (LogicAssem) owner;
        }
        return scope;
    }

    public static final void postToMain(Runnable what) {
        Intrinsics.checkNotNullParameter(what, "what");
        // Handler.post always enqueues, so the runnable runs on a later main-loop turn even when
        // called from the main thread.
        getMainHandler().post(what);
    }
}
