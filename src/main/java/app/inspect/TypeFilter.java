package app.inspect;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * What ViewInspector lists of a view: methods whose one argument is of a type an inspector can give
 * from its text data (a primitive, its box, or a String), and the instance fields (static and
 * compiler-made fields are left out).
 */
public final class TypeFilter {
    private static final Set<String> ALLOWED = new HashSet<>(Arrays.asList(
            "boolean", "byte", "short", "int", "long", "float", "double", "char",
            "java.lang.Boolean", "java.lang.Byte", "java.lang.Short", "java.lang.Integer", "java.lang.Long",
            "java.lang.Float", "java.lang.Double", "java.lang.Character", "java.lang.String", "java.lang.CharSequence"));

    private TypeFilter() {
    }

    public static Set<String> allowedTypes() {
        return ALLOWED;
    }

    public static boolean isIgnored(Field field) {
        return Modifier.isStatic(field.getModifiers()) || field.isSynthetic();
    }
}
