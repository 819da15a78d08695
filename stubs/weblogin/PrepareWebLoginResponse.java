// Stand-in for the passport SDK's answer to "prepare web login": the nonce, state and ticket that
// the provider's web login page and the later login call carry.
package weblogin;

import accountdata.AccountInfo;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PrepareWebLoginResponse extends AccountInfo {
    private final String nonce;
    private final String state;
    private final String ticket;

    public PrepareWebLoginResponse(boolean success, int api, String nonce, String state, String ticket) {
        super(success, api);
        this.nonce = nonce;
        this.state = state;
        this.ticket = ticket;
    }

    /** Kotlin default-argument form: bits 4, 8 and 16 of mask leave nonce, state and ticket null. */
    public PrepareWebLoginResponse(boolean success, int api, String nonce, String state, String ticket, int mask, DefaultConstructorMarker marker) {
        this(success, api, (mask & 4) != 0 ? null : nonce, (mask & 8) != 0 ? null : state, (mask & 16) != 0 ? null : ticket);
    }

    /** Kotlin data-class copy: each set bit of mask keeps that field of response (bit 1 success ... bit 16 ticket). */
    public static PrepareWebLoginResponse copy$default(PrepareWebLoginResponse response, boolean success, int api, String nonce,
            String state, String ticket, int mask, Object marker) {
        PrepareWebLoginResponse copy = new PrepareWebLoginResponse(
                (mask & 1) != 0 ? response.success : success,
                (mask & 2) != 0 ? response.api : api,
                (mask & 4) != 0 ? response.nonce : nonce,
                (mask & 8) != 0 ? response.state : state,
                (mask & 16) != 0 ? response.ticket : ticket);
        copy.errorCode = response.errorCode;
        copy.errorMsg = response.errorMsg;
        return copy;
    }

    public String getNonce() {
        return nonce;
    }

    public String getState() {
        return state;
    }

    public String getTicket() {
        return ticket;
    }
}
