/*
 * Plain key/value string pair with public fields, used as the parameter entries of ParamSpec.
 */
package app.model3;

import com.google.gson.annotations.SerializedName;

public class ValuePair {
    @SerializedName("d7")
    public String key;
    @SerializedName("d8")
    public String value;
}
