/*
 * Rebuilds a peer's certificate chain as a path from the first certificate to a trusted root. The
 * TrustRootIndex finds trusted issuers, and the other presented certificates fill the gaps between
 * them. Each step extends the path from its last link: a trusted issuer is appended, and a
 * self-signed one ends the path; otherwise a presented certificate that signed the last link is
 * moved into the path.
 */
package tls.cert;

import java.security.GeneralSecurityException;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

public final class ChainCleaner extends CertificateChainCleaner {

    private final TrustRootIndex trustRootIndex;

    public ChainCleaner(TrustRootIndex trustRootIndex) {
        this.trustRootIndex = trustRootIndex;
    }

    @Override
    public List<Certificate> clean(List<Certificate> chain, String hostname) throws SSLPeerUnverifiedException {
        // Working copy of the chain. Certificates taken into the path are removed so none is used
        // twice. An empty chain makes removeFirst throw.
        Deque<Certificate> deque = new ArrayDeque<>(chain);
        List<Certificate> resultChain = new ArrayList<>();
        resultChain.add(deque.removeFirst());
        boolean foundTrustedCert = false;

        // At most nine links are followed before the chain is rejected as too long.
        for (int count = 0; count < 9; ++count) {
            X509Certificate toVerify = (X509Certificate) resultChain.get(resultChain.size() - 1);
            X509Certificate trustedCert = this.trustRootIndex.findTrustRoot(toVerify);
            if (trustedCert != null) {
                // Avoids a duplicate when the leaf is itself the trust root: a chain [R] with R
                // indexed returns [R], not [R, R].
                if (resultChain.size() > 1 || !toVerify.equals(trustedCert)) {
                    resultChain.add(trustedCert);
                }

                if (this.signedBy(trustedCert, trustedCert)) {
                    return resultChain;
                }

                // The trusted certificate is not self-signed, so the loop continues and looks for
                // its own issuer next. If none turns up later, the path built so far is returned.
                foundTrustedCert = true;
            } else {
                Iterator iterator = deque.iterator();

                X509Certificate candidate;
                do {
                    if (!iterator.hasNext()) {
                        if (foundTrustedCert) {
                            return resultChain;
                        }

                        throw new SSLPeerUnverifiedException("Failed to find a trusted cert that signed " + toVerify);
                    }

                    candidate = (X509Certificate) iterator.next();
                } while (!this.signedBy(toVerify, candidate));

                // Removing the certificate through the iterator keeps it from being matched again
                // in a later step.
                iterator.remove();
                resultChain.add(candidate);
            }
        }

        throw new SSLPeerUnverifiedException("Certificate chain too long: " + resultChain);
    }

    private boolean signedBy(X509Certificate toVerify, X509Certificate signingCert) {
        // The issuer and subject names must agree before the signature is verified; any security
        // failure during verification counts as not signed.
        if (!toVerify.getIssuerDN().equals(signingCert.getSubjectDN())) {
            return false;
        } else {
            try {
                toVerify.verify(signingCert.getPublicKey());
                return true;
            } catch (GeneralSecurityException e) {
                return false;
            }
        }
    }

    @Override
    public int hashCode() {
        // Equality and hash depend only on the trust index.
        return this.trustRootIndex.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        return other == this || other instanceof ChainCleaner && ((ChainCleaner)other).trustRootIndex.equals(this.trustRootIndex);
    }
}
