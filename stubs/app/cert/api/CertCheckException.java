// Stand-in for the privacy-compliance SDK's exception (an outside library): a sensitive call its
// certificate does not allow.
package app.cert.api;

public class CertCheckException extends Exception {
    public CertCheckException(String message) {
        super(message);
    }
}
