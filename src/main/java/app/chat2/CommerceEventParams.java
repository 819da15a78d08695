package app.chat2;

import java.io.Serializable;
import java.text.DecimalFormat;

public class CommerceEventParams
implements Serializable {
    @q21.c_2("ext")
    public String ext = "";
    @q21.c_2("commerce_scene")
    public String commerceScene = "";
    @q21.c_2("object_id")
    public String objectId = "";
    /**
     * Formats with at least one integer digit and exactly six decimals. For example, 1.5 becomes
     * "1.500000".
     */
    public static final DecimalFormat decimalFormat = new DecimalFormat("##0.000000");

    public CommerceEventParams() {
    }
}
