/*
 * Serializable class descriptor with a name, a package, a class name, a list of TreeNode sections
 * and ConfigItem2 entries, plus a type node and an extra node. Identity rests on the name alone:
 * equals and hashCode ignore every other field, so the remaining fields can change without
 * changing equality.
 */
package app.model3;

import app.operate2.ObjectUtils;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ClassInfo implements Serializable {

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    @SerializedName("af")
    private String name;
    @SerializedName("ag")
    private String packageName;
    @SerializedName("cl")
    private String className;
    @SerializedName("cj")
    private List<TreeNode> sections;
    @SerializedName("ck")
    private List<ConfigItem2> entries;
    @SerializedName("as")
    private ComponentNode.ActivityNode typeInfo;
    @SerializedName("av")
    private VNode extra;


    public List<TreeNode> getSections() {
        return sections;
    }

    /**
     * Stores the caller's list itself rather than a copy, so later changes to that list show
     * through getSections.
     */
    public void setSections(List<TreeNode> sections) {
        this.sections = sections;
    }

    public void setEntries(List<ConfigItem2> entries) {
        this.entries = entries;
    }

    public void setClassName(String className) {
        this.className = className;
    }


    public void setName(String name) {
        this.name = name;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        // Two instances with the same name but a different package, class name or sections compare
        // equal.
        ClassInfo classInfo = (ClassInfo) o;
        return ObjectUtils.equalsNullSafe(name, classInfo.name);
    }

    @Override
    public int hashCode() {
        return ObjectUtils.hashOf(name);
    }


}
