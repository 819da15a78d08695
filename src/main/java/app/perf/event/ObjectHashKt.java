/*
 * Returns an object's hashCode as decimal text, for example 42 becomes "42"; a null receiver is
 * rejected.
 */
package app.perf.event;

import kotlin.jvm.internal.Intrinsics;

public final class ObjectHashKt {
    public static final String hashCodeText(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "<this>");
        String strValueOf = String.valueOf(obj.hashCode());
        return strValueOf;
    }
}
