/*
 * Lets fragment lifecycle listeners observe fragments in every FragmentActivity through one shared
 * relay. register hands an activity callback to ActivityCallbackRegistry. That callback attaches
 * the static fragmentCallback relay to each FragmentActivity's support FragmentManager when the
 * activity is created, and detaches it when the activity is destroyed. The relay then passes each
 * fragment event, with its arguments unchanged, to every listener in the fragmentCallbacks set.
 */
package app.lifecycle2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Centralized fragment lifecycle tracking for fragment-enabled activities.
 */
public final class ActivityFragmentTracker {

    public static final ActivityFragmentTracker INSTANCE = new ActivityFragmentTracker();

    /**
     * Extends EmptyActivityLifecycleCallbacks, so only creation and destruction need bodies; the
     * other activity events do nothing.
     */
    private static final EmptyActivityLifecycleCallbacks activityCallback = new EmptyActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            // A plain Activity has no support FragmentManager, so it is skipped on both create and
            // destroy.
            if (activity instanceof FragmentActivity) {
                FragmentActivity fragmentActivity = (FragmentActivity) activity;
                // Passing true also registers the relay with child FragmentManagers, so fragments
                // nested inside other fragments are reported too, not just the top-level ones.
                fragmentActivity.getSupportFragmentManager().registerFragmentLifecycleCallbacks(fragmentCallback, true);
            }
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            if (activity instanceof FragmentActivity) {
                FragmentActivity fragmentActivity = (FragmentActivity) activity;
                // Unregistering on destroy keeps the manager from holding the relay after the
                // activity is gone. The same relay object is shared by all activities, so this
                // removes exactly what onActivityCreated added.
                fragmentActivity.getSupportFragmentManager().unregisterFragmentLifecycleCallbacks(fragmentCallback);
            }
        }
    };

    // Forwards every fragment lifecycle event to the callbacks in fragmentCallbacks.
    private static final FragmentManager.FragmentLifecycleCallbacks fragmentCallback = new FragmentManager.FragmentLifecycleCallbacks() {
        // Each override iterates the current listener set. Because the set's iterator is weakly
        // consistent, a listener added or removed during a loop may or may not receive that event,
        // but no ConcurrentModificationException is thrown.
        @Override
        public void onFragmentActivityCreated(FragmentManager fm, Fragment f, Bundle savedInstanceState) {
            for (FragmentManager.FragmentLifecycleCallbacks cb : fragmentCallbacks) {
                cb.onFragmentActivityCreated(fm, f, savedInstanceState);
            }
        }

        @Override
        public void onFragmentAttached(FragmentManager fm, Fragment f, Context context) {
            for (FragmentManager.FragmentLifecycleCallbacks cb : fragmentCallbacks) {
                cb.onFragmentAttached(fm, f, context);
            }
        }

        @Override
        public void onFragmentCreated(FragmentManager fm, Fragment f, Bundle savedInstanceState) {
            for (FragmentManager.FragmentLifecycleCallbacks cb : fragmentCallbacks) {
                cb.onFragmentCreated(fm, f, savedInstanceState);
            }
        }

        @Override
        public void onFragmentDestroyed(FragmentManager fm, Fragment f) {
            for (FragmentManager.FragmentLifecycleCallbacks cb : fragmentCallbacks) {
                cb.onFragmentDestroyed(fm, f);
            }
        }

        @Override
        public void onFragmentDetached(FragmentManager fm, Fragment f) {
            for (FragmentManager.FragmentLifecycleCallbacks cb : fragmentCallbacks) {
                cb.onFragmentDetached(fm, f);
            }
        }

        @Override
        public void onFragmentPaused(FragmentManager fm, Fragment f) {
            for (FragmentManager.FragmentLifecycleCallbacks cb : fragmentCallbacks) {
                cb.onFragmentPaused(fm, f);
            }
        }

        // Pre-attach and pre-create events arrive before the fragment's own onAttach and onCreate
        // run, and are forwarded the same way as every other event.
        @Override
        public void onFragmentPreAttached(FragmentManager fm, Fragment f, Context context) {
            for (FragmentManager.FragmentLifecycleCallbacks cb : fragmentCallbacks) {
                cb.onFragmentPreAttached(fm, f, context);
            }
        }

        @Override
        public void onFragmentPreCreated(FragmentManager fm, Fragment f, Bundle savedInstanceState) {
            for (FragmentManager.FragmentLifecycleCallbacks cb : fragmentCallbacks) {
                cb.onFragmentPreCreated(fm, f, savedInstanceState);
            }
        }

        @Override
        public void onFragmentResumed(FragmentManager fm, Fragment f) {
            for (FragmentManager.FragmentLifecycleCallbacks cb : fragmentCallbacks) {
                cb.onFragmentResumed(fm, f);
            }
        }

        @Override
        public void onFragmentSaveInstanceState(FragmentManager fm, Fragment f, Bundle outState) {
            for (FragmentManager.FragmentLifecycleCallbacks cb : fragmentCallbacks) {
                cb.onFragmentSaveInstanceState(fm, f, outState);
            }
        }

        @Override
        public void onFragmentStarted(FragmentManager fm, Fragment f) {
            for (FragmentManager.FragmentLifecycleCallbacks cb : fragmentCallbacks) {
                cb.onFragmentStarted(fm, f);
            }
        }

        @Override
        public void onFragmentStopped(FragmentManager fm, Fragment f) {
            for (FragmentManager.FragmentLifecycleCallbacks cb : fragmentCallbacks) {
                cb.onFragmentStopped(fm, f);
            }
        }

        // The view argument is the fragment's newly created root view, handed to each listener
        // together with the saved state bundle.
        @Override
        public void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, Bundle savedInstanceState) {
            for (FragmentManager.FragmentLifecycleCallbacks cb : fragmentCallbacks) {
                cb.onFragmentViewCreated(fm, f, v, savedInstanceState);
            }
        }

        @Override
        public void onFragmentViewDestroyed(FragmentManager fm, Fragment f) {
            for (FragmentManager.FragmentLifecycleCallbacks cb : fragmentCallbacks) {
                cb.onFragmentViewDestroyed(fm, f);
            }
        }
    };

    /**
     * This set is declared after the relay, but the relay reads it only when events fire, by which
     * time class initialization has finished. It is concurrent, so listeners can change while a
     * dispatch loop runs, and a duplicate listener is kept once and so gets each event once.
     */
    private static final Set<FragmentManager.FragmentLifecycleCallbacks> fragmentCallbacks =
        Collections.newSetFromMap(new ConcurrentHashMap<FragmentManager.FragmentLifecycleCallbacks, Boolean>());

    private ActivityFragmentTracker() {
    }

    /**
     * Register fragment lifecycle callback tracker through ActivityCallbackRegistry#register.
     */
    public final void register() {
        // Calling register more than once hands the registry the same callback object, which its
        // set stores only once, so each activity is hooked a single time.
        ActivityCallbackRegistry.INSTANCE.register(activityCallback);
    }
}
