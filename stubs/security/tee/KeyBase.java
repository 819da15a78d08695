// Stand-in for the ticket-guard SDK's private-key holder base: whether the key was newly generated, and
// whether it lives in the TEE (the hardware key store) or not.
package security.tee;

public abstract class KeyBase {
    private final boolean firstGenerate;

    public KeyBase(boolean firstGenerate, Object marker) {
        this.firstGenerate = firstGenerate;
    }

    public boolean isFirstGenerate() {
        return firstGenerate;
    }

    public abstract boolean isTee();
}
