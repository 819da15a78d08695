/*
 * Pairs a keyword with a language code mapped from JSON, plus an unannotated text field that
 * starts as an empty string.
 */
package com.ss.android.ugc.aweme.feed.model;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class LangKeyword implements Serializable {
    @com.google.gson.annotations.SerializedName("keyword")
    private String keyword;
    @com.google.gson.annotations.SerializedName("lang")
    private String lang;
    private String text = "";

    /**
     * Equality uses keyword and lang only and ignores text. hashCode hashes keyword alone, which
     * stays consistent because equal objects always share a keyword.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof LangKeyword) {
            LangKeyword langKeyword = (LangKeyword) obj;
            if (!Intrinsics.areEqual(langKeyword.keyword, this.keyword) || !Intrinsics.areEqual(langKeyword.lang, this.lang)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        String keyword = this.keyword;
        return keyword != null ? keyword.hashCode() : 0;
    }
}
