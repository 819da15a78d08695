/*
 * Entry points into CorePowerChecker for a cert context. One checks the context alone; the other
 * also supplies a block, wrapped so that cert listeners are notified around it.
 */
package app.cert.collect;

import app.cert.api.CertCheckResult;
import app.cert.api.CertContext;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CertContextHelper {
    public static final Companion companion;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final CertCheckResult runInContext(CertContext context) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            // Passes no block, so the checker sees only the context.
            return CorePowerChecker.INSTANCE.check(context, null);
        }

        public final <T> T runWithBlock(CertContext context, Function1<? super CertCheckResult, ? extends T> block) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            Intrinsics.checkParameterIsNotNull(block, "block");
            Function1 wrapper = new CertBlockWrapper(context, block);
            // A non-null result is returned through getValue with an unchecked cast to T, without
            // calling the wrapper here. A null result makes the wrapper run with null as its
            // argument, so the block then receives null.
            CertCheckResult check = CorePowerChecker.INSTANCE.check(context, wrapper);
            // Without an intercepting result the block itself runs.
            return check == null ? (T) wrapper.invoke(check) : (T) check.getValue();
        }
    }

    static {
        // Companion singleton created once at class initialization.
        Companion companion2 = new Companion(null);
        companion = companion2;
    }
}
