/*
 * Read-only entry pairing a name with a MethodInfo and a FieldInfo; with no setters or
 * constructor, deserialization fills them and leaves any absent key null.
 */
package app.model3;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class LocatorEntry implements Serializable {

    @SerializedName("ag")
    private String name;
    @SerializedName("d9")
    private MethodInfo methodInfo;
    @SerializedName("da")
    private FieldInfo fieldInfo;

    public String getName() {
        return name;
    }

    public MethodInfo getMethodInfo() {
        return methodInfo;
    }

    public FieldInfo getFieldInfo() {
        return fieldInfo;
    }

}
