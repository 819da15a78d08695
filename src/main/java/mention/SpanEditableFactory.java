/*
 * Creates each Editable as a SpannableStringBuilder and attaches the given spans across its full
 * length. Every editable made by one factory carries the same span objects.
 */
package mention;

import android.text.Editable;
import android.text.NoCopySpan;
import android.text.SpannableStringBuilder;

import kotlin.jvm.internal.Intrinsics;

public final class SpanEditableFactory extends Editable.Factory {

    private final NoCopySpan[] spans;

    public SpanEditableFactory(NoCopySpan... spans) {
        super();
        Intrinsics.checkParameterIsNotNull(spans, "spans");
        this.spans = spans;
    }

    @Override
    public Editable newEditable(CharSequence source) {
        Intrinsics.checkParameterIsNotNull(source, "source");
        SpannableStringBuilder builder = SpannableStringBuilder.valueOf(source);
        int count = this.spans.length;

        int i = 0;

        while (i < count) {
            NoCopySpan span = this.spans[i];
            // Flag 18 is Spanned.SPAN_INCLUSIVE_INCLUSIVE, so the spans widen as text is inserted
            // at either end.
            builder.setSpan(span, 0, source.length(), 18);
            i++;
        }
        Intrinsics.checkExpressionValueIsNotNull(builder, "SpannableStringBuilder.v\u2026)\n            }\n        }");
        return builder;
    }

}
