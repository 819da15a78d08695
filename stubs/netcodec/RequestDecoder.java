// Stand-in for the network library's transmit-body codec. No transmit encoding is applied here
// (no request is encoded on its way out), so a body decodes to itself.
package netcodec;

public final class RequestDecoder {
    private RequestDecoder() {
    }

    public static String decode(String body, String verifySign, String draftBody) {
        return body;
    }
}
