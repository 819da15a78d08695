// Stand-in for the Spark SDK's schema filler (an outside SDK): sets each @SchemaField field of a page's
// schema or config from the page's params (its url's query is already among them), converted to the
// field's type; a value that does not parse leaves the field at its default.
package spark;

import android.net.Uri;

import com.bytedance.lynx.spark.schema.annotaion.SchemaField;

import java.lang.reflect.Field;
import java.util.Map;

import n00.Color;

public final class SparkConfigs {
    private SparkConfigs() {
    }

    public static void fill(Object schema, Map<String, String> params, Uri uri) {
        for (Class<?> type = schema.getClass(); type != null && type != Object.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                SchemaField annotation = field.getAnnotation(SchemaField.class);
                String value = annotation == null ? null : params.get(annotation.name());
                if (value != null) {
                    set(schema, field, value);
                }
            }
        }
    }

    private static void set(Object schema, Field field, String value) {
        Class<?> type = field.getType();
        try {
            Object converted;
            if (type == String.class) {
                converted = value;
            } else if (type == boolean.class || type == Boolean.class) {
                converted = "1".equals(value) || "true".equalsIgnoreCase(value);
            } else if (type == int.class || type == Integer.class) {
                converted = Integer.parseInt(value);
            } else if (type == long.class || type == Long.class) {
                converted = Long.parseLong(value);
            } else if (type == float.class || type == Float.class) {
                converted = Float.parseFloat(value);
            } else if (type == double.class || type == Double.class) {
                converted = Double.parseDouble(value);
            } else if (type == Color.class) {
                String hex = value.startsWith("#") ? value.substring(1) : value;
                long argb = Long.parseLong(hex, 16);
                converted = new Color((int) (hex.length() <= 6 ? argb | 0xFF000000L : argb));
            } else {
                return;
            }
            field.setAccessible(true);
            field.set(schema, converted);
        } catch (RuntimeException | IllegalAccessException e) {
            // A value that does not parse leaves the field at its default.
        }
    }
}
