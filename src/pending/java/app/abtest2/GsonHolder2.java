/*
 * Lazily builds a single shared Gson under the class lock and returns that same instance on every
 * call.
 */
package app.abtest2;

import com.google.gson.Gson;

public class GsonHolder2 {
    private static Gson gson;

    public static synchronized Gson getGson() {
        if (gson == null) {
            com.google.gson.e_2 builder = new com.google.gson.e_2();
            builder.d();
            gson = builder.c();
        }
        return gson;
    }
}
