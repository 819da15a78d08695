package app.model3;

import app.operate2.ObjectUtils;

import java.io.Serializable;
import java.util.List;

import q21.c_2;

/**
 * Equality and hash use name only. packageName, className, sections, entries, typeInfo and extra
 * are ignored, so records sharing a name are equal.
 */
public class ClassInfo implements Serializable {

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    @c_2("af")
    private String name;
    @c_2("ag")
    private String packageName;
    @c_2("cl")
    private String className;
    @c_2("cj")
    private List<TreeNode> sections;
    @c_2("ck")
    private List<ConfigItem2> entries;
    @c_2("as")
    private ComponentNode.ActivityNode typeInfo;
    @c_2("av")
    private VNode extra;


    public List<TreeNode> getSections() {
        return sections;
    }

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
        ClassInfo classInfo = (ClassInfo) o;
        return ObjectUtils.equalsNullSafe(name, classInfo.name);
    }

    @Override
    public int hashCode() {
        return ObjectUtils.hashOf(name);
    }


}
