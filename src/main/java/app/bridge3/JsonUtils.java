/*
 * Singleton wrapper around one shared Gson instance for turning objects into JSON text and back.
 */
package app.bridge3;

import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;

public final class JsonUtils {
	public static final JsonUtils INSTANCE;
	private static final Gson GSON = new Gson();

	private JsonUtils() {
	}

	public final String toJson(Object obj) {
		Intrinsics.checkParameterIsNotNull(obj, "obj");
		String json = GSON.toJson(obj);
		Intrinsics.checkExpressionValueIsNotNull(json, "GSON.toJson(obj)");
		return json;
	}

	public final <T> T fromJson(String input, Class<T> typeClass) {
		// A null input fails here with a message naming "json"; whatever Gson returns, null
		// included, goes back to the caller unchecked.
		Intrinsics.checkParameterIsNotNull(input, "json");
		Intrinsics.checkParameterIsNotNull(typeClass, "typeClass");
		return GSON.fromJson(input, typeClass);
	}

	static {
		JsonUtils instance = new JsonUtils();
		INSTANCE = instance;
	}
}
