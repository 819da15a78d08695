/*
 * Wraps a key pair reported as TEE-backed and, at construction, computes a Base64 form of its
 * elliptic-curve public key, which is logged at debug level. The shared formatter builds that form
 * from the key's uncompressed point. A public key that is not an ECPublicKey leaves the text
 * empty.
 */
package security.tee;

import android.util.Base64;

import syviria.SyviRiaManagerHolder;

import java.security.KeyPair;
import java.security.PublicKey;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECPoint;
import java.util.Arrays;

import net.bytedance.zdplib.Delta;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TeeKeyHolder extends KeyBase {

    public static final KeyFormatter formatter = new KeyFormatter(null);
    private final KeyPair keyPair;
    private final String publicKeyBase64;

    public TeeKeyHolder(boolean z, KeyPair keyPair) {
        super(z, null);
        this.keyPair = keyPair;
        PublicKey publicKey = keyPair.getPublic();
        ECPublicKey publicKey2 = publicKey instanceof ECPublicKey ? (ECPublicKey) publicKey : null;
        String str = "";
        if (publicKey2 != null) {
            String base64 = formatter.toBase64(publicKey2);
            if (base64 != null) {
                str = base64;
            }
        }
        this.publicKeyBase64 = str;
        SyviRiaManagerHolder syviRiaManagerHolder = SyviRiaManagerHolder.INSTANCE;
        SyviRiaManagerHolder.logDebug("tee public key=" + this.publicKeyBase64);
    }

    @Override
    public boolean isTee() {
        return true;
    }

    public final KeyPair getKeyPair() {
        return keyPair;
    }

    public final String getPublicKeyBase64() {
        return publicKeyBase64;
    }

    public static final class KeyFormatter {

        private KeyFormatter() {
        }

        /**
         * This public constructor backs the static formatter field and simply delegates to the
         * private one.
         */
        public KeyFormatter(DefaultConstructorMarker marker) {
            this();
        }

        // Uncompressed EC point as hex: "04" + X + Y, with sign bytes stripped
        public final String toHexPoint(ECPublicKey ecPublicKey) {
            // Rejects a null key before reading its point.
            Intrinsics.checkNotNullParameter(ecPublicKey, "ecPublicKey");
            ECPoint w = ecPublicKey.getW();
            byte[] x = w.getAffineX().toByteArray();
            byte[] y = w.getAffineY().toByteArray();
            if (x[0] == 0) {
                x = Arrays.copyOfRange(x, 1, x.length);
            }
            if (y[0] == 0) {
                y = Arrays.copyOfRange(y, 1, y.length);
            }
            // Field size in whole bytes, rounded up: a 256-bit curve gives (256 + 7) / 8 = 32, and
            // a 521-bit curve gives 66.
            int len = (ecPublicKey.getParams().getCurve().getField().getFieldSize() + 7) / 8;
            // Padding keeps both coordinates at the same fixed width even when a value has leading
            // zero bytes, so X and Y split at a known offset.
            x = padToLength(x, len);
            y = padToLength(y, len);
            return "04" + Delta.d(x) + Delta.d(y);
        }

        // Left-pads with zero bytes to the given length
        private static byte[] padToLength(byte[] b, int len) {
            // Longer input is returned unchanged, not cut down.
            if (b.length >= len) {
                return b;
            }
            byte[] out = new byte[len];
            System.arraycopy(b, 0, out, len - b.length, b.length);
            return out;
        }

        public final String toBase64(ECPublicKey ecPublicKey) {
            Intrinsics.checkNotNullParameter(ecPublicKey, "ecPublicKey");
            // Flag 0 is Base64.DEFAULT, so the encoded text can contain line breaks.
            String encodeToString = Base64.encodeToString(Delta.e(toHexPoint(ecPublicKey)), 0);
            Intrinsics.checkNotNullExpressionValue(encodeToString, "encodeToString(Delta.hexStringToByteArray(pub04), Base64.DEFAULT)");
            return encodeToString;
        }
    }
}
