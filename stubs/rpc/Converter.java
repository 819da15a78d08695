// Stand-in for the network library's (TTNet retrofit) body converter: turns a request value into a
// body, or a response body into a value.
package rpc;

import java.io.IOException;

public interface Converter<F, T> {
    T convert(F value) throws IOException;

    /** Makes the converters for a retrofit instance's request and response bodies. */
    abstract class Factory {
    }
}
