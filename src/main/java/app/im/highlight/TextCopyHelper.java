/*
 * Puts a message's text on the system clipboard as a plain-text clip, taken either from a text
 * content or from a given string.
 */
package app.im.highlight;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.ss.android.ugc.aweme.im.message.content.TextContent;

/** Copies a message's text to the clipboard. */
public final class TextCopyHelper {
    private TextCopyHelper() {
    }

    public static void copyTextContent(Context context, TextContent content) {
        String text = content.getText();
        // A content with no text copies nothing and leaves the clipboard unchanged.
        if (text != null) {
            copyText(context, text);
        }
    }

    public static void copyText(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // getSystemService may return null; in that case nothing is copied.
        if (clipboard != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText("message", text));
        }
    }
}
