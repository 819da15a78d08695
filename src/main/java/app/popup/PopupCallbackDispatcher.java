package app.popup;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.bytedance.hybrid.spark.page.SparkPopup;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

import app.spark.SparkContextBuilder;

/**
 * Fans fragment lifecycle, result and bottom sheet events out to the registered PopupCallbacks.
 * Events for a fragment that is not a SparkPopup reach no callback.
 */
public final class PopupCallbackDispatcher {
    /**
     * Copy-on-write list: each dispatch iterates a snapshot. A callback may add or remove
     * callbacks, itself included, during a pass without a ConcurrentModificationException; the
     * change applies from the next dispatch. Iteration follows registration order.
     */
    private final CopyOnWriteArrayList<PopupCallback> callbacks = new CopyOnWriteArrayList<>();

    /**
     * Duplicates are kept: a callback added twice is invoked twice for every event.
     */
    public final void addCallback(PopupCallback callback) {
        rf2.o_2.i(callback, "callback");
        callbacks.add(callback);
    }

    /**
     * Removes only the first matching entry; removing a callback that was never added changes
     * nothing.
     */
    public final void removeCallback(PopupCallback callback) {
        rf2.o_2.i(callback, "callback");
        callbacks.remove(callback);
    }

    public final void dispatchOnCreateView(Fragment fragment, LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rf2.o_2.i(fragment, "fragment");
        rf2.o_2.i(inflater, "inflater");
        dispatchToCallbacks(fragment, new OnCreateViewAction(inflater, container, savedInstanceState));
    }

    public final void dispatchBeforeCreateView(Fragment fragment, LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rf2.o_2.i(fragment, "fragment");
        rf2.o_2.i(inflater, "inflater");
        dispatchToCallbacks(fragment, new BeforeCreateViewAction(inflater, container, savedInstanceState));
    }

    public final void dispatchViewCreated(Fragment fragment, View view, Bundle savedInstanceState) {
        rf2.o_2.i(fragment, "fragment");
        rf2.o_2.i(view, "view");
        dispatchToCallbacks(fragment, new ViewCreatedAction(view, savedInstanceState));
    }

    public final void dispatchBeforeViewCreated(Fragment fragment, View view, Bundle savedInstanceState) {
        rf2.o_2.i(fragment, "fragment");
        rf2.o_2.i(view, "view");
        dispatchToCallbacks(fragment, new BeforeViewCreatedAction(view, savedInstanceState));
    }

    /**
     * Returns true as soon as one callback returns true; callbacks after it are not asked. Returns
     * false when none does, when the list is empty, or when fragment is not a SparkPopup.
     */
    public final boolean dispatchSparkContext(Fragment fragment, SparkContextBuilder sparkContext) {
        rf2.o_2.i(fragment, "fragment");
        rf2.o_2.i(sparkContext, "sparkContext");
        return dispatchToCallbacksWithResult(fragment, new SparkContextAction(sparkContext));
    }

    /**
     * Same short-circuit as dispatchSparkContext: a callback returning true hides the back press
     * from every callback registered after it.
     */
    public final boolean dispatchBackPressed(Fragment fragment) {
        rf2.o_2.i(fragment, "fragment");
        return dispatchToCallbacksWithResult(fragment, BackPressedAction.INSTANCE);
    }

    public final void dispatchStart(Fragment fragment) {
        rf2.o_2.i(fragment, "fragment");
        dispatchToCallbacks(fragment, StartAction.INSTANCE);
    }

    public final void dispatchResume(Fragment fragment) {
        rf2.o_2.i(fragment, "fragment");
        dispatchToCallbacks(fragment, ResumeAction.INSTANCE);
    }

    public final void dispatchPause(Fragment fragment) {
        rf2.o_2.i(fragment, "fragment");
        dispatchToCallbacks(fragment, PauseAction.INSTANCE);
    }

    public final void dispatchStop(Fragment fragment) {
        rf2.o_2.i(fragment, "fragment");
        dispatchToCallbacks(fragment, StopAction.INSTANCE);
    }

    public final void dispatchSaveInstanceState(Fragment fragment, Bundle outState) {
        rf2.o_2.i(fragment, "fragment");
        rf2.o_2.i(outState, "outState");
        dispatchToCallbacks(fragment, new SaveInstanceStateAction(outState));
    }

    public final void dispatchPreSaveInstanceState(Fragment fragment, Bundle outState) {
        rf2.o_2.i(fragment, "fragment");
        rf2.o_2.i(outState, "outState");
        dispatchToCallbacks(fragment, new PreSaveInstanceStateAction(outState));
    }

    public final void dispatchDestroyView(Fragment fragment) {
        rf2.o_2.i(fragment, "fragment");
        dispatchToCallbacks(fragment, DestroyViewAction.INSTANCE);
    }

    public final void dispatchPreDestroyView(Fragment fragment) {
        rf2.o_2.i(fragment, "fragment");
        dispatchToCallbacks(fragment, PreDestroyViewAction.INSTANCE);
    }

