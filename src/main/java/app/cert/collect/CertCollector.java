/*
 * Records a direct-auth cert collection for one SDK method call. It builds a CertContext named by
 * joining the SDK name and the method name, stores both names as extras, and hands the context to
 * CertContextHelper.runInContext, whose result is discarded. The static method only forwards to
 * the companion.
 */
package app.cert.collect;

import app.cert.api.CertCheckException;
import app.cert.api.CertContext;
import app.cert.api.CertType;

import com.bytedance.bpea.basics.Cert;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CertCollector {
    public static final Companion companion = new Companion(null);

    public static final void collect(Cert cert, String[] featureList, String sdkName, String methodName) throws CertCheckException {
        companion.collect(cert, featureList, sdkName, methodName);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final void collect(Cert cert, String[] featureList, String sdkName, String methodName) throws CertCheckException {
            // Only the two names are checked; cert and featureList are passed on without a null
            // check.
            Intrinsics.checkParameterIsNotNull(sdkName, "sdkName");
            Intrinsics.checkParameterIsNotNull(methodName, "methodName");
            // The names are joined with no separator, so sdkName "sdkA" and methodName "open" give
            // "sdkAopen", which arrives in the parameter named sdkName.
            CertContext certContext = createCertContext(cert, featureList, sdkName + "" + methodName, CertType.DIRECT_AUTH.getValue());
            certContext.putExtra("sdkName", sdkName);
            certContext.putExtra("methodName", methodName);
            // Exceptions from the check propagate to the caller; nothing is returned.
            CertContextHelper.companion.runInContext(certContext);
        }

        private final CertContext createCertContext(Cert cert, String[] featureList, String sdkName, int certType) {
            return new CertContext(cert, sdkName, featureList, Integer.valueOf(certType), "Collect", 0, 32, null);
        }
    }
}
