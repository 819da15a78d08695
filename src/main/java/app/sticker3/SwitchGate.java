/*
 * Singleton gate reached through INSTANCE; the private constructor prevents other instances.
 */
package app.sticker3;

/**
 * 开关，当前固定返回 true。
 */
public final class SwitchGate {

    public static final SwitchGate INSTANCE = new SwitchGate();

    private SwitchGate() {
    }

    public final boolean isEnabled() {
        return true;
    }
}
