/*
 * A response factory that also receives streamed text messages and error strings.
 */
package app.net2;

public interface StreamingResponseFactory extends ResponseFactory {

    void onMessage(String data);

    void onError(String errorMsg);
}
