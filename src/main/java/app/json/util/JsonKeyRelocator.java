package app.json.util;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public final class JsonKeyRelocator {
	/**
	 * Replaces the value stored under {@code key} with the nested "path" element of that value.
	 * Nothing happens when {@code key} is absent or holds JSON null.
	 *
	 * For example given JSON:
	 * {@code { "source": { "path": "file.txt", "size": 42 }, "id": 1 }}
	 * after calling this method with key "source":
	 * {@code { "id": 1, "source": "file.txt" }}
	 *
	 * Note: this mutates the root object in-place. If you need a copy,
	 * clone the root JsonObject before passing it in.
	 *
	 * @param json the root JsonObject to operate on (must not be null)
	 * @param key  the key whose nested "path" value should be extracted
	 */
	public static void relocateJsonPath(JsonObject json, String key) {
		// A null root fails on this first call, before the object is changed.
		JsonElement element = json.get(key);
		if (element == null || element.isJsonNull()) return;

		json.remove(key);

		JsonElement pathObject = element.getAsJsonObject().get("path");
		// Gson's add stores a null value as JSON null, so the key stays present even when this
		// lookup yields null.
		json.add(key, pathObject);
	}
}
