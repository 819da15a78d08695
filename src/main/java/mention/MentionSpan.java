/*
 * A character style that draws nothing of its own and only tags a range of text as a mention,
 * identified by its name and symbol. toSpannable builds the visible text as the symbol followed by
 * the name through applySpans, which attaches the given spans over the whole string. Equality and
 * hashing use both fields, so two separate spans with the same name and symbol compare equal.
 */
package mention;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.CharacterStyle;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MentionSpan extends CharacterStyle {

    private String name;

    private String symbol;

    public final String getName() {
        return name;
    }

    public MentionSpan(String name, String symbol) {
        super();
        Intrinsics.checkParameterIsNotNull(name, "name");
        Intrinsics.checkParameterIsNotNull(symbol, "symbol");
        this.name = name;
        this.symbol = symbol;
    }

    // Default-argument constructor: the symbol falls back to "@" when bit 2 of the mask is set
    public MentionSpan(String name, String symbol, int mask, DefaultConstructorMarker marker) {
        this(name, (mask & 2) != 0 ? "@" : symbol);
    }

    public final String getSymbol() {
        return symbol;
    }

    public final Spannable toSpannable() {
        // For example, symbol "@" and name "team" give the text "@team" with this span
        // covering it.
        return applySpans(symbol + name, this);
    }

    public final Spannable applySpans(CharSequence s, Object... spans) {
        Intrinsics.checkParameterIsNotNull(s, "s");
        Intrinsics.checkParameterIsNotNull(spans, "spans");
        SpannableString string = SpannableString.valueOf(s);
        int count = spans.length;

        int i = 0;

        while (i < count) {
            Object span = spans[i];
            // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text typed at either edge of the
            // string falls outside the span.
            string.setSpan(span, 0, string.length(), 33);
            i++;
        }
        Intrinsics.checkExpressionValueIsNotNull(string, "SpannableString.valueOf(\u2026)\n            }\n        }");
        return string;
    }

    /**
     * Left empty, so the span changes no drawing attributes.
     */
    @Override
    public void updateDrawState(TextPaint textPaint) {
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof MentionSpan) {
                MentionSpan mentionSpan = (MentionSpan) other;
                // Intrinsics.areEqual treats two nulls as equal and otherwise defers to
                // String.equals.
                if (Intrinsics.areEqual(this.name, mentionSpan.name) && Intrinsics.areEqual(this.symbol, mentionSpan.symbol)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String nameValue = this.name;
        int symbolHash = 0;
        // The hash is the name hash times 31 plus the symbol hash, with 0 for a null field; for
        // example, name hash 1 and symbol hash 2 give 33. The fields are only set through the
        // constructor, which rejects null.
        int hashCode = (nameValue != null ? nameValue.hashCode() : 0) * 31;
        String symbolValue = this.symbol;
        if (symbolValue != null) {
            symbolHash = symbolValue.hashCode();
        }
        return hashCode + symbolHash;
    }

    @Override
    public String toString() {
        return "LynxMentionSpan(name=" + this.name + ", symbol=" + this.symbol + ")";
    }

}
