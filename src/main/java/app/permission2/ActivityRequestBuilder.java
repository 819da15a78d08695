/*
 * Builds one permission request for an activity. Callers queue interceptors and permissions on a
 * private dispatcher. request() then splices extra interceptors in front of the first
 * RequestInterceptor and starts the queue. The activity is held only weakly, both here and as the
 * dispatcher's context. Only Companion.create sets activityRef; with the bare constructor,
 * request() returns after trace 13.
 */
package app.permission2;

import android.app.Activity;

import com.bytedance.bpea.basics.Cert;
import com.bytedance.ies.powerpermissions.FakeFragment;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.List;

import permission.request.DelegatingPermissionInterceptor;
import permission.request.PowerPermissionInterceptor;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityRequestBuilder implements PermissionBuilder {
    public static final Companion Companion = new Companion(null);
    private WeakReference<Activity> activityRef;
    private final Cert cert;
    private final PermissionDispatcher dispatcher;
    private FakeFragment fakeFragment;

    public ActivityRequestBuilder(Cert cert) {
        this.cert = cert;
        this.dispatcher = new PermissionDispatcher(cert);
    }

    @Override // app.permission2.PermissionBuilder
    public PermissionBuilder addInterceptor(PermissionInterceptor interceptor) {
        Intrinsics.checkNotNullParameter(interceptor, "interceptor");
        this.dispatcher.addTask(interceptor);
        return this;
    }

    @Override // app.permission2.PermissionBuilder
    public PermissionBuilder withPermissions(String... permissions) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        // Appends to any permissions already set, so repeated calls accumulate them, duplicates
        // included. Each call also queues its own RequestInterceptor.
        PermissionDispatcher.setPermissions$default(this.dispatcher, ArraysKt.toList(permissions), false, 2, null);
        this.dispatcher.addTask(new RequestInterceptor());
        return this;
    }

    @Override // app.permission2.PermissionBuilder
    public void request(PermissionCallback callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        // Trace codes: 0 on entry, 1 when the request is dropped, 2 after the queue is started, 13
        // when no activity reference was ever set.
        PermissionUtilsKt.trace(0);
        this.dispatcher.setCallback(callback);
        WeakReference<Activity> weakReference = this.activityRef;
        if (weakReference != null) {
            Activity activity = weakReference.get();
            // Nothing is dispatched when the activity is gone, finishing or destroyed, or when
            // there is neither a permission nor a task. A request with only interceptors still
            // runs.
            if (activity == null || activity.isFinishing() || activity.isDestroyed() || (this.dispatcher.getPermissions().isEmpty() && this.dispatcher.hasNoTasks())) {
                PermissionUtilsKt.trace(1);
                return;
            }
            // This is the dispatcher's live list, so the insertions below change its queue
            // directly.
            List<PermissionInterceptor> tasks = this.dispatcher.getTasks();
            Iterator<PermissionInterceptor> it = tasks.iterator();
            int i = 0;
            int requestIndex = -1;
            // Finds the index of the first RequestInterceptor, leaving -1 when none is queued;
            // throwIndexOverflow guards a counter that wrapped past Integer.MAX_VALUE.
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                int next = i + 1;
                if (i < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                if (it.next() instanceof RequestInterceptor) {
                    requestIndex = i;
                    break;
                }
                i = next;
            }
            // Pre-request interceptors and the power interceptor go in before the first RequestInterceptor.
            if (requestIndex >= 0) {
                for (PermissionInterceptor interceptor : PermissionManager.Companion.getPreRequestInterceptors()) {
                    PermissionInterceptor delegating = new DelegatingPermissionInterceptor(interceptor);
                    delegating.attach(this.dispatcher);
                    // Every insertion uses the same index, so later ones push earlier ones back:
                    // pre-request [A, B] ahead of [R] gives [B', A', R], reversing registration
                    // order.
                    tasks.add(requestIndex, delegating);
                }
                PowerPermissionInterceptor powerInterceptor = new PowerPermissionInterceptor(activity, this.fakeFragment, callback);
                powerInterceptor.attach(this.dispatcher);
                // Inserted last at the same index, the power interceptor runs first: [P, B', A',
                // R]. Without a RequestInterceptor, none of these are added.
                tasks.add(requestIndex, powerInterceptor);
            }
            // Starts only the head task; the queue advances on later dispatchNext calls.
            this.dispatcher.dispatchNext();
            PermissionUtilsKt.trace(2);
            return;
        }
        PermissionUtilsKt.trace(13);
    }

    public static final class Companion {
        private Companion() {
        }

        public final ActivityRequestBuilder create(Activity activity, Cert cert) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            ActivityRequestBuilder builder = new ActivityRequestBuilder(cert);
            // The same activity goes to the builder and, as a separate weak reference, to the
            // dispatcher's context, which ResultInterceptor reads.
            builder.activityRef = new WeakReference<>(activity);
            builder.dispatcher.setContext(new WeakReference<>(activity));
            return builder;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
