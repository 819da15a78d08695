/*
 * Callback pair that CertBlockWrapper fires through the dispatcher before and after a wrapped
 * block; the result argument may be null.
 */
package app.cert.collect;

import app.cert.api.CertCheckResult;
import app.cert.api.CertContext;

public interface CertContextListener {
    void onCollectEnd(CertContext certContext, CertCheckResult result);

    void onCollectStart(CertContext certContext, CertCheckResult result);
}
