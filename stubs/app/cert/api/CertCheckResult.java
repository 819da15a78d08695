// Stand-in for the privacy-compliance SDK's check result (an outside library): the value a check that
// takes over a sensitive call answers with.
package app.cert.api;

public class CertCheckResult {
    private final Object value;

    public CertCheckResult(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }
}
