/*
 * Java-serializable holder of three strings that Gson maps to ext, commerce_scene and object_id,
 * each starting empty, plus one shared DecimalFormat.
 */
package app.chat2;

import java.io.Serializable;
import java.text.DecimalFormat;

public class CommerceEventParams
implements Serializable {
    @com.google.gson.annotations.SerializedName("ext")
    public String ext = "";
    @com.google.gson.annotations.SerializedName("commerce_scene")
    public String commerceScene = "";
    @com.google.gson.annotations.SerializedName("object_id")
    public String objectId = "";
    /**
     * The pattern keeps at least one integer digit and exactly six decimals, so 0.5 formats as
     * 0.500000.
     */
    public static final DecimalFormat decimalFormat = new DecimalFormat("##0.000000");

    public CommerceEventParams() {
    }
}
