/*
 * Checks whether any activity on the device can handle an intent before that intent is started.
 */
package im.share;

import android.content.Context;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Result;
import kotlin.ResultKt;

public final class IntentResolver {
    public static final boolean canResolve(final Context context, final Intent intent) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(intent, "intent");
        try {
            Result.Companion companion = Result.Companion;
            boolean z = false;
            // Returns true when the package manager lists at least one matching activity; any
            // exception thrown during the query yields false instead of propagating.
            if (context.getPackageManager().queryIntentActivities(intent, 65536).size() > 0) {
                z = true;
            }
            return z;
        } catch (Throwable th) {
            Result.Companion companion2 = Result.Companion;
            ResultKt.createFailure(th);
            return false;
        }
    }
}
