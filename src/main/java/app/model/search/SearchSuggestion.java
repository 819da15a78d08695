package app.model.search;

import com.ss.android.ugc.aweme.base.model.UrlModel;

import java.io.Serializable;

import q21.c_2;

/**
 * Holds a keyword, its link and an icon; no accessors are declared.
 */
public final class SearchSuggestion implements Serializable {

    @c_2("keyword")
    private String keyword;

    @c_2("link")
    private String link;

    @c_2("icon")
    private UrlModel icon;

}
