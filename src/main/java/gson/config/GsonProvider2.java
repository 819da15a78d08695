/*
 * Process-wide holder of a single Gson instance, built eagerly when the class loads and returned
 * unchanged by getGson.
 */
package gson.config;

import com.bytedance.geckox.gson.BooleanTypeAdapter;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class GsonProvider2 {
    private static final GsonProvider2 instance = new GsonProvider2();
    private final Gson gson = buildGson();

    private GsonProvider2() {}

    public static GsonProvider2 getInstance() {
        return instance;
    }

    private static Gson buildGson() {
        GsonBuilder builder = new GsonBuilder();
        // Gson matches adapters by exact type, so the boxed and the primitive boolean types each
        // need their own registration.
        builder.registerTypeAdapter(Boolean.class, new BooleanTypeAdapter());
        builder.registerTypeAdapter(boolean.class, new BooleanTypeAdapter());
        return builder.create();
    }

    public Gson getGson() {
        return gson;
    }
}
