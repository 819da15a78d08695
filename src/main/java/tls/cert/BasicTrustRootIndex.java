/*
 * Indexes trusted CA certificates by subject name, so a certificate's issuer can be matched to
 * candidate roots. A match is then confirmed by verifying the certificate's signature with each
 * candidate's public key. Certificates that share a subject are kept together in insertion order,
 * and equal certificates collapse into one entry. Two indexes are equal when their subject maps
 * hold the same sets.
 */
package tls.cert;

import java.security.PublicKey;
import java.security.cert.X509Certificate;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

public final class BasicTrustRootIndex implements TrustRootIndex {
    /**
     * Maps each subject to the CA certificates carrying it; the map is filled only by the
     * constructor.
     */
    private final Map<X500Principal, Set<X509Certificate>> certificatesBySubject = new LinkedHashMap();

    public BasicTrustRootIndex(X509Certificate... caCerts) {
        for (int i = 0; i < caCerts.length; ++i) {
            X509Certificate caCert = caCerts[i];
            X500Principal subject = caCert.getSubjectX500Principal();
            Set subjectCerts = (Set) this.certificatesBySubject.get(subject);
            if (subjectCerts == null) {
                // Each new subject starts with a set sized for one certificate; further
                // certificates with the same subject join that set.
                subjectCerts = new LinkedHashSet(1);
                this.certificatesBySubject.put(subject, subjectCerts);
            }

            ((Set) subjectCerts).add(caCert);
        }
    }

    @Override
    public X509Certificate findTrustRoot(X509Certificate cert) {

        X500Principal issuer = cert.getIssuerX500Principal();
        // The certificate's issuer must equal the CA's subject, so the lookup keys on the issuer.
        Set<X509Certificate> subjectCerts = (Set) this.certificatesBySubject.get(issuer);
        if (subjectCerts == null) {
            return null;
        } else {
            Iterator iterator = subjectCerts.iterator();

            PublicKey publicKey;
            do {
                if (!iterator.hasNext()) {
                    return null;
                }

                X509Certificate ca = (X509Certificate) iterator.next();
                publicKey = ca.getPublicKey();

                // Any failure to verify moves on to the next candidate. The first CA whose key
                // verifies the signature is returned, and null is returned if none does.
                try {
                    cert.verify(publicKey);
                    return ca;
                } catch (Exception e) {
                }
            } while (true);
        }
    }

    @Override
    public boolean equals(Object other) {
        return other == this || other instanceof BasicTrustRootIndex && ((BasicTrustRootIndex) other).certificatesBySubject.equals(this.certificatesBySubject);
    }

    @Override
    public int hashCode() {
        return this.certificatesBySubject.hashCode();
    }
}
