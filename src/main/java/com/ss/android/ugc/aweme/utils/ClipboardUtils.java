package com.ss.android.ugc.aweme.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.bytedance.bpea.basics.Cert;

/** Puts text on the system clipboard; the cert names the feature that copies (privacy compliance). */
public final class ClipboardUtils {
    private ClipboardUtils() {
    }

    public static void copyText(String label, String text, Context context, Cert cert) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText(label, text));
        }
    }
}
