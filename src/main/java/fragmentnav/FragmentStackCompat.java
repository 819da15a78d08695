/*
 * Adjusts a pending FragmentTransaction so that adding a fragment on top of others keeps the lower
 * ones alive but held below RESUMED, or detached. replaceWithAdd caps the current top fragment at
 * STARTED. When no top exists and the new fragment's arguments ask for a new page, it caps the new
 * fragment itself and raises it to RESUMED once navigation reaches ProfileNavIds.mainFragment.
 * removeStackTopFragment detaches the current fragment within the same transaction. Both share the
 * "already_set_started" argument flag, and both skip their work when navOptions has a positive
 * popUpTo.
 */
package fragmentnav;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.navigation.NavOptions;

import animation.MainFragmentArgs;

import app.ext.FragmentLookup;
import app.res.ids.ProfileNavIds;
import app.storage3.SnailLogger;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;


import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentStackCompat {

    private final BackStackListener backStackListener;

    private final FragmentManager fragmentManager;

    public static final Companion companion = new Companion((DefaultConstructorMarker) null);

    public FragmentStackCompat(FragmentManager fragmentManager) {
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        this.fragmentManager = fragmentManager;
        BackStackListener listener = new BackStackListener(fragmentManager);
        this.backStackListener = listener;
        // Registers the listener built just above as fragment lifecycle callbacks on this manager;
        // false means fragments of child managers are not reported.
        registerBackStackListener(fragmentManager);
    }

    private final void registerBackStackListener(FragmentManager fragmentManager) {
        fragmentManager.registerFragmentLifecycleCallbacks(this.backStackListener, false);
    }

    public final void replaceWithAdd(FragmentTransaction ft, Fragment newFragment, NavOptions navOptions) {
        Intrinsics.checkNotNullParameter(ft, "ft");
        Intrinsics.checkNotNullParameter(newFragment, "newFragment");
        // Only runs when navOptions is null or its getPopUpTo() is zero or less. Otherwise ft is left
        // untouched.
        if (navOptions == null || navOptions.getPopUpTo() <= 0) {
            Fragment topFragment = FragmentLookup.findTopFragment(this.fragmentManager);
            if (topFragment == null) {
                Bundle arguments = newFragment.getArguments();
                // A null arguments bundle is read as an empty one, so getWillOpenNewPage then
                // falls back to whatever default MainFragmentArgs uses; when it is false nothing
                // is done and ft stays unchanged.
                if (MainFragmentArgs.fromBundle(arguments == null ? new Bundle() : arguments).getWillOpenNewPage()) {
                    ft.setMaxLifecycle(newFragment, Lifecycle.State.STARTED);
                    Bundle startedArguments = newFragment.getArguments();
                    if (startedArguments != null) {
                        // Marks the new fragment as already capped, so a later replaceWithAdd that
                        // finds it on top does not cap it again; the flag is stored only when
                        // arguments exist.
                        startedArguments.putBoolean("already_set_started", true);
                    }
                    // skipFirst is true, so the listener ignores its first callback and runs this
                    // block on a later change to mainFragment, then removes itself.
                    MainTabNavigatorKt.observeDestination(true, ProfileNavIds.mainFragment, new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            FragmentManager parentManager = newFragment.getParentFragmentManager();
                            Intrinsics.checkNotNullExpressionValue(parentManager, "newFragment.parentFragmentManager");
                            Fragment fragment = newFragment;
                            FragmentTransaction transaction = parentManager.beginTransaction();
                            Intrinsics.checkNotNullExpressionValue(transaction, "beginTransaction()");
                            SnailLogger.debugDefault(SnailLogger.instance, "ReplaceToAddCompat", false, ResumeLogMessage.INSTANCE, 2, null);
                            transaction.setMaxLifecycle(fragment, Lifecycle.State.RESUMED);
                            Bundle resumedArguments = fragment.getArguments();
                            if (resumedArguments != null) {
                                resumedArguments.putBoolean("already_set_started", false);
                            }
                            // commitNow applies the RESUMED cap at once through the fragment's
                            // parent manager, separately from ft. The flag was cleared before
                            // this, so the next top-fragment check caps the fragment again.
                            transaction.commitNow();
                            return Unit.INSTANCE;
                        }
                    });
                    SnailLogger.debugDefault(SnailLogger.instance, "ReplaceToAddCompat", false, StartedLogMessage.INSTANCE, 2, null);
                    return;
                }
                return;
            }
            // The flag is read with a default of false, so fragments that were never marked are
            // capped.
            if (!FragmentLookup.getBoolean(topFragment, "already_set_started", false)) {
                ft.setMaxLifecycle(topFragment, Lifecycle.State.STARTED);
            }
            SnailLogger.debugDefault(SnailLogger.instance, "ReplaceToAddCompat", false, new Function0<String>() {
                @Override
                public String invoke() {
                    return "pauseCurrentStackTopFragment(): set " + topFragment + " to STARTED";
                }
            }, 2, null);
        }
    }

    /**
     * Uses the same navOptions gate as replaceWithAdd. It does nothing when there is no current
     * fragment or its getView() is null.
     */
    public final void removeStackTopFragment(FragmentTransaction ft, NavOptions navOptions) {
        Intrinsics.checkNotNullParameter(ft, "ft");
        if (navOptions == null || navOptions.getPopUpTo() <= 0) {
            Fragment currentFragment = FragmentLookup.findCurrentFragment(this.fragmentManager);
            if (currentFragment == null || currentFragment.getView() == null) {
                return;
            }
            // detach removes the fragment's view when ft is committed but keeps the fragment in
            // the manager.
            ft.detach(currentFragment);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
