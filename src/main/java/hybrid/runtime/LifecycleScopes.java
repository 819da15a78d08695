/*
 * Picks a coroutine scope for work tied to a view context. In priority order it uses the hybrid
 * context's own scope, then the Context's lifecycle scope if the Context is a LifecycleOwner, and
 * finally GlobalScope.
 */
package hybrid.runtime;

import android.content.Context;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.GlobalScope;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LifecycleScopes {
    @NotNull
    public static final CoroutineScope resolveScope(@NotNull Context context, @Nullable spark.HybridContext hybridContext) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        CoroutineScope scope = hybridContext == null ? null : hybridContext.getCoroutineScope();
        if (scope != null) {
            return scope;
        }
        LifecycleOwner lifecycleOwner = context instanceof LifecycleOwner ? (LifecycleOwner) context : null;
        LifecycleCoroutineScope lifecycleScope = lifecycleOwner == null ? null : LifecycleOwnerKt.getLifecycleScope(lifecycleOwner);
        // GlobalScope is not cancelled with any lifecycle, so work launched from a plain,
        // non-owner Context can outlive the screen that started it.
        return lifecycleScope == null ? GlobalScope.INSTANCE : lifecycleScope;
    }
}
