/*
 * Holds a finished request's reply: numeric code, type and subcode, a list of names and an error
 * message, all public and mutable.
 */
package net.rentarex;

import java.util.List;

public class RequestResult {
    public int code;
    public int type;
    public int subcode;
    public List<String> names;
    public String message;

    public RequestResult(int code, int type, int subcode, List<String> names, String error) {
        this.code = code;
        this.type = type;
        this.subcode = subcode;
        this.names = names;
        // The constructor's error argument is stored as message.
        this.message = error;
    }
}
