/*
 * Holds the SDK proxy together with a coroutine scope created once per instance on the default
 * dispatcher. The nested companion has no members, so all state lives in the instance.
 */
package im.core;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import proxy.ImSdkProxy;

import im.business.ScopeProvider;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Implementation of [ScopeProvider].
 */
public final class ImScopeHolder implements ScopeProvider {
    public static final Companion Companion = new Companion(null);

    public ImScopeHolder(ImSdkProxy imSDKProxy) {
        Intrinsics.checkNotNullParameter(imSDKProxy, "imSDKProxy");
        this.imSDKProxy = imSDKProxy;
        // The scope runs on Dispatchers.Default, the shared background pool, and lives as long as
        // this holder.
        this.coroutineScope = CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault());
    }
    private final ImSdkProxy imSDKProxy;
    private final CoroutineScope coroutineScope;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
