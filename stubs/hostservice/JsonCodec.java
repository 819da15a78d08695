// Stand-in for the effect platform SDK's host JSON codec service (an outside effect SDK): the host's
// decoder of a JSON stream into a class and encoder of a value to JSON text.
package hostservice;

import java.io.InputStream;

public interface JsonCodec {
    <T> T decode(InputStream json, Class<T> cls);

    String encode(Object value);
}
