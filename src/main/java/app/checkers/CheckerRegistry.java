package app.checkers;

import com.bytedance.bpea.basics.Cert;

import java.util.LinkedHashMap;
import java.util.Map;

import power.CertKey;

import app.cert.api.CertContext;

public final class CheckerRegistry {

    public static final CheckerRegistry INSTANCE = new CheckerRegistry();

    private static final Map<String, ContextChecker> checkers = new LinkedHashMap<>();

    /**
     * Looks up the checker registered for the context, checker name and order and runs it.
     *
     * @param context     - FetchContext
     * @param checkerName - used to identify a checker
     * @param order       - order
     * @return CheckLevel, or null when no checker is registered
     */
    public CheckLevel runChecker(CertContext context, String checkerName, int order) {
        // 1. query with run time cert's information
        Cert cert;
        // A checker registered with the runtime cert type wins over one registered for the same
        // entry key without it. A missing cert gives a null cert type.
        ContextChecker checker = checkers
                .get(buildKey(new CertKey(context.getEntryKey(), (cert = context.getCert()) == null ? null : cert.certType()),
                        checkerName, order));
        if (checker != null) {
            return checker.check(context);
        }
        // 2. query without run time cert's information
        checker = checkers
                .get(buildKey(new CertKey(context.getEntryKey(), null), checkerName, order));
        if (checker != null) {
            return checker.check(context);
        }
        return null;
    }

    private String buildKey(CertKey content, String checkerName, int order) {
        // Keys are built from the content's hashCode, so contents with equal hashes share a
        // checker. Example: hash 42, name "x" and order 1 give "42_x_1".
        return content.hashCode() + "_" + checkerName + "_" + order;
    }

    private CheckerRegistry() {}

}
