package text.bidi;

/** Text put together from parts of any writing direction: each part is isolated so it keeps its own direction. */
public final class BidiText {
    private BidiText() {
    }

    public static final class BidiStringBuilder {
        private static final char FIRST_STRONG_ISOLATE = '\u2068';
        private static final char POP_DIRECTIONAL_ISOLATE = '\u2069';

        private final android.text.SpannableStringBuilder text = new android.text.SpannableStringBuilder();

        /** Adds a part (nothing for an empty one). */
        public BidiStringBuilder append(CharSequence part) {
            if (part != null && part.length() > 0) {
                text.append(FIRST_STRONG_ISOLATE).append(part).append(POP_DIRECTIONAL_ISOLATE);
            }
            return this;
        }

        /** Adds a string resource whose arguments are each isolated. */
        public BidiStringBuilder format(android.content.res.Resources resources, int id, Object... args) {
            Object[] parts = new Object[args.length];
            for (int i = 0; i < args.length; i++) {
                parts[i] = FIRST_STRONG_ISOLATE + String.valueOf(args[i]) + POP_DIRECTIONAL_ISOLATE;
            }
            text.append(resources.getString(id, parts));
            return this;
        }

        /** Adds a part carrying a span over its whole text. */
        public BidiStringBuilder appendWithSpan(CharSequence part, Object span, int flags) {
            int start = text.length();
            append(part);
            if (text.length() > start) {
                text.setSpan(span, start, text.length(), flags);
            }
            return this;
        }

        public android.text.SpannableStringBuilder build() {
            return text;
        }
    }
}
