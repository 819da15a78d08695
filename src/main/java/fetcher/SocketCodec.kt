package fetcher

import com.bytedance.im.core.proto.Request
import com.bytedance.im.core.proto.Response
import protocol.TransportException

/**
 * The socket codec of the fetcher: a request goes out as its protobuf bytes (encode type "pb"), and a
 * payload that comes back is decoded as a protobuf Response. A request past the socket's size limit,
 * or bytes that do not decode, throw a TransportException.
 */
class SocketCodec(private val maxPayloadBytes: Int) {
    class EncodeRequestContext(val payload: ByteArray, val metadata: String)

    fun encode(request: Request): EncodeRequestContext {
        val bytes = request.encode()
        if (maxPayloadBytes > 0 && bytes.size > maxPayloadBytes) {
            throw TransportException(-2004, "payload ${bytes.size} bytes over $maxPayloadBytes")
        }
        return EncodeRequestContext(bytes, ENCODE_TYPE)
    }

    fun decode(encodeType: String, body: ByteArray): Response {
        try {
            return Response.ADAPTER.decode(body)
        } catch (e: Exception) {
            throw TransportException(-2005, "decode $encodeType failed: ${e.message}")
        }
    }

    private companion object {
        const val ENCODE_TYPE = "pb"
    }
}
