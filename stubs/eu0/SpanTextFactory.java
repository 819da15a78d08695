// Stand-in for the Tux design kit's span text formatter (an outside UI library): fills a format
// string's %s / %1$s placeholders with the given spans, in order, keeping their styling.
package eu0;

import android.text.SpannableStringBuilder;
import android.text.Spanned;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class SpanTextFactory {
    private static final Pattern PLACEHOLDER = Pattern.compile("%(?:(\\d+)\\$)?s");

    private SpanTextFactory() {
    }

    public static Spanned format(String format, CharSequence... spans) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        Matcher matcher = PLACEHOLDER.matcher(format);
        int last = 0;
        int next = 0;
        while (matcher.find()) {
            builder.append(format, last, matcher.start());
            int index = matcher.group(1) != null ? Integer.parseInt(matcher.group(1)) - 1 : next++;
            // A placeholder without a span is kept as written.
            builder.append(index >= 0 && index < spans.length ? spans[index] : matcher.group());
            last = matcher.end();
        }
        builder.append(format, last, format.length());
        return builder;
    }
}
