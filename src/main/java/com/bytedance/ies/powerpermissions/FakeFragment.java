/*
 * Runs runtime permission requests for a PermissionDispatcher and reports them to a
 * PermissionCallback. requestPermissions sorts each permission into already granted,
 * rationale-required or still to request, and starts a new round under a new requestCode.
 * Rationale permissions go to settings screens first; when the last screen returns, the system is
 * asked after a delay. Otherwise the system is asked at once. Each round reports one result array,
 * then asks the dispatcher for the next step. With no dispatcher, the fragment removes itself and
 * finishes a FakeActivity host, so setDispatcher must be called before onCreate.
 */
package com.bytedance.ies.powerpermissions;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.compat.CompatHelper;
import app.permission2.PermissionCallback;
import app.permission2.PermissionDispatcher;
import app.permission2.PermissionRegistry;
import app.permission2.PermissionRequester;
import permissioncore.PermissionTracer;
import app.permission2.PermissionUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import permissionstore.PermissionCache;

import result.PermissionResult;

import permissionhandler.PermissionHandler;

public final class FakeFragment extends Fragment implements PermissionRequester {
    /**
     * Permissions that are neither granted nor rationale-required; these go to the system dialog.
     */
    private final HashSet<String> requestPermissions = new HashSet<>();
    /**
     * Rationale-required permissions. They are routed to settings screens and their state is
     * checked again when results are built.
     */
    private final HashSet<String> rationalePermissions = new HashSet<>();
    /**
     * Permissions already granted when sorted; they are reported GRANTED without asking the
     * system.
     */
    private final HashSet<String> grantedPermissions = new HashSet<>();
    /**
     * Incremented each round, so results and settings returns that carry an older code are
     * ignored. For example, round 2 uses code 2, and a late result with code 1 is dropped.
     */
    private int requestCode;
    /**
     * Settings screens started in the current round that have not returned yet.
     */
    private int pendingSettingsScreens;
    private PermissionDispatcher dispatcher;
    private PermissionCallback callback;
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PermissionTracer.trace(15);
        PermissionDispatcher dispatcher = this.dispatcher;
        if (dispatcher != null) {
            // With a dispatcher, creation starts the first step; without one, the fragment tears
            // itself down at once.
            dispatcher.dispatchNext();
        } else {
            this.finishRequest();
        }

    }

    public final void setDispatcher(PermissionDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    private final void requestSystemPermissions(HashSet<String> permissions) {
        PermissionTracer.trace(4);
        if (permissions.isEmpty()) {
            PermissionTracer.trace(5);
            // An empty set skips the system dialog. The null arrays mean that only the granted and
            // rationale sets are reported.
            this.handlePermissionResult(null, null);
        } else {
            Log.d("FakeFragment", "real start request permission");
            // This is Fragment's array-and-code overload, not this class's List overload below.
            this.requestPermissions(permissions.toArray(new String[0]), this.requestCode);
        }

    }

    private final void handlePermissionResult(String[] permissions, int[] grantResults) {
        // First pass: each denied entry (-1) is marked in PermissionCache. It assumes grantResults
        // is indexed in step with permissions.
        if (permissions != null) {
            int length = permissions.length;
            for (int i = 0; i < length; ++i) {
                String it = permissions[i];
                if (grantResults != null && grantResults[i] == -1) {
                    PermissionCache.instance.setDenied(it, true);
                }
            }
        }

        ArrayList<PermissionResult> ret = new ArrayList<>();
        FragmentActivity activity = this.getActivity();
        // Without an activity, nothing is reported and the dispatcher does not advance.
        if (activity != null) {
            if (!this.grantedPermissions.isEmpty()) {
                for (String str : this.grantedPermissions) {
                    PermissionResult.PermissionStatus permissionResult = PermissionResult.PermissionStatus.GRANTED;
                    ret.add(new PermissionResult(str, permissionResult));
                }
            }

            if (permissions != null && grantResults != null) {
                int length = permissions.length;
                for (int i = 0; i < length; ++i) {
                    // 0 means granted. Otherwise the permanent-denial check chooses
                    // DENIED_PERMANENT or THIS_OPERATION_NOT_PERMITTED.
                    if (grantResults[i] == 0) {
                        ret.add(new PermissionResult(permissions[i], PermissionResult.PermissionStatus.GRANTED));
                    } else if (PermissionUtils.instance.isDeniedPermanently(activity, permissions[i])) {
                        ret.add(new PermissionResult(permissions[i], PermissionResult.PermissionStatus.DENIED_PERMANENT));
                    } else {
                        ret.add(new PermissionResult(permissions[i], PermissionResult.PermissionStatus.THIS_OPERATION_NOT_PERMITTED));
                    }
                }
            }

            // Rationale permissions are checked live, because their state may have changed while a
            // settings screen was open.
            for (String str : this.rationalePermissions) {
                PermissionUtils permissionUtils = PermissionUtils.instance;
                if (permissionUtils.isGranted(activity, str)) {
                    ret.add(new PermissionResult(str, PermissionResult.PermissionStatus.GRANTED));
                } else if (permissionUtils.isDeniedPermanently(activity, str)) {
                    ret.add(new PermissionResult(str, PermissionResult.PermissionStatus.DENIED_PERMANENT));
                } else {
                    ret.add(new PermissionResult(str, PermissionResult.PermissionStatus.THIS_OPERATION_NOT_PERMITTED));
                }
            }

            PermissionTracer.trace(11);
            PermissionCallback callback = this.callback;
            if (callback != null) {
                PermissionResult[] results = ret.toArray(new PermissionResult[0]);
                // The callback receives a copy of the array, of the same length.
                callback.onResult(Arrays.copyOf(results, results.length));
            }

            PermissionDispatcher dispatcher = this.dispatcher;
            if (dispatcher != null) {
                // After each report, the dispatcher decides the next step; without one, the
                // fragment tears down.
                dispatcher.dispatchNext();
            } else {
                this.finishRequest();
            }

        }
    }

    /**
     * Returns true if at least one settings screen was started. All of them share the current
     * requestCode, and the retry runs once the last one returns.
     */
    private final boolean openSettingsForRationale(FragmentActivity activity, HashSet<String> rationalePermissions) {
        ArrayList<String> opened = new ArrayList<>();
        for (String element : rationalePermissions) {
            opened.add(element);
        }

        boolean handlingControlRequest = false;
        // A settings screen starts only for a permission that has a registered handler, a context
        // and a non-null intent. Each one started raises pendingSettingsScreens. Any other
        // rationale permission is only reported when results are built.
        for (String permission : rationalePermissions) {
            PermissionHandler iPermissionHandler = PermissionRegistry.INSTANCE
                    .getHandler(permission);
            if (iPermissionHandler != null) {
                Intent settingsIntent;
                Context ctx = this.getContext();
                if (ctx != null) {
                    settingsIntent = iPermissionHandler.createSettingsIntent(ctx);
                    if (settingsIntent != null) {
                        CompatHelper.startRouterFragmentForResult(this, settingsIntent, this.requestCode);
                        ++this.pendingSettingsScreens;
                        PermissionTracer.trace(3);
                        handlingControlRequest = true;
                    }
                }
            }
        }

        return handlingControlRequest;
    }

    public final void setCallback(PermissionCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionTracer.trace(6);
        // Only a result with a matching code and non-empty arrays is handled. An interrupted
        // request gives empty arrays, and then only a trace code is logged: no callback runs and
        // the dispatcher does not advance.
        if (requestCode == this.requestCode && (permissions.length != 0) && (grantResults.length != 0)) {
            PermissionTracer.trace(7);
            this.handlePermissionResult(permissions, grantResults);
        } else {
            if (requestCode == this.requestCode) {
                PermissionTracer.trace(8);
            } else if (permissions.length != 0) {
                PermissionTracer.trace(9);
            } else {
                PermissionTracer.trace(10);
            }
        }

    }

    private final void finishRequest() {
        PermissionTracer.trace(12);
        FragmentActivity activity = this.getActivity();
        if (activity != null) {
            FragmentManager manager = activity.getSupportFragmentManager();
            if (manager != null) {
                FragmentTransaction transaction = manager.beginTransaction();
                if (transaction != null) {
                    // The removal uses commitAllowingStateLoss, so teardown still goes through
                    // after the activity has saved its state.
                    FragmentTransaction removal = transaction.remove(this);
                    if (removal != null) {
                        removal.commitAllowingStateLoss();
                    }
                }
            }
        }

        // Only a FakeActivity host that is not already finishing is finished.
        if (activity instanceof FakeActivity && !((FakeActivity) activity).isFinishing()) {
            ((FakeActivity) activity).finish();
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When the last settings screen returns, the system is asked for the remaining set after a
        // 300 ms delay. That run also reports the re-checked rationale permissions.
        if (requestCode == this.requestCode && --this.pendingSettingsScreens <= 0) {
            (new Handler()).postDelayed(() -> {
                // Example: with two screens, the count goes from 2 to 1 on the first return, with
                // no retry, then to 0 on the second, which schedules the retry.
                retryRequest(this);
            }, 300L);
        }

    }

    private static final void retryRequest(FakeFragment fragment) {
        // The fragment may be removed during the 300 ms delay; in that case the retry does
        // nothing.
        if (fragment.isAdded()) {
            // If no permissions remain to request, this reports at once through
            // handlePermissionResult(null, null).
            fragment.requestSystemPermissions(fragment.requestPermissions);
        }
    }

    @Override
    public void requestPermissions(List<String> permissions) {
        // Clears all state from the previous round before sorting.
        this.grantedPermissions.clear();
        this.rationalePermissions.clear();
        this.requestPermissions.clear();
        this.pendingSettingsScreens = 0;
        ++this.requestCode;

        for (String permission : permissions) {
            Context context = this.getContext();
            // With no context, a permission is skipped entirely and does not appear in any result.
            if (context != null) {
                if (PermissionUtils.instance.isGranted(context, permission)) {
                    grantedPermissions.add(permission);
                } else if (PermissionUtils.instance.isRationaleRequired(permission)) {
                    rationalePermissions.add(permission);
                } else {
                    requestPermissions.add(permission);
                }
            }
        }

        FragmentActivity activity = this.getActivity();
        if (activity != null) {
            // The system request is asked here only when no settings screen was opened; otherwise
            // onActivityResult starts it.
            if (!this.openSettingsForRationale(activity, this.rationalePermissions)) {
                this.requestSystemPermissions(this.requestPermissions);
            }

        }
    }

    @Override
    public void onCancelled() {
        // Cancelling and finishing both end with the same teardown.
        this.finishRequest();
    }

    @Override
    public void onFinished() {
        this.finishRequest();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViews();
    }

    public void clearViews() {
        this.viewCache.clear();
    }
}
