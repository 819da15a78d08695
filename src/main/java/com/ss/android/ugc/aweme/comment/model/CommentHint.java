/*
 * Serializable hint with a title, body, highlight and link, mapped by Gson. The constructor and
 * setters reject null strings through Kotlin's Intrinsics checks, and the link is final with no
 * setter, so it is fixed once built.
 */
package com.ss.android.ugc.aweme.comment.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CommentHint implements Serializable {
    @SerializedName("title")
    private String hintTitle;
    @SerializedName("body")
    private String hintBody;
    @SerializedName("highlight")
    private String hintHighlight;
    @SerializedName("link")
    private final String hintLink;

    public CommentHint(String title, String body, String highlight, String link) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(body, "body");
        Intrinsics.checkNotNullParameter(highlight, "highlight");
        Intrinsics.checkNotNullParameter(link, "link");
        this.hintTitle = title;
        this.hintBody = body;
        this.hintHighlight = highlight;
        this.hintLink = link;
    }

    /**
     * Each mask bit swaps its argument for an empty string before the checked constructor runs:
     * bit 1 is title, 2 body, 4 highlight and 8 link. So mask 6 yields an empty body and
     * highlight, while title and link must still be non-null.
     */
    public /* synthetic */ CommentHint(String title, String body, String highlight, String link, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : title, (mask & 2) != 0 ? "" : body, (mask & 4) != 0 ? "" : highlight, (mask & 8) != 0 ? "" : link);
    }

    public final String getHintTitle() {
        return this.hintTitle;
    }

    public final void setHintTitle(String title) {
        // Rejects null; "<set-?>" is the parameter name reported in the exception.
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.hintTitle = title;
    }

    public final String getHintBody() {
        return this.hintBody;
    }

    public final void setHintBody(String body) {
        Intrinsics.checkNotNullParameter(body, "<set-?>");
        this.hintBody = body;
    }

    public final String getHintHighlight() {
        return this.hintHighlight;
    }

    public final void setHintHighlight(String highlight) {
        Intrinsics.checkNotNullParameter(highlight, "<set-?>");
        this.hintHighlight = highlight;
    }

    public final String getHintLink() {
        return this.hintLink;
    }
}
