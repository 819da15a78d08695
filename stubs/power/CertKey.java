// Stand-in for the privacy-check SDK's checker key (an outside library that no registry serves): the entry
// type of a sensitive call and the type of the certificate it carries (null: any certificate).
package power;

import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CertKey {
    private final String entryType;
    private final String certType;

    public CertKey(String entryType, String certType) {
        this.entryType = entryType;
        this.certType = certType;
    }

    /** Bit 2 of mask leaves certType out (null). */
    public CertKey(String entryType, String certType, int mask, DefaultConstructorMarker marker) {
        this(entryType, (mask & 2) != 0 ? null : certType);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CertKey)) {
            return false;
        }
        CertKey key = (CertKey) other;
        return Objects.equals(entryType, key.entryType) && Objects.equals(certType, key.certType);
    }

    @Override
    public int hashCode() {
        return Objects.hash(entryType, certType);
    }

    @Override
    public String toString() {
        return "CertKey(entryType=" + entryType + ", certType=" + certType + ")";
    }
}
