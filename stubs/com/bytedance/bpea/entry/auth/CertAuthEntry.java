// Stand-in for the privacy-compliance (BPEA) SDK's auth entry (an outside library that no registry
// serves): checks that a certificate allows an SDK call. No policy engine runs here, so, as the
// Cert stand-in says, nothing is refused.
package com.bytedance.bpea.entry.auth;

import app.cert.api.CertCheckException;

import com.bytedance.bpea.basics.Cert;

public final class CertAuthEntry {
    public static final Companion Companion = new Companion();

    private CertAuthEntry() {
    }

    public static final class Companion {
        private Companion() {
        }

        public void checkSDKCert(Cert cert, String[] featureList, String sdkName, String methodName) throws CertCheckException {
        }
    }
}
