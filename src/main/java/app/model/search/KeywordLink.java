/*
 * Serializable keyword and link pair, mapped by Gson from the JSON fields keyword and link.
 */
package app.model.search;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class KeywordLink implements Serializable {

    @SerializedName("keyword")
    private String keyword;

    @SerializedName("link")
    private String link;

}
