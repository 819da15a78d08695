/*
 * Turns bracketed tokens such as "[smile]" in a TextView's text into EmojiSpan images, using
 * EmojiManager's adapter to decide which tokens are known emojis. replaceEmojisIn first compares
 * the spans already present with the emojis that findEmojis finds, and skips the rewrite when they
 * match. Otherwise it rebuilds the spans and writes the text back. A static isUpdating flag makes
 * calls that arrive while an update is running return at once.
 */
package emoji2;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;

public final class EmojiParser {
    public static final EmojiParser INSTANCE;
    private static boolean isUpdating;
    private static Pattern pattern;

    private EmojiParser() {
    }

    static {
        EmojiParser emojiParser = new EmojiParser();
        INSTANCE = emojiParser;
        // Matches "[", one or more characters that are not brackets, then "]"; for example,
        // "a[x]b[[y]" yields "[x]" and "[y]".
        pattern = Pattern.compile("(\\[)([^\\[\\]]+)(])");
    }

    public final void replaceEmojisIn(TextView textView) {
        Intrinsics.checkParameterIsNotNull(textView, "textView");
        if (isUpdating) {
            return;
        }
        isUpdating = true;
        CharSequence text = textView.getText();
        List<String> findEmojis = findEmojis(textView.getContext(), text.toString());
        int size = findEmojis != null ? findEmojis.size() : 0;
        // Nothing to do when the text is empty, or when it has no known emojis and no existing
        // EmojiSpans to remove.
        if (TextUtils.isEmpty(text) || (size <= 0 && (!(text instanceof Spanned)
                || ((Spanned) text).getSpans(0, text.length(), EmojiSpan.class).length == 0))) {
            isUpdating = false;
            return;
        }
        SpannableString spannableString = new SpannableString(text);
        EmojiSpan[] spans = (EmojiSpan[]) spannableString.getSpans(0, text.length(), EmojiSpan.class);
        if (spans != null && spans.length > 0) {
            // Every old span is removed from the copy. changed becomes true if the counts differ
            // or if any span's source text differs from the emoji at the same index; for example,
            // spans "[a]","[b]" against found "[a]","[c]" differ at index 1.
            boolean changed = spans.length != size;
            for (int i = 0; i < spans.length; i++) {
                EmojiSpan emojiSpan = spans[i];
                spannableString.removeSpan(emojiSpan);
                if (i < size && !changed) {
                    changed = !TextUtils.equals(emojiSpan.getSourceText(), findEmojis.get(i));
                }
            }
            // Existing spans already match the emojis in the text
            if (!changed) {
                isUpdating = false;
                return;
            }
        }
        boolean isEditText = textView instanceof EditText;
        // The cursor position is kept for an EditText so that a cursor landing inside a token can
        // be moved past it.
        int selectionStart = isEditText ? textView.getSelectionStart() : 0;
        EmojiManager companion = EmojiManager.Companion.getInstance();
        Matcher matcher = pattern.matcher(text);
        while (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();
            String group = matcher.group();
            Drawable loadEmoji = companion.loadEmoji(textView.getContext(), group);
            if (loadEmoji != null) {
                int lineHeight = textView.getLineHeight();
                // Scales the width to keep the aspect ratio at line height, rounding to nearest.
                // For example, a 64x48 drawable with line height 30 gets 30*64/48 = 40, so its
                // bounds are 40x30.
                loadEmoji.setBounds(0, 0, (int) ((lineHeight * ((loadEmoji.getIntrinsicWidth() + 0.0f) / loadEmoji.getIntrinsicHeight())) + 0.5f), lineHeight);
                // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE; the span records the token length and
                // text so EmojiSpan can detect a range that no longer matches.
                spannableString.setSpan(new EmojiSpan(loadEmoji, Integer.valueOf(end - start), group), start, end, 33);
                // Only a cursor strictly inside the token moves, and it goes to the token's end.
                if (selectionStart > start && selectionStart < end && isEditText) {
                    ((EditText) textView).setSelection(end);
                }
            }
        }
        if (isEditText) {
            Editable editableText = textView.getEditableText();
            if (editableText != null) {
                // An EditText's content is replaced through its Editable; other TextViews get
                // setText.
                editableText.replace(0, text.length(), spannableString);
            }
        } else {
            textView.setText(spannableString);
        }
        isUpdating = false;
    }

    /**
     * Returns the tokens the adapter can load, in text order; a null context or an empty string
     * gives an empty list. Each token is loaded here and loaded again in replaceEmojisIn.
     */
    public final List<String> findEmojis(Context context, String str) {
        if (context == null || TextUtils.isEmpty(str)) {
            return new ArrayList();
        }
        ArrayList arrayList = new ArrayList();
        Matcher matcher = pattern.matcher(str);
        while (matcher.find()) {
            String emoji = matcher.group();
            if (EmojiManager.Companion.getInstance().loadEmoji(context, emoji) != null) {
                Intrinsics.checkExpressionValueIsNotNull(emoji, "emoji");
                arrayList.add(emoji);
            }
        }
        return arrayList;
    }
}
