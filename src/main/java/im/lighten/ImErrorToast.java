package im.lighten;

import android.content.Context;
import android.widget.Toast;

import com.bytedance.im.core.model.IMError;
import com.bytedance.snail.R;

/** Tells the user that an IM request failed: the error's own message, else the given text, else a general one. */
public final class ImErrorToast {
    private ImErrorToast() {
    }

    public static void showError(Context context, IMError error, String fallback) {
        if (context == null) {
            return;
        }
        String message = error != null ? error.getErrorMessage() : null;
        if (message == null || message.isEmpty()) {
            message = fallback != null && !fallback.isEmpty() ? fallback : context.getString(R.string.error_and_retry);
        }
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /** Bit 4 of mask: no fallback text. */
    public static void showError$default(Context context, IMError error, String fallback, int mask, Object marker) {
        showError(context, error, (mask & 4) != 0 ? null : fallback);
    }
}
