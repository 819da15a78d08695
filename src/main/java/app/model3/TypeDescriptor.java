/*
 * Named type code with an extra string and a label derived from the code.
 */
package app.model3;

import app.operate2.ObjectUtils;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class TypeDescriptor implements Serializable {

    @SerializedName("d1")
    private String name;
    @SerializedName("d2")
    private int code;

    @SerializedName("dj")
    private String label;

    @SerializedName("d3")
    private String extra;

    public TypeDescriptor(String name, int code, String extra) {
        this.code = code;
        this.name = name;
        this.extra = extra;
        // The label is computed once from code by ObjectUtils.intToHex; the class has no setters,
        // so it is never recomputed afterwards.
        this.label = ObjectUtils.intToHex(code);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        TypeDescriptor that = (TypeDescriptor) o;
        // Only code and name decide equality, while label and extra are ignored; hashCode uses the
        // same two fields.
        return code == that.code && ObjectUtils.equalsNullSafe(name, that.name);
    }

    @Override
    public int hashCode() {
        return ObjectUtils.hashOf(name, code);
    }

}
