/*
 * Lookup from a certificate to its trusted issuer; ChainCleaner treats null as none.
 */
package tls.cert;

import java.security.cert.X509Certificate;

public interface TrustRootIndex {
    X509Certificate findTrustRoot(X509Certificate cert);
}
