package platform;

import javax.net.ssl.X509TrustManager;

import tls.cert.BasicTrustRootIndex;
import tls.cert.CertificateChainCleaner;
import tls.cert.ChainCleaner;

/**
 * The TLS platform: builds the certificate chain cleaner for a trust manager, which rebuilds a
 * peer's chain up to one of the trust manager's accepted issuers.
 */
public class Platform {
    private static final Platform PLATFORM = new Platform();

    public static Platform get() {
        return PLATFORM;
    }

    public CertificateChainCleaner buildCertificateChainCleaner(X509TrustManager trustManager) {
        return new ChainCleaner(new BasicTrustRootIndex(trustManager.getAcceptedIssuers()));
    }
}
