// Stand-in for the effect platform SDK's JSON converter (an outside effect SDK): how the SDK turns its
// models to and from JSON text; the host supplies it.
package jsonapi;

public interface JsonConverter {
    <T> T fromJson(String json, Class<T> cls);

    <T> String toJson(T value);
}
