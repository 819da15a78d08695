/*
 * Keeps a list of PopupCallback listeners and fans fragment lifecycle, bottom-sheet, permission,
 * activity-result and spark events out to them. Each public method checks its required arguments
 * and wraps the event data in an action: a shared INSTANCE when there is no data, a new object
 * otherwise. It then hands the action to one of two private loops: one runs every callback, the
 * other stops at the first true answer. Neither loop calls anything unless the fragment is a
 * SparkPopup. The class keeps no lifecycle state, so callbacks see events in whatever order the
 * caller fires them.
 */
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

public final class PopupCallbackDispatcher {
    /**
     * Registration order is call order. Loops iterate a snapshot, so a callback added or removed
     * during a dispatch, even by a callback itself, does not change the loop in progress and
     * raises no ConcurrentModificationException. A callback added twice runs twice per event.
     */
    private final CopyOnWriteArrayList<PopupCallback> callbacks = new CopyOnWriteArrayList<>();

    /**
     * Appends with no duplicate check. The null check keeps null out of the list, which is why the
     * loops' checkNotNullExpressionValue never fails.
     */
    public final void addCallback(PopupCallback callback) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "callback");
        callbacks.add(callback);
    }

    /**
     * Removes only the first entry that matches by equals, so a callback added twice still runs
     * once per event afterwards. Removing an unregistered callback does nothing.
     */
    public final void removeCallback(PopupCallback callback) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "callback");
        callbacks.remove(callback);
    }

    /**
     * container and savedInstanceState may be null and are not checked; inflater is. A fragment
     * that is not a SparkPopup still passes the checks and gets an action built, but no callback
     * runs.
     */
    public final void dispatchOnCreateView(Fragment fragment, LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "fragment");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inflater, "inflater");
        dispatchToCallbacks(fragment, new OnCreateViewAction(inflater, container, savedInstanceState));
    }

    /**
     * Same checks and nullable arguments as dispatchOnCreateView. The two are not linked, so
     * callbacks see them in whatever order the caller uses.
     */
    public final void dispatchBeforeCreateView(Fragment fragment, LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "fragment");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inflater, "inflater");
        dispatchToCallbacks(fragment, new BeforeCreateViewAction(inflater, container, savedInstanceState));
    }

    /**
     * Only view is checked; savedInstanceState reaches callbacks even when null.
     */
    public final void dispatchViewCreated(Fragment fragment, View view, Bundle savedInstanceState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "fragment");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        dispatchToCallbacks(fragment, new ViewCreatedAction(view, savedInstanceState));
    }

    public final void dispatchBeforeViewCreated(Fragment fragment, View view, Bundle savedInstanceState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "fragment");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        dispatchToCallbacks(fragment, new BeforeViewCreatedAction(view, savedInstanceState));
    }

    /**
     * Returns true as soon as one callback returns true, and later callbacks are not asked.
     * Example with callbacks A, B and C registered in that order, where B returns true: A and B
     * run, C is skipped, and the result is true. The result is false when no callback is
     * registered, none returns true, or the fragment is not a SparkPopup.
     */
    public final boolean dispatchSparkContext(Fragment fragment, SparkContextBuilder sparkContext) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "fragment");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sparkContext, "sparkContext");
        return dispatchToCallbacksWithResult(fragment, new SparkContextAction(sparkContext));
    }

    /**
     * Same first-true rule as dispatchSparkContext. True means some callback handled back; false
     * also covers a fragment that is not a SparkPopup and an empty list.
     */
    public final boolean dispatchBackPressed(Fragment fragment) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "fragment");
        return dispatchToCallbacksWithResult(fragment, BackPressedAction.INSTANCE);
    }

    /**
     * Events without data reuse a shared INSTANCE, so no object is allocated per call.
     */
    public final void dispatchStart(Fragment fragment) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "fragment");
        dispatchToCallbacks(fragment, StartAction.INSTANCE);
    }

    public final void dispatchResume(Fragment fragment) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "fragment");
        dispatchToCallbacks(fragment, ResumeAction.INSTANCE);
    }

    public final void dispatchPause(Fragment fragment) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "fragment");
        dispatchToCallbacks(fragment, PauseAction.INSTANCE);
    }

    public final void dispatchStop(Fragment fragment) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "fragment");
        dispatchToCallbacks(fragment, StopAction.INSTANCE);
    }

    /**
     * Every callback writes into this same Bundle, in registration order.
     */
    public final void dispatchSaveInstanceState(Fragment fragment, Bundle outState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "fragment");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(outState, "outState");
        dispatchToCallbacks(fragment, new SaveInstanceStateAction(outState));
    }

    /**
     * A separate event from dispatchSaveInstanceState, with its own callback method; neither
     * method calls the other.
     */
    public final void dispatchPreSaveInstanceState(Fragment fragment, Bundle outState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "fragment");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(outState, "outState");
        dispatchToCallbacks(fragment, new PreSaveInstanceStateAction(outState));
    }

    public final void dispatchDestroyView(Fragment fragment) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "fragment");
        dispatchToCallbacks(fragment, DestroyViewAction.INSTANCE);
    }

    /**
     * Independent of dispatchDestroyView; neither triggers the other.
     */
    public final void dispatchPreDestroyView(Fragment fragment) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "fragment");
        dispatchToCallbacks(fragment, PreDestroyViewAction.INSTANCE);
    }

    public final void dispatchDestroy(Fragment fragment) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "fragment");
        dispatchToCallbacks(fragment, DestroyAction.INSTANCE);
    }

    public final void dispatchDetach(Fragment fragment) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "fragment");
        dispatchToCallbacks(fragment, DetachAction.INSTANCE);
    }

    public final void dispatchConfigurationChanged(Fragment fragment, Configuration newConfig) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "fragment");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newConfig, "newConfig");
        dispatchToCallbacks(fragment, new ConfigurationChangedAction(newConfig));
    }

    public final void dispatchAttach(Fragment fragment) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "fragment");
        dispatchToCallbacks(fragment, AttachAction.INSTANCE);
    }

    /**
     * data is unchecked and may be null. requestCode and resultCode reach callbacks unchanged.
     */
    public final void dispatchActivityResult(Fragment fragment, int requestCode, int resultCode, Intent data) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "fragment");
        dispatchToCallbacks(fragment, new ActivityResultAction(requestCode, resultCode, data));
    }

    /**
     * Both arrays are checked non-null but their lengths are not compared. Callbacks receive the
     * caller's arrays themselves.
     */
    public final void dispatchRequestPermissionsResult(Fragment fragment, int requestCode, String[] permissions, int[] grantResults) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "fragment");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(permissions, "permissions");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        dispatchToCallbacks(fragment, new RequestPermissionsResultAction(requestCode, permissions, grantResults));
    }

    public final void dispatchCreate(Fragment fragment) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "fragment");
        dispatchToCallbacks(fragment, CreateAction.INSTANCE);
    }

    public final void dispatchDetaching(Fragment fragment) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "fragment");
        dispatchToCallbacks(fragment, DetachingAction.INSTANCE);
    }

    public final void dispatchBottomSheetStateChanged(Fragment fragment, View bottomSheet, int newState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "fragment");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bottomSheet, "bottomSheet");
        dispatchToCallbacks(fragment, new BottomSheetStateAction(bottomSheet, newState));
    }

    public final void dispatchBottomSheetSlide(Fragment fragment, View bottomSheet, float slideOffset) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "fragment");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bottomSheet, "bottomSheet");
        dispatchToCallbacks(fragment, new BottomSheetSlideAction(bottomSheet, slideOffset));
    }

    /**
     * Pre-detach, detaching and detach are three separate events, and each dispatches only its own
     * action.
     */
    public final void dispatchPreDetach(Fragment fragment) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "fragment");
        dispatchToCallbacks(fragment, PreDetachAction.INSTANCE);
    }

    public final void dispatchSparkStart(Fragment fragment) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "fragment");
        dispatchToCallbacks(fragment, SparkStartAction.INSTANCE);
    }

    public final void dispatchSparkStop(Fragment fragment) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "fragment");
        dispatchToCallbacks(fragment, SparkStopAction.INSTANCE);
    }

    /**
     * Fires on every call, even when hidden equals the previous value.
     */
    public final void dispatchHiddenChanged(Fragment fragment, boolean hidden) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "fragment");
        dispatchToCallbacks(fragment, new HiddenChangedAction(hidden));
    }

    // Runs the action on every registered callback, only when the fragment is a SparkPopup.
    private final void dispatchToCallbacks(Fragment fragment, kotlin.jvm.functions.Function2<? super PopupCallback, ? super SparkPopup, kotlin.Unit> action) {
        // The cast yields null for any other fragment type, and that null is the only guard.
        // Callbacks receive the fragment typed as SparkPopup.
        SparkPopup popup = fragment instanceof SparkPopup ? (SparkPopup) fragment : null;
        if (popup != null) {
            for (PopupCallback cb : callbacks) {
                // This check cannot fail for entries added through addCallback. An exception
                // thrown by any callback escapes this loop, and the remaining callbacks are
                // skipped.
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(cb, "cb");
                action.invoke(cb, popup);
            }
        }
    }

    // Stops at the first callback whose action returns true.
    private final boolean dispatchToCallbacksWithResult(Fragment fragment, kotlin.jvm.functions.Function2<? super PopupCallback, ? super SparkPopup, Boolean> action) {
        SparkPopup popup = fragment instanceof SparkPopup ? (SparkPopup) fragment : null;
        if (popup != null) {
            // Walks the list's snapshot, as in dispatchToCallbacks. The iterator is read-only.
            Iterator<PopupCallback> it = callbacks.iterator();
            while (it.hasNext()) {
                PopupCallback cb = it.next();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(cb, "cb");
                // Unboxes the callback's Boolean. The early return makes the first callback that
                // claims the event the only one asked after those before it.
                if (action.invoke(cb, popup).booleanValue()) {
                    return true;
                }
            }
        }
        // Reached for a fragment that is not a SparkPopup, an empty list, or when every callback
        // returned false.
        return false;
    }
}
