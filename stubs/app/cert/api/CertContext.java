// Stand-in for the privacy-compliance SDK's check context (an outside library): the certificate a
// sensitive call carries, the entry it is checked for (SDK and method), the features it touches, the
// cert type, the action ("Collect") and extra values the caller adds.
package app.cert.api;

import com.bytedance.bpea.basics.Cert;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;

public class CertContext {
    private final Cert cert;
    private final String entryKey;
    private final String[] dataTypes;
    private final Integer certType;
    private final String action;
    private final int flags;
    private final Map<String, Object> extras = new LinkedHashMap<>();

    public CertContext(Cert cert, String entryKey, String[] dataTypes, Integer certType, String action, int flags) {
        this.cert = cert;
        this.entryKey = entryKey;
        this.dataTypes = dataTypes;
        this.certType = certType;
        this.action = action;
        this.flags = flags;
    }

    /** Kotlin default-argument form: bit 32 of mask leaves flags at 0. */
    public CertContext(Cert cert, String entryKey, String[] dataTypes, Integer certType, String action, int flags, int mask, DefaultConstructorMarker marker) {
        this(cert, entryKey, dataTypes, certType, action, (mask & 32) != 0 ? 0 : flags);
    }

    public Cert getCert() {
        return cert;
    }

    public String getEntryKey() {
        return entryKey;
    }

    public String[] getDataTypes() {
        return dataTypes;
    }

    public Integer getCertType() {
        return certType;
    }

    public String getAction() {
        return action;
    }

    public int getFlags() {
        return flags;
    }

    public void putExtra(String key, Object value) {
        extras.put(key, value);
    }

    public Object getExtra(String key) {
        return extras.get(key);
    }
}
