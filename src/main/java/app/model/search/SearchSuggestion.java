/*
 * Serializable search suggestion mapped by Gson, holding a keyword, a link and an icon model.
 */
package app.model.search;

import com.ss.android.ugc.aweme.base.model.UrlModel;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class SearchSuggestion implements Serializable {

    @SerializedName("keyword")
    private String keyword;

    @SerializedName("link")
    private String link;

    @SerializedName("icon")
    private UrlModel icon;

}
