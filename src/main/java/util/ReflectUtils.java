package util;

import java.lang.reflect.Field;

/** Reads fields that a platform class keeps private (null when the field cannot be had). */
public final class ReflectUtils {
    private ReflectUtils() {
    }

    /** The named field of the named class, made accessible; null when either is missing. */
    public static Field findField(String className, String fieldName) {
        try {
            Field field = Class.forName(className).getDeclaredField(fieldName);
            field.setAccessible(true);
            return field;
        } catch (Throwable t) {
            return null;
        }
    }

    /** The field's value on the target; null when the field is null or cannot be read. */
    public static Object getField(Field field, Object target) {
        if (field == null) {
            return null;
        }
        try {
            return field.get(target);
        } catch (Throwable t) {
            return null;
        }
    }
}
