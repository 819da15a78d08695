/*
 * Plain name/value string pair with public fields, serialized under the keys "d6" and "cg";
 * PairList stores these as its elements.
 */
package app.model3;

import com.google.gson.annotations.SerializedName;

public class NamedValue {
    @SerializedName("d6")
    public String name;
    @SerializedName("cg")
    public String value;

    public NamedValue(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
