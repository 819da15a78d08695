package app.model3;

import java.io.Serializable;

import q21.c_2;

/**
 * Pairs a name with method and field info. The fields are only read here, and either info may be
 * null.
 */
public class LocatorEntry implements Serializable {

    @c_2("ag")
    private String name;
    @c_2("d9")
    private MethodInfo methodInfo;
    @c_2("da")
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
