// Stand-in for the effect SDK's network JSON converter interface (the app hands it
// network.JsonConverter): a response stream into its model type, a model into JSON.
package effectnet;

import java.io.InputStream;

public interface IJsonConverter {
    <T> T fromJson(InputStream inputStream, Class<T> cls);

    <T> String toJson(T t) throws Exception;
}
