// Stand-in for the privacy-check SDK's check context (an outside library that no registry serves):
// the entry type of the sensitive call being checked and the certificate it carries.
package certcheck;

import com.bytedance.bpea.basics.Cert;

public interface CheckContext {
    String getEntryType();

    Cert getCert();
}
