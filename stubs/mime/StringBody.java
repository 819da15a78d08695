// Stand-in for the network library's (TTNet retrofit) text body: a string sent as UTF-8 plain text.
package mime;

import java.nio.charset.StandardCharsets;

public class StringBody extends ByteArrayBody {
    public StringBody(String value) {
        super("text/plain; charset=UTF-8", value.getBytes(StandardCharsets.UTF_8));
    }
}
