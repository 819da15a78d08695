// Stand-in for the privacy-check SDK's check context (an outside library that no registry serves; named as
// the code names it): the entry type of the sensitive call being checked and the certificate it carries.
package certcheck;

import com.bytedance.bpea.basics.Cert;

public interface FetchLogger {
    String getEntryType();

    Cert getCert();
}
