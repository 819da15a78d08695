// Stand-in for the Spark SDK's schema initialiser: builds a page's UI schema from its address, by
// reading each @SchemaField of the schema from the url's query parameters, then the context's
// params, then its extras, and lets the schema derive its defaults (reset). The query params given
// for a context id are kept for getQueryParams(id). The four init modes and the default build the
// same full page schema here.
package schema;

import android.net.Uri;
import android.os.Bundle;

import java.lang.reflect.Field;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.query.PageSchema;
import app.query.UiSchema;
import com.bytedance.lynx.spark.schema.annotaion.SchemaField;
import core.ViewType;
import n00.Color;

public final class SchemaInitializer {
    public static final SchemaInitializer INSTANCE = new SchemaInitializer();

    private final Map<String, Map<String, String>> queryParams = new ConcurrentHashMap<>();

    private SchemaInitializer() {
    }

    public UiSchema forMode1(String url, Map<String, String> params, Bundle extras, String id) {
        return forDefault(url, params, extras, id);
    }

    public UiSchema forMode2(String url, Map<String, String> params, Bundle extras, String id) {
        return forDefault(url, params, extras, id);
    }

    public UiSchema forMode3(String url, Map<String, String> params, Bundle extras, String id) {
        return forDefault(url, params, extras, id);
    }

    public UiSchema forMode4(String url, Map<String, String> params, Bundle extras, String id) {
        return forDefault(url, params, extras, id);
    }

    public UiSchema forDefault(String url, Map<String, String> params, Bundle extras, String id) {
        Uri uri = Uri.parse(url);
        Map<String, String> values = new LinkedHashMap<>();
        if (extras != null) {
            for (String key : extras.keySet()) {
                Object value = extras.get(key);
                if (value != null) {
                    values.put(key, String.valueOf(value));
                }
            }
        }
        if (params != null) {
            values.putAll(params);
            queryParams.put(id, new LinkedHashMap<>(params));
        }
        if (uri.isHierarchical()) {
            for (String key : uri.getQueryParameterNames()) {
                values.put(key, uri.getQueryParameter(key));
            }
        }
        String host = uri.getHost();
        ViewType engine = host != null && host.contains("lynx") ? ViewType.LYNX : ViewType.WEB;
        PageSchema schema = new PageSchema(engine);
        for (Class<?> type = schema.getClass(); type != null && type != Object.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                SchemaField annotation = field.getAnnotation(SchemaField.class);
                String value = annotation == null ? null : values.get(annotation.name());
                if (value != null) {
                    set(schema, field, value);
                }
            }
        }
        schema.reset();
        return schema;
    }

    /** The query params given for the context id when its schema was built. */
    public Map<String, String> getQueryParams(String id) {
        Map<String, String> params = id == null ? null : queryParams.get(id);
        return params == null ? new LinkedHashMap<>() : params;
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
