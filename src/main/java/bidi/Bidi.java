package bidi;

import android.text.SpannableStringBuilder;

import androidx.core.text.BidiFormatter;

/**
 * Builds text from parts of either direction so that each part keeps its own direction inside the
 * whole (user names, message hints next to fixed text in Arabic or Hebrew layouts).
 */
public final class Bidi {
    private Bidi() {
    }

    /** Concatenates parts: append adds as is, appendBidi wraps a part in its own direction marks, appendIsolated isolates it. */
    public static class BidiConcat {
        private static final char FSI = '\u2068';
        private static final char PDI = '\u2069';

        private final SpannableStringBuilder text = new SpannableStringBuilder();
        private final BidiFormatter formatter = BidiFormatter.getInstance();

        public BidiConcat append(CharSequence part) {
            text.append(part == null ? "" : part);
            return this;
        }

        public BidiConcat append(Object part) {
            return append(String.valueOf(part));
        }

        public BidiConcat appendBidi(CharSequence part) {
            text.append(formatter.unicodeWrap(part == null ? "" : part));
            return this;
        }

        public BidiConcat appendIsolated(CharSequence part) {
            text.append(FSI).append(part == null ? "" : part).append(PDI);
            return this;
        }

        public CharSequence build() {
            return new SpannableStringBuilder(text);
        }
    }

    /** The same builder under the name the hint animator gives it. */
    public static class BidiStringBuilder extends BidiConcat {
        /** User text (a name, a message): wrapped for the text direction when it needs it. */
        public BidiStringBuilder appendText(CharSequence text) {
            appendBidi(text);
            return this;
        }

        /** Fixed text between parts, such as ": ". */
        public BidiStringBuilder appendSeparator(CharSequence separator) {
            append(separator);
            return this;
        }
    }
}
