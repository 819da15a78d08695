/*
 * Answers whether the share Q&A message feature is on by asking the experiment manager for a
 * boolean.
 */
package app.im.config;

import android.annotation.SuppressLint;
import app.abtest2.AbTestManager;

@SuppressLint({"CI_ByteDanceKotlinRules_Static_Names"})
public final class ShareQnaMessage {
    public final static ShareQnaMessage instance = new ShareQnaMessage();

    private ShareQnaMessage() {
    }

    public final boolean isQnaMessageEnabled() {
        try {
            // Not cached, so the manager is queried on every call.
            return AbTestManager.getInstance().getBooleanValue(true, "share_qna_enable_message", 31744, false);
        } catch (Throwable unused) {
            // Any Throwable from the lookup yields false, which keeps the feature off instead of
            // failing the caller.
            return false;
        }
    }
}
