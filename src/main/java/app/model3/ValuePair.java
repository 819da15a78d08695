package app.model3;

import q21.c_2;

/**
 * Plain key/value holder with public mutable fields and no equality override.
 */
public class ValuePair {
    @c_2("d7")
    public String key;
    @c_2("d8")
    public String value;
}
