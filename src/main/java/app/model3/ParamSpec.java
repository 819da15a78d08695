/*
 * Read-only parameter spec with a type code, a name and a list of ValuePair params, all filled by
 * deserialization. toString renders the object as JSON through the shared JsonFormatter.GSON
 * instance, so the text uses the serialized keys.
 */
package app.model3;

import app.operate2.JsonFormatter;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ParamSpec {

    @SerializedName("d4")
    private int type;
    @SerializedName("d5")
    private List<ValuePair> params;
    @SerializedName("aa")
    private String name;


    public List<ValuePair> getParams() {
        return params;
    }

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return JsonFormatter.GSON.toJson(this);
    }
}
