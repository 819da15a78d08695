/*
 * Pairs a text string with a list of inline links, read from JSON by Gson and fixed once built,
 * with getters, copy helpers and equality based on both values. Unlike most of its sibling models,
 * its defaults are non-null: the no-argument constructor gives an empty string and an empty list.
 * copy$default decides which fields keep this instance's values before calling copy.
 */
package com.ss.android.ugc.aweme.feed.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TextWithInlineLink implements Serializable {

    @SerializedName("text")
    private final String text;

    @SerializedName("links")
    private final List<InlineLink> links;

    /**
     * Stores the list reference without copying it. A mutable list passed in can still change and
     * be seen through getLinks.
     */
    public TextWithInlineLink(String str, List<InlineLink> list) {
        this.text = str;
        this.links = list;
    }

    // Each set bit of i replaces the matching argument with its default value.
    public /* synthetic */ TextWithInlineLink(String str, List list, int i, DefaultConstructorMarker markerFactory) {
        // Bit 1 substitutes the empty string and bit 2 substitutes an empty list from
        // CollectionsKt.emptyList.
        this((i & 1) != 0 ? "" : str, (i & 2) != 0 ? CollectionsKt.emptyList() : list);
    }

    public final String getText() {
        return this.text;
    }

    public final List<InlineLink> getLinks() {
        return this.links;
    }

    public TextWithInlineLink() {
        // Mask 3 replaces both arguments, so the result has text "" and an empty, non-null list.
        this((String) null, (List<InlineLink>) null, 3, (DefaultConstructorMarker) null);
    }

    /**
     * Each set bit of i keeps the source's current field and discards the passed argument; obj is
     * never read. For example, with i = 2 the result is copy(str, textWithInlineLink.links), which
     * sets new text but shares the same list reference.
     */
    public static /* synthetic */ TextWithInlineLink copy$default(TextWithInlineLink textWithInlineLink, String str, List<InlineLink> list, int i, Object obj) {
        if ((i & 1) != 0) {
            str = textWithInlineLink.text;
        }
        if ((i & 2) != 0) {
            list = textWithInlineLink.links;
        }
        return textWithInlineLink.copy(str, list);
    }

    public final TextWithInlineLink copy(String str, List<InlineLink> list) {
        // Goes straight to the two-argument constructor, so null arguments stay null instead of
        // becoming defaults.
        return new TextWithInlineLink(str, list);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextWithInlineLink)) {
            return false;
        }
        TextWithInlineLink textWithInlineLink = (TextWithInlineLink) obj;
        if (!Intrinsics.areEqual((Object) this.text, (Object) textWithInlineLink.text)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.links, (Object) textWithInlineLink.links)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        String str = this.text;
        int result = 0;
        // Null text counts as 0. For the default instance, "".hashCode() is 0 and an empty list
        // hashes to 1, so the total is 0 × 31 + 1 = 1.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        List<InlineLink> list = this.links;
        if (list != null) {
            result = list.hashCode();
        }
        return hashCode + result;
    }

    public String toString() {
        return "TextWithInlineLink(text=" + this.text + ", links=" + this.links + ')';
    }
}
