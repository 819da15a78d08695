/*
 * Implements IJsonConverter with Gson. fromJson reads a typed object from an InputStream through a
 * JsonReader, and toJson serializes any non-null object. createDefault takes its Gson instance
 * from AvEnvironment.
 */
package network;

import android.util.Log;

import environment.AvEnvironment;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonReader;

import effectnet.IJsonConverter;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class JsonConverter implements IJsonConverter {
    private Gson gson;

    public static JsonConverter createDefault() {
        return new JsonConverter(AvEnvironment.INSTANCE.gson());
    }

    public JsonConverter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public <T> T fromJson(InputStream inputStream, Class<T> cls) {
        JsonReader jsonReader = null;
        try {
            // InputStreamReader uses the platform default charset. Closing the JsonReader also
            // closes this reader and the caller's stream.
            jsonReader = new JsonReader(new InputStreamReader(inputStream));
            return this.gson.fromJson(jsonReader, cls);
        } catch (JsonSyntaxException e) {
            Log.e("JsonConvertImpl", "JsonConvertImpl convert fail : " + e.toString());
            // A syntax error is logged and rethrown, so the caller still sees the failure, and the
            // finally block still closes the reader.
            throw e;
        } finally {
            // A failure while closing is only printed, so the parsed result or the original
            // exception is what reaches the caller.
            if (jsonReader != null) {
                try {
                    jsonReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public <T> String toJson(T t) throws Exception {
        // Null input returns null rather than Gson's "null" text.
        if (t == null) {
            return null;
        }
        return this.gson.toJson(t);
    }
}
