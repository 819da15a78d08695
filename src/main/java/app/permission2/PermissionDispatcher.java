/*
 * Holds one request's state: the permission list, a queue of interceptors, the callback, and weak
 * references to the context and requester. dispatchNext pops and runs one task at a time. Once the
 * queue is empty, it calls the requester's onFinished instead. cancel notifies the requester and
 * the callback and drops whatever tasks are left. Interceptors reach this shared state through the
 * dispatcher they were attached to.
 */
package app.permission2;

import android.content.Context;

import com.bytedance.bpea.basics.Cert;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PermissionDispatcher {
    private WeakReference<Context> contextRef;
    private WeakReference<PermissionRequester> requesterRef;
    private final Cert cert;
    /**
     * Keeps insertion order; duplicates are not removed.
     */
    private final ArrayList<String> permissions = new ArrayList<>();
    private final List<PermissionInterceptor> tasks = new ArrayList();
    private PermissionCallback callback;

    public PermissionDispatcher(Cert cert) {
        this.cert = cert;
    }

    public final void setCallback(PermissionCallback permissionCallback) {
        this.callback = permissionCallback;
    }

    /**
     * Removes the head before running it, so a dispatchNext made from inside that task moves on to
     * the following one.
     */
    public final void dispatchNext() {
        if (!this.tasks.isEmpty()) {
            this.tasks.remove(0).proceed();
            return;
        }
        // With an empty queue, the requester, if still reachable, is told the request finished;
        // calling again repeats that notice.
        PermissionRequester requester = getRequester();
        if (requester != null) {
            requester.onFinished();
        }
    }

    /**
     * Order: requester, then callback, then the queue is cleared. A later dispatchNext finds no
     * tasks and reports onFinished.
     */
    public final void cancel() {
        PermissionRequester requester = getRequester();
        if (requester != null) {
            requester.onCancelled();
        }
        PermissionCallback permissionCallback = this.callback;
        if (permissionCallback != null) {
            permissionCallback.onRequestEnd();
        }
        this.tasks.clear();
    }

    public final void setRequester(PermissionRequester permissionRequester) {
        Intrinsics.checkNotNullParameter(permissionRequester, "requester");
        this.requesterRef = new WeakReference<>(permissionRequester);
    }

    public final void setContext(WeakReference<Context> weakReference) {
        Intrinsics.checkNotNullParameter(weakReference, "contextRef");
        this.contextRef = weakReference;
    }

    public final Context getContext() {
        WeakReference<Context> weakReference = this.contextRef;
        if (weakReference != null) {
            return weakReference.get();
        }
        return null;
    }

    /**
     * Bit 2 of the mask selects the default replace=false; the last argument is ignored.
     */
    public static void setPermissions$default(PermissionDispatcher dispatcher, List list, boolean replace, int i, Object obj) {
        if ((i & 2) != 0) {
            replace = false;
        }
        dispatcher.setPermissions(list, replace);
    }

    public final void setPermissions(List<String> list, boolean replace) {
        Intrinsics.checkNotNullParameter(list, "permissions");
        if (replace) {
            this.permissions.clear();
        }
        // Without replace the new list is appended, e.g. [A] plus [A, B] gives [A, A, B].
        this.permissions.addAll(list);
    }

    public final List<String> getPermissions() {
        // Returns a copy, so callers cannot change the stored list.
        return new ArrayList(this.permissions);
    }

    public final PermissionRequester getRequester() {
        WeakReference<PermissionRequester> weakReference = this.requesterRef;
        if (weakReference != null) {
            return weakReference.get();
        }
        return null;
    }

    public final void addTask(PermissionInterceptor permissionInterceptor) {
        Intrinsics.checkNotNullParameter(permissionInterceptor, "task");
        permissionInterceptor.attach(this);
        // Result interceptors run ahead of every queued task.
        if (permissionInterceptor instanceof ResultInterceptor) {
            // Each one is placed at index 0, so the most recently added result interceptor runs
            // first.
            this.tasks.add(0, permissionInterceptor);
        } else {
            this.tasks.add(permissionInterceptor);
        }
    }

    public final boolean hasNoTasks() {
        return this.tasks.isEmpty();
    }

    public final List<PermissionInterceptor> getTasks() {
        // Returns the live list, not a copy; ActivityRequestBuilder inserts into it directly.
        return this.tasks;
    }
}
