// Stand-in for the IM SDK's token holder (the sign-in host's IM token): the token the IM layer sends
// with its requests, dropped when the messaging server reports it invalid. No sign-in server hands
// out a token here, so it stays empty until one is set.
package imtoken;

public final class ImTokenHolder {
    public static final ImTokenHolder INSTANCE = new ImTokenHolder();

    private volatile String token = "";
    private volatile int invalidChannel = -1;
    private volatile int invalidCode;

    private ImTokenHolder() {
    }

    public String getToken() {
        return token;
    }

    /** The server refused the token on this channel with this code. */
    public void markInvalid(int channelId, int code) {
        invalidChannel = channelId;
        invalidCode = code;
    }

    /** Drops the token; the next sign-in hands out a new one. */
    public void reset() {
        token = "";
    }
}
