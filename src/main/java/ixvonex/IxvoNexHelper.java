package ixvonex;

import imresponse.CompletableResponse;

/** Holds the chat list's pending response (one for the process). */
public final class IxvoNexHelper {
    public static final IxvoNexHelper INSTANCE = new IxvoNexHelper();
    private final CompletableResponse response = new CompletableResponse();

    private IxvoNexHelper() {
    }

    public CompletableResponse getResponse() {
        return response;
    }
}
