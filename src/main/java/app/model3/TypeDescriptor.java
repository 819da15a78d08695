package app.model3;

import app.operate2.ObjectUtils;

import java.io.Serializable;

import q21.c_2;

/**
 * Equality and hash use name and code only. label is derived from code, and extra does not count.
 */
public class TypeDescriptor implements Serializable {

    @c_2("d1")
    private String name;
    @c_2("d2")
    private int code;

    @c_2("dj")
    private String label;

    @c_2("d3")
    private String extra;

    public TypeDescriptor(String name, int code, String extra) {
        this.code = code;
        this.name = name;
        this.extra = extra;
        // label is computed once here from code and has no setter, so it always matches the code
        // given at construction.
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
        return code == that.code && ObjectUtils.equalsNullSafe(name, that.name);
    }

    @Override
    public int hashCode() {
        return ObjectUtils.hashOf(name, code);
    }

}
