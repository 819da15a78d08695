/*
 * Finds the checkers to run by pairing a request's entry type with its cert's type, or null when
 * there is no cert, as the key into a static insertion-ordered map. If that key has no entry, a
 * second lookup is made, and null is returned when both miss.
 */
package checkcenter;

import certcheck.CertChecker;
import certcheck.CheckContext;

import power.CertKey;

import com.bytedance.bpea.basics.Cert;

import java.util.LinkedHashMap;
import java.util.Map;

public final class CheckerRegistry {
    private static final Map<CertKey, CertChecker[]> checkersByCert;
    public static final CheckerRegistry instance;

    static {
        CheckerRegistry registry = new CheckerRegistry();
        instance = registry;
        checkersByCert = new LinkedHashMap();
    }

    private CheckerRegistry() {}

    public final CertChecker[] getCheckers(CheckContext request) {
        Cert cert = request.getCert();
        CertKey key = new CertKey(
                request.getEntryType(),
                cert != null ? cert.certType() : null
        );

        CertChecker[] checkers = checkersByCert.get(key);
        if (checkers == null) {
            // Fall back to the checkers registered without a cert type
            checkers = checkersByCert.get(new CertKey(request.getEntryType(), null, 2, null));
        }
        return checkers;
    }
}
