/*
 * Builds a U from a JSON object together with an input value.
 */
package app.cert.collect;

import org.json.JSONObject;

public interface JsonConverter<T, U> {
    U convert(JSONObject json, T input);
}
