package com.ss.android.ugc.aweme.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.bytedance.bpea.basics.Cert;

import app.cert.api.CertCheckException;
import app.cert.collect.CertCollector;

/** Puts text on the system clipboard; the cert names the feature that copies (privacy compliance). */
public final class ClipboardUtils {
    private ClipboardUtils() {
    }

    /** copyText once the privacy checker has let the cert's feature write the clipboard; a refusal throws. */
    public static void copy(String label, String text, Context context, Cert cert) throws CertCheckException {
        CertCollector.collect(cert, new String[]{"clipboard"}, "ClipboardManager", "setPrimaryClip");
        copyText(label, text, context, cert);
    }

    public static void copyText(String label, String text, Context context, Cert cert) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText(label, text));
        }
    }
}
