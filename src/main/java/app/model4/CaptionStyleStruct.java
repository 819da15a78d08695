/*
 * Serializable holder of caption styling values, each field mapped by Gson's SerializedName to a
 * snake_case JSON key; the class declares no constructor, accessors or behaviour of its own.
 */
package app.model4;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class CaptionStyleStruct implements Serializable {
    @SerializedName("alignment")
    private int alignment;
    @SerializedName("bg_color")
    private String bgColor;
    @SerializedName("source_height")
    private float sourceHeight;
    @SerializedName("source_width")
    private float sourceWidth;
    @SerializedName("text_color")
    private String textColor;
    @SerializedName("text_language")
    private String textLanguage;
    @SerializedName("text_size")
    private int textSize;
}
