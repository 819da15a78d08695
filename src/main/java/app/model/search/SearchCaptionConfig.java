/*
 * Gson-mapped, serializable search caption settings: two limits, match entries, a keyword link and
 * a suggestion used as anchor.
 */
package app.model.search;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class SearchCaptionConfig implements Serializable {
    @SerializedName("total_limit")
    private int totalLimit;

    @SerializedName("query_limit")
    private int queryLimit;

    /**
     * Elements are declared as Object, so Gson fills them with its generic maps, lists and
     * primitives.
     */
    @SerializedName("match_info")
    private List<Object> matchInfo;

    @SerializedName("caption_info")
    private KeywordLink captionInfo;

    @SerializedName("caption_anchor")
    private SearchSuggestion captionAnchor;

}
