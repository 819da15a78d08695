// Stand-in for the crash SDK's report encryption (crash.crypto). Reports here never leave the
// device (they go to the log), so there is no upload key: the bytes come back as they are.
package crash.crypto;

public final class DataEncryptor {
    private DataEncryptor() {
    }

    public static byte[] encrypt(byte[] data) {
        return data;
    }
}
