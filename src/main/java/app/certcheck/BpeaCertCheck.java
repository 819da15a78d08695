/*
 * Gates an SDK call behind a certificate check. It logs the call, asks CertAuthEntry to verify the
 * cert for the named SDK and method, and only then runs execute and returns its result.
 */
package app.certcheck;

import android.util.Log;

import com.bytedance.bpea.basics.Cert;
import com.bytedance.bpea.entry.auth.CertAuthEntry;

import app.cert.api.CertCheckException;
import app.certcheck.result.CertResult;

import kotlin.jvm.internal.Intrinsics;

public final class BpeaCertCheck {
    public static final <T> CertResult<T> checkCert(String sdkName, String methodName, Cert cert, kotlin.jvm.functions.Function0<CertResult<T>> execute) {
        Intrinsics.checkNotNullParameter(sdkName, "sdkName");
        Intrinsics.checkNotNullParameter(methodName, "methodName");
        Intrinsics.checkNotNullParameter(execute, "execute");
        Log.d("tpsw-bpea", "BPEA-> sdkCallCertCheck: " + sdkName + ", " + methodName + ", " + cert);

        try {
            // A CertCheckException turns into a failure result with code 1002, and execute is
            // never run; any other exception from the check propagates to the caller.
            CertAuthEntry.Companion.checkSDKCert(cert, null, sdkName, methodName);
        } catch (CertCheckException e) {
            return CertResult.Companion.failure(CertResult.DEFAULT, 1002, "BPEA check cert failed", null, 4, null);
        }

        return execute.invoke();
    }
}
