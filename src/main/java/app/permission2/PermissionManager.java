/*
 * Public entry point that wraps ActivityRequestBuilder and adds interceptors shared by every
 * request. Those interceptors live in process-wide lists, filled once from the IGetInterceptor
 * service found through ServiceLocator, or through the register methods. with and withoutCert load
 * the lists, create the builder, and queue a wrapped copy of each shared interceptor before the
 * caller adds anything. ActivityRequestBuilder.request reads the pre-request list later.
 * addInterceptor and withPermissions return the inner builder, so chained calls continue on it
 * rather than on the manager.
 */
package app.permission2;

import android.app.Activity;

import com.bytedance.bpea.basics.Cert;
import com.bytedance.ies.powerpermissions.IGetInterceptor;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

import permission.request.DelegatingPermissionInterceptor;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import service.locator.ServiceLocator;

public final class PermissionManager implements PermissionBuilder {
    public static final Companion Companion = new Companion(null);
    /**
     * Static, so every manager in the process shares them. Interceptors registered later reach
     * only managers created afterwards; pre-request ones reach any later request() call.
     */
    private static LinkedList<PermissionInterceptor> interceptors = new LinkedList<>();
    private static LinkedList<PermissionInterceptor> preRequestInterceptors = new LinkedList<>();
    private static boolean interceptorsLoaded;
    private ActivityRequestBuilder delegate;

    private PermissionManager(Activity activity, Cert cert) {
        this.delegate = ActivityRequestBuilder.Companion.create(activity, cert);
    }

    @Override // app.permission2.PermissionBuilder
    public PermissionBuilder addInterceptor(PermissionInterceptor interceptor) {
        Intrinsics.checkNotNullParameter(interceptor, "interceptor");
        // Returns the delegate, not this manager.
        return this.delegate.addInterceptor(interceptor);
    }

    @Override // app.permission2.PermissionBuilder
    public PermissionBuilder withPermissions(String... permissions) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        return this.delegate.withPermissions(Arrays.copyOf(permissions, permissions.length));
    }

    @Override // app.permission2.PermissionBuilder
    public void request(PermissionCallback callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.delegate.request(callback);
    }

    /** The builder without a cert (Companion.withoutCert), as Kotlin callers name it. */
    public static final PermissionBuilder create(Activity activity) {
        return Companion.withoutCert(activity);
    }

    public static final PermissionBuilder with(Activity activity, Cert cert) {
        return Companion.with(activity, cert);
    }

    public static final class Companion {
        private Companion() {
        }

        public final LinkedList<PermissionInterceptor> getPreRequestInterceptors() {
            return PermissionManager.preRequestInterceptors;
        }

        public final void registerInterceptor(PermissionInterceptor interceptor) {
            Intrinsics.checkNotNullParameter(interceptor, "interceptor");
            PermissionManager.interceptors.add(interceptor);
        }

        public final void registerPreRequestInterceptor(PermissionInterceptor interceptor) {
            Intrinsics.checkNotNullParameter(interceptor, "interceptor");
            getPreRequestInterceptors().add(interceptor);
        }

        /**
         * Double-checked flag: the lock is taken only until the first load completes, and the
         * lists are filled once per process.
         */
        public final void loadInterceptors() {
            if (!PermissionManager.interceptorsLoaded) {
                synchronized (this) {
                    if (!PermissionManager.interceptorsLoaded) {
                        IGetInterceptor interceptorProvider = ServiceLocator.instance().get(IGetInterceptor.class);
                        // When no service is found nothing is registered, yet the flag is still
                        // set, so the lookup is not retried.
                        if (interceptorProvider != null) {
                            Intrinsics.checkNotNullExpressionValue(interceptorProvider, "getService(IGetInterceptor::class.java)");
                            List<PermissionInterceptor> postInterceptors = interceptorProvider.getPostInterceptors();
                            if (postInterceptors != null) {
                                Intrinsics.checkNotNullExpressionValue(postInterceptors, "interceptors");
                                for (PermissionInterceptor interceptor : postInterceptors) {
                                    Intrinsics.checkNotNullExpressionValue(interceptor, "it");
                                    // These go into the list that with and withoutCert queue at
                                    // creation.
                                    PermissionManager.Companion.registerInterceptor(interceptor);
                                }
                            }
                            List<PermissionInterceptor> preInterceptors = interceptorProvider.getPreInterceptors();
                            if (preInterceptors != null) {
                                Intrinsics.checkNotNullExpressionValue(preInterceptors, "preRequestInterceptors");
                                for (PermissionInterceptor interceptor : preInterceptors) {
                                    Intrinsics.checkNotNullExpressionValue(interceptor, "it");
                                    // These are inserted ahead of the RequestInterceptor when
                                    // request() runs.
                                    PermissionManager.Companion.registerPreRequestInterceptor(interceptor);
                                }
                            }
                        }
                        PermissionManager.interceptorsLoaded = true;
                    }
                }
            }
        }

        public final PermissionBuilder with(Activity activity, Cert cert) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            // Unlike withoutCert, this path requires a cert.
            Intrinsics.checkNotNullParameter(cert, "cert");
            loadInterceptors();
            PermissionManager manager = new PermissionManager(activity, cert, null);
            for (PermissionInterceptor interceptor : PermissionManager.interceptors) {
                // Each shared interceptor is wrapped in a new DelegatingPermissionInterceptor per
                // manager and goes through addTask. It is therefore queued ahead of tasks the
                // caller adds later.
                manager.addInterceptor(new DelegatingPermissionInterceptor(interceptor));
            }
            return manager;
        }

        public final PermissionBuilder withoutCert(Activity activity) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            loadInterceptors();
            // Passes a null cert down to the builder and its dispatcher.
            PermissionManager manager = new PermissionManager(activity, null, null);
            for (PermissionInterceptor interceptor : PermissionManager.interceptors) {
                manager.addInterceptor(new DelegatingPermissionInterceptor(interceptor));
            }
            return manager;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public PermissionManager(Activity activity, Cert cert, DefaultConstructorMarker marker) {
        this(activity, cert);
    }
}