    public final void dispatchDestroy(Fragment fragment) {
        rf2.o_2.i(fragment, "fragment");
        dispatchToCallbacks(fragment, DestroyAction.INSTANCE);
    }

    public final void dispatchDetach(Fragment fragment) {
        rf2.o_2.i(fragment, "fragment");
        dispatchToCallbacks(fragment, DetachAction.INSTANCE);
    }

    public final void dispatchConfigurationChanged(Fragment fragment, Configuration newConfig) {
        rf2.o_2.i(fragment, "fragment");
        rf2.o_2.i(newConfig, "newConfig");
        dispatchToCallbacks(fragment, new ConfigurationChangedAction(newConfig));
    }

    public final void dispatchAttach(Fragment fragment) {
        rf2.o_2.i(fragment, "fragment");
        dispatchToCallbacks(fragment, AttachAction.INSTANCE);
    }

    public final void dispatchActivityResult(Fragment fragment, int requestCode, int resultCode, Intent data) {
        rf2.o_2.i(fragment, "fragment");
        dispatchToCallbacks(fragment, new ActivityResultAction(requestCode, resultCode, data));
    }

    public final void dispatchRequestPermissionsResult(Fragment fragment, int requestCode, String[] permissions, int[] grantResults) {
        rf2.o_2.i(fragment, "fragment");
        rf2.o_2.i(permissions, "permissions");
        rf2.o_2.i(grantResults, "grantResults");
        dispatchToCallbacks(fragment, new RequestPermissionsResultAction(requestCode, permissions, grantResults));
    }

    public final void dispatchCreate(Fragment fragment) {
        rf2.o_2.i(fragment, "fragment");
        dispatchToCallbacks(fragment, CreateAction.INSTANCE);
    }

    public final void dispatchDetaching(Fragment fragment) {
        rf2.o_2.i(fragment, "fragment");
        dispatchToCallbacks(fragment, DetachingAction.INSTANCE);
    }

    /**
     * newState is forwarded as given; nothing here restricts its range.
     */
    public final void dispatchBottomSheetStateChanged(Fragment fragment, View bottomSheet, int newState) {
        rf2.o_2.i(fragment, "fragment");
        rf2.o_2.i(bottomSheet, "bottomSheet");
        dispatchToCallbacks(fragment, new BottomSheetStateAction(bottomSheet, newState));
    }

    public final void dispatchBottomSheetSlide(Fragment fragment, View bottomSheet, float slideOffset) {
        rf2.o_2.i(fragment, "fragment");
        rf2.o_2.i(bottomSheet, "bottomSheet");
        dispatchToCallbacks(fragment, new BottomSheetSlideAction(bottomSheet, slideOffset));
    }

    public final void dispatchPreDetach(Fragment fragment) {
        rf2.o_2.i(fragment, "fragment");
        dispatchToCallbacks(fragment, PreDetachAction.INSTANCE);
    }

    public final void dispatchSparkStart(Fragment fragment) {
        rf2.o_2.i(fragment, "fragment");
        dispatchToCallbacks(fragment, SparkStartAction.INSTANCE);
    }

    public final void dispatchSparkStop(Fragment fragment) {
        rf2.o_2.i(fragment, "fragment");
        dispatchToCallbacks(fragment, SparkStopAction.INSTANCE);
    }

    public final void dispatchHiddenChanged(Fragment fragment, boolean hidden) {
        rf2.o_2.i(fragment, "fragment");
        dispatchToCallbacks(fragment, new HiddenChangedAction(hidden));
    }

    // Runs the action on every registered callback, only when the fragment is a SparkPopup.
    private final void dispatchToCallbacks(Fragment fragment, qf2.p_2<? super PopupCallback, ? super SparkPopup, df2.a0_2> action) {
        // Fragments outside the SparkPopup hierarchy are ignored silently, with no callback run.
        SparkPopup popup = fragment instanceof SparkPopup ? (SparkPopup) fragment : null;
        if (popup != null) {
            // An exception thrown by one callback ends the loop, so callbacks later in the list
            // miss this event.
            for (PopupCallback cb : callbacks) {
                rf2.o_2.h(cb, "cb");
                action.M(cb, popup);
            }
        }
    }

    // Stops at the first callback whose action returns true.
    private final boolean dispatchToCallbacksWithResult(Fragment fragment, qf2.p_2<? super PopupCallback, ? super SparkPopup, Boolean> action) {
        SparkPopup popup = fragment instanceof SparkPopup ? (SparkPopup) fragment : null;
        if (popup != null) {
            Iterator<PopupCallback> it = callbacks.iterator();
            while (it.hasNext()) {
                PopupCallback cb = it.next();
                rf2.o_2.h(cb, "cb");
                // Registration order matters here: the first callback to return true wins.
                if (action.M(cb, popup).booleanValue()) {
                    return true;
                }
            }
        }
        // Reached for a non-SparkPopup fragment, an empty list, or when every callback returned
        // false.
        return false;
    }
}
