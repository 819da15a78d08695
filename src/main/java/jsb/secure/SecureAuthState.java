package jsb.secure;

import java.util.ArrayList;

/**
 * jsapi 安全鉴权状态
 */
public final class SecureAuthState {
    /**
     * 鉴权功能开关 (on by default, so every secure call has its token checked)
     */
    private boolean enabled = true;
    /**
     * 鉴权公钥列表
     */
    private ArrayList<SecurePublicKey> publicKeys;
    /**
     * 鉴权降级方法列表
     */
    private ArrayList<String> fallbackMethods;

    public final boolean getEnabled() {
        return this.enabled;
    }

    public final ArrayList<String> getFallbackMethods() {
        return this.fallbackMethods;
    }

    public final ArrayList<SecurePublicKey> getPublicKeys() {
        return this.publicKeys;
    }
}
