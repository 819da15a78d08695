package app.region;

import android.util.Base64;
import android.util.Log;

import app.util.ThreadUtils;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.util.ArrayList;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

/* TrustedCerts — setup of a custom trust store.
 * The opaqueData blobs are X.509 certificates. They are decoded lazily,
 * once per process, and installed as the only trusted authorities of the
 * default HttpsURLConnection SSL socket factory. */

public final class TrustedCerts {

    private static final Lazy decodedKeysLazy =
            LazyKt.lazy(OpaqueDataSource.INSTANCE);

    public final ArrayList<byte[]> getCachedKeys() {
        // Every caller gets the same cached list, so changes to it are seen by all.
        return (ArrayList) decodedKeysLazy.getValue();
    }

    /* Base64 -> ArrayList of raw byte[] blobs. */
    private final ArrayList<byte[]> decodeOpaqueData() {
        ArrayList<byte[]> decodedCerts = new ArrayList<>(160);
        long startTime = System.currentTimeMillis();
        int totalBlobSize = 0;
        for (String base64cert : opaqueData) {
            // Invalid Base64 throws IllegalArgumentException here, unlike a parse failure in
            // buildKeyStore, which is skipped.
            byte[] cert = Base64.decode(base64cert, Base64.DEFAULT);
            decodedCerts.add(cert);
            totalBlobSize += cert.length;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        Log.d("opaqueData decode time", elapsed + " ms, total key size: " + totalBlobSize);
        return decodedCerts;
    }

    /* Install the custom SSL socket factory built from opaqueDataList. The
       actual install is handed to ThreadUtils to run. */
    public final void applyOpaqueData(ArrayList<byte[]> opaqueDataList) {
        Intrinsics.checkNotNullParameter(opaqueDataList, "opaqueDataList");
        Function0 task = new OpaqueDataTask(opaqueDataList);
        ThreadUtils.execute(() -> runDeferred(task));
    }

    /* Runs the deferred install task. */
    private static final Unit runDeferred(Function0 function) {
        Intrinsics.checkNotNullParameter(function, "$setHttpUrlFunction");
        function.invoke();
        return Unit.INSTANCE;
    }

    /* Build a TrustManagerFactory out of opaqueDataList and install it as
       the default HttpsURLConnection SSL socket factory. Any failure is
       rethrown unchanged. */
    private final void installSslSocketFactory(ArrayList<byte[]> opaqueDataList) {
        try {
            KeyStore tempKeyStore = buildKeyStore(opaqueDataList);

            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // Only the certificates in this store are trusted, not the system ones. If the list is
            // empty or every blob failed to parse, no server certificate validates and every HTTPS
            // handshake using this factory fails.
            factory.init(tempKeyStore);

            SSLContext context = SSLContext.getInstance("TLS");
            context.init(null, factory.getTrustManagers(), new SecureRandom());

            // This replaces the process-wide default, so it affects every HttpsURLConnection
            // created afterwards.
            HttpsURLConnection.setDefaultSSLSocketFactory(context.getSocketFactory());
        } catch (Throwable throwable) {
            // sneakyThrow never returns; the throw only tells the compiler that this path ends.
            // Checked exceptions pass through undeclared.
            throw sneakyThrow(throwable);
        }
    }

    /* Generate a Key Store using the given opaqueData to generate the
       Certificate Factory and parse certificate authority to add to the
       key store.

       NOTE: a blob that fails to parse is logged and skipped; the
       remaining blobs are still added to the key store. */
    private final KeyStore buildKeyStore(ArrayList<byte[]> opaqueDataList) throws IOException, KeyStoreException, NoSuchAlgorithmException, CertificateException {
        KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
        CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
        // The key store must be loaded before entries can be added; a null stream creates it
        // empty, and without this call setCertificateEntry throws KeyStoreException.
        keyStore.load(null, null);
        int authorityNumber = 0;
        for (byte[] certAuth : opaqueDataList) {
            try {
                int i = authorityNumber + 1;
                Intrinsics.checkNotNullExpressionValue(certAuth, "opaqueData");
                Certificate certificate = certificateFactory.generateCertificate(new ByteArrayInputStream(certAuth));
                keyStore.setCertificateEntry("CA-" + authorityNumber, certificate);
                // The alias counter advances only after a successful add, so a skipped blob leaves
                // no gap: two good blobs around a bad one become CA-0 and CA-1.
                authorityNumber = i;
            } catch (Exception exception) {
                Log.d("URLConn Init", "failed with " + exception);
            }
        }
        Intrinsics.checkNotNullExpressionValue(keyStore, "keyStore");
        return keyStore;
    }

    private TrustedCerts() {
    }

    /* Rethrows the given throwable without wrapping it or declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast cannot fail and the thrown object keeps its own type.
        throw (T) thrown;
    }
}
