// Stand-in for the JS bridge SDK's bridge type: only its access levels (who may call a method) are used.
package jsbridge;

public final class JsbBridge {
    private JsbBridge() {
    }

    /** Who may call a bridge method; SECURE methods need a verified secure token. */
    public enum Access {
        PUBLIC, PROTECTED, PRIVATE, SECURE
    }
}
