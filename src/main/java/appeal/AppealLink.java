package appeal;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The ban dialog's appeal link: its text and the page it opens.
 */
public final class AppealLink implements Serializable {
    @SerializedName("text")
    private final String text;
    @SerializedName("url")
    private final String url;

    public AppealLink(String text, String url) {
        this.text = text;
        this.url = url;
    }

    public String getText() {
        return text;
    }

    public String getUrl() {
        return url;
    }
}
