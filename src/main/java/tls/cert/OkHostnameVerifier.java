/*
 * Checks that the peer's leaf certificate covers the host being connected to. An IP literal must
 * equal, ignoring case, one of the certificate's IP subject alternative names. Any other host is
 * lowercased and matched against the DNS alternative names, which may be an exact name or carry a
 * single leading wildcard label. Only alternative names are consulted, so a certificate without a
 * matching one fails. An SSLException while reading the session yields false instead of
 * propagating.
 */
package tls.cert;

import java.security.cert.Certificate;
import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSession;

import okhttp3.internal.Util;

public final class OkHostnameVerifier implements HostnameVerifier {
    /**
     * The verifier holds no state, so one shared instance serves all callers.
     */
    public static final OkHostnameVerifier INSTANCE = new OkHostnameVerifier();
    private OkHostnameVerifier() {
    }

    @Override
    public boolean verify(String host, SSLSession session) {
        try {
            // Index 0 is the peer's own certificate. An unverified peer makes getPeerCertificates
            // throw SSLPeerUnverifiedException, which is an SSLException.
            Certificate[] certificates = session.getPeerCertificates();
            return this.verifyHostname(host, (X509Certificate)certificates[0]);
        } catch (SSLException e) {
            return false;
        }
    }

    public boolean verifyHostname(String hostname, X509Certificate certificate) {
        // The host's form, IP literal or name, decides which kind of alternative name is searched.
        return Util.canParseAsIpAddress(hostname) ? this.verifyAsIpAddress(hostname, certificate) : this.verifyAsDnsName(hostname, certificate);
    }

    private boolean verifyAsIpAddress(String ipAddress, X509Certificate certificate) {
        // Subject alternative name type 7 is an IP address.
        List<String> altNames = getSubjectAltNames(certificate, 7);
        int i = 0;

        for (int size = altNames.size(); i < size; ++i) {
            // This is a plain string comparison; the address text is not normalized.
            if (ipAddress.equalsIgnoreCase((String) altNames.get(i))) {
                return true;
            }
        }

        return false;
    }

    private boolean verifyAsDnsName(String dnsName, X509Certificate certificate) {
        // Lowercased here because matchesHostname lowercases only the pattern.
        dnsName = dnsName.toLowerCase(Locale.US);
        // Subject alternative name type 2 is a DNS name.
        List<String> altNames = getSubjectAltNames(certificate, 2);
        Iterator iterator = altNames.iterator();

        String altName;
        do {
            if (!iterator.hasNext()) {
                return false;
            }

            altName = (String)iterator.next();
        } while (!this.matchesHostname(dnsName, altName));

        return true;
    }

    /**
     * IP names come first, then DNS names, each in the order the certificate lists them.
     */
    public static List<String> getAllSubjectNames(X509Certificate certificate) {
        List<String> ipAlts = getSubjectAltNames(certificate, 7);
        List<String> dnsAlts = getSubjectAltNames(certificate, 2);
        List<String> out = new ArrayList(ipAlts.size() + dnsAlts.size());
        out.addAll(ipAlts);
        out.addAll(dnsAlts);
        return out;
    }

    private static List<String> getSubjectAltNames(X509Certificate certificate, int type) {
        List result = new ArrayList();

        try {
            // A null collection means the certificate has no alternative-name extension, giving an
            // empty list.
            Collection subjectAltNames = certificate.getSubjectAlternativeNames();
            if (subjectAltNames == null) {
                return Collections.emptyList();
            } else {
                Iterator iterator = subjectAltNames.iterator();

                // Each entry is a list whose first element is the Integer name type and whose
                // second is the value. Entries that are null, have fewer than two elements, lack a
                // type, have another type or have a null value are skipped.
                while(true) {
                    while(true) {
                        while(true) {
                            List altName;
                            Integer altNameType;
                            do {
                                do {
                                    if (!iterator.hasNext()) {
                                        return result;
                                    }

                                    altName = (List)iterator.next();
                                } while(altName == null);
                            } while(altName.size() < 2);

                            altNameType = (Integer)altName.get(0);
                            if (altNameType != null) {
                                if (altNameType == type) {
                                    String altNameSuffix = (String)altName.get(1);
                                    if (altNameSuffix != null) {
                                        result.add(altNameSuffix);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } catch (CertificateParsingException e) {
            // An unparsable extension counts as having no names, so verification fails rather than
            // throwing.
            return Collections.emptyList();
        }
    }

    public boolean matchesHostname(String hostname, String pattern) {
        match: {
            // A null or empty value, a leading dot or a trailing double dot on either side gives
            // false.
            if (hostname != null && hostname.length() != 0 && !hostname.startsWith(".") && !hostname.endsWith("..")) {
                if (pattern != null && pattern.length() != 0 && !pattern.startsWith(".") && !pattern.endsWith("..")) {
                    // Adding a trailing dot makes both written forms compare alike: example.com
                    // and example.com. both become example.com. with one final dot.
                    if (!hostname.endsWith(".")) {
                        hostname = hostname + '.';
                    }

                    if (!pattern.endsWith(".")) {
                        pattern = pattern + '.';
                    }

                    pattern = pattern.toLowerCase(Locale.US);
                    if (!pattern.contains("*")) {
                        return hostname.equals(pattern);
                    }

                    if (pattern.startsWith("*.") && pattern.indexOf(42, 1) == -1) {
                        // A hostname shorter than the pattern cannot match, e.g. example.com.
                        // against *.example.com.
                        if (hostname.length() < pattern.length()) {
                            return false;
                        }

                        // A bare wildcard, which the normalization above turns into *., is
                        // refused.
                        if ("*.".equals(pattern)) {
                            return false;
                        }

                        // For *.example.com. the suffix is .example.com., which a.example.com.
                        // ends with.
                        String suffix = pattern.substring(1);
                        if (!hostname.endsWith(suffix)) {
                            return false;
                        }

                        // The wildcard may only stand for a single label.
                        int suffixStartIndexInHostname = hostname.length() - suffix.length();
                        // Only the characters before the suffix are searched, that is, the part
                        // the wildcard stands for.
                        if (suffixStartIndexInHostname <= 0 || hostname.lastIndexOf(46, suffixStartIndexInHostname - 1) == -1) {
                            return true;
                        }
                        // Leaving the labelled block returns false below.
                        break match;
                    }

                    return false;
                }

                return false;
            } else {
                return false;
            }
        }

        return false;
    }
}
