// Stand-in for the network library's (TTNet retrofit) synchronous call: it turns a raw body into
// the response type of its service method, as it does for a body from the network.
package rpc;

import java.io.IOException;

import mime.TypedInput;

public interface SyncResponse {
    Object convertBody(TypedInput body) throws IOException;
}
