/*
 * Describes one field by name, type, description and static/final flags, for Gson serialization.
 * Equality, hashing and text each use only part of this state: equals and hashCode look at the
 * name, and toString looks at the name and type.
 */
package app.model3;

import app.operate2.ObjectUtils;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class FieldInfo implements Serializable {

    @SerializedName("c6")
    private String name;
    @SerializedName("aa")
    private String type;

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    @SerializedName("cg")
    private String desc;
    /**
     * staticFlag and finalFlag have setters but no getters in this class, so other code reads them
     * only through serialized output.
     */
    @SerializedName("ch")
    private boolean staticFlag;
    @SerializedName("ci")
    private boolean finalFlag;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setStaticFlag(boolean staticFlag) {
        this.staticFlag = staticFlag;
    }

    public void setFinalFlag(boolean finalFlag) {
        this.finalFlag = finalFlag;
    }

    @Override
    public String toString() {
        return "FieldInfo{mName='" + name + '\'' +
                ", mType='" + type + '\'' +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        // Fields with the same name but a different type, description or flags count as equal, so
        // a HashSet of FieldInfo keeps just one of them.
        FieldInfo fieldInfo = (FieldInfo) o;
        return ObjectUtils.equalsNullSafe(name, fieldInfo.name);
    }

    @Override
    public int hashCode() {
        return ObjectUtils.hashOf(name);
    }
}
