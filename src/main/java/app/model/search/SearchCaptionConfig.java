package app.model.search;

import java.io.Serializable;
import java.util.List;

import q21.c_2;

/**
 * Each field is keyed by its annotation string; matchInfo elements stay untyped Objects.
 */
public final class SearchCaptionConfig implements Serializable {
    @c_2("total_limit")
    private int totalLimit;

    @c_2("query_limit")
    private int queryLimit;

    @c_2("match_info")
    private List<Object> matchInfo;

    @c_2("caption_info")
    private KeywordLink captionInfo;

    @c_2("caption_anchor")
    private SearchSuggestion captionAnchor;

}
