package keywords;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

/**
 * Body of im/filter/get_keywords: the keywords a DM is flagged for. A missing list reads as empty.
 */
public final class RiskyKeywordsResponse {
    @SerializedName("keywords")
    private List<String> keywords;

    public RiskyKeywordsResponse() {}

    public RiskyKeywordsResponse(List<String> keywords) {
        this.keywords = keywords;
    }

    public List<String> keywords() {
        return keywords == null ? Collections.<String>emptyList() : keywords;
    }
}
