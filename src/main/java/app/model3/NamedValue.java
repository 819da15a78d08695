package app.model3;

import q21.c_2;

/**
 * Name/value pair with no equality override, so instances compare by identity.
 */
public class NamedValue {
    @c_2("d6")
    public String name;
    @c_2("cg")
    public String value;

    public NamedValue(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
