/*
 * Base type that turns a peer's certificate chain into a verified path for a hostname. get() asks
 * the current Platform to build the implementation for a given trust manager.
 */
package tls.cert;

import java.security.cert.Certificate;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.X509TrustManager;

import platform.Platform;

public abstract class CertificateChainCleaner {

    public CertificateChainCleaner() {
    }

    public static CertificateChainCleaner get(X509TrustManager trustManager) {
        return Platform.get().buildCertificateChainCleaner(trustManager);
    }

    public abstract List<Certificate> clean(List<Certificate> chain, String hostname) throws SSLPeerUnverifiedException;
}
