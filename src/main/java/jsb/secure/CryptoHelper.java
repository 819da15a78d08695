package jsb.secure;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

/**
 * The secure-JSB token cipher: a token is decrypted with the app's token key, and the data it
 * carries is checked against its RSA (SHA-256) signature with a public key. The token key is not
 * part of this code, so no token decrypts and every token is refused.
 */
public final class CryptoHelper {
    public static final CryptoHelper instance = new CryptoHelper();

    private CryptoHelper() {
    }

    /** The token's plain bytes; throws, as there is no token key. */
    public byte[] decrypt(byte[] encrypted) throws InvalidKeyException {
        throw new InvalidKeyException("no secure JSB token key");
    }

    /**
     * Whether signature (Base64) is the RSA SHA-256 signature of data under publicKey (Base64 X.509,
     * line breaks allowed).
     */
    public boolean verify(String publicKey, String data, String signature)
            throws NoSuchAlgorithmException, InvalidKeySpecException, InvalidKeyException, SignatureException {
        byte[] keyBytes = Base64.decode(publicKey, Base64.DEFAULT);
        PublicKey key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(keyBytes));
        Signature verifier = Signature.getInstance("SHA256withRSA");
        verifier.initVerify(key);
        verifier.update(data.getBytes(StandardCharsets.UTF_8));
        return verifier.verify(Base64.decode(signature, Base64.DEFAULT));
    }
}
