package app.model3;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Field and method lists of one class. They are only written here, with no getters.
 */
public class ClassMembers implements Serializable {
    @SerializedName("de")
    private List<FieldInfo> fields; // field infos of this class
    @SerializedName("dd")
    private List<MethodInfo> methods; // method infos of this class

    public void setMethods(List<MethodInfo> methods) {
        this.methods = methods;
    }

    public void setFields(List<FieldInfo> fields) {
        this.fields = fields;
    }
}
