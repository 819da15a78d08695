/*
 * Fluent builder for a title block with title and subtitle text, both empty by default. withTitle
 * and withTitleText store into the same field, one taking a String and the other any CharSequence
 * such as styled text, and the last call wins.
 */
package ui.builder;

import kotlin.jvm.internal.Intrinsics;

public final class TitleBuilder extends ActionItemBase {
    private CharSequence title = "";
    private CharSequence subtitle = "";
    private int maxLines = -1;

    public final CharSequence getTitle() {
        return this.title;
    }

    public final CharSequence getSubtitle() {
        return this.subtitle;
    }

    public final int getMaxLines() {
        return this.maxLines;
    }

    public final TitleBuilder withTitle(String str) {
        Intrinsics.checkNotNullParameter(str, "title");
        this.title = str;
        return this;
    }

    public final TitleBuilder withTitleText(CharSequence charSequence) {
        Intrinsics.checkNotNullParameter(charSequence, "title");
        this.title = charSequence;
        return this;
    }

    public final TitleBuilder withSubtitle(CharSequence charSequence) {
        Intrinsics.checkNotNullParameter(charSequence, "subtitle");
        this.subtitle = charSequence;
        return this;
    }

    /**
     * Of the inherited state, only the tag has a chained setter here; the listener goes through
     * setListener directly.
     */
    public final TitleBuilder withTag(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "tag");
        setTag(obj);
        return this;
    }
}
