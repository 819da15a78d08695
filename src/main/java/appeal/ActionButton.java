package appeal;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A button of the ban dialog as the server sends it: its text, style (see AppealActionType), url and
 * action type (see ActionType).
 */
public final class ActionButton implements Serializable {
    @SerializedName("text")
    private final String text;
    @SerializedName("style")
    private final int style;
    @SerializedName("url")
    private final String url;
    @SerializedName("type")
    private final Integer type;

    public ActionButton(String text, int style, String url, Integer type) {
        this.text = text;
        this.style = style;
        this.url = url;
        this.type = type;
    }

    /** Mask bit 2 leaves the style at 0, bit 4 the url at null. */
    public ActionButton(String text, int style, String url, Integer type, int mask, DefaultConstructorMarker marker) {
        this(text, (mask & 2) != 0 ? 0 : style, (mask & 4) != 0 ? null : url, type);
    }

    public String getText() {
        return text;
    }

    public int getStyle() {
        return style;
    }

    public String getUrl() {
        return url;
    }

    public Integer getType() {
        return type;
    }
}
