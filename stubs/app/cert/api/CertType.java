// Stand-in for the privacy-compliance SDK's certificate kinds (an outside library) and their codes.
package app.cert.api;

public enum CertType {
    DIRECT_AUTH(1);

    private final int value;

    CertType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
