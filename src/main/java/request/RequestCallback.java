package request;

/**
 * What an IM request handler (app.common2.RequestHandler.setCallback) reports to about its
 * requests; no file shows a member of it, so it declares none.
 */
public interface RequestCallback {
}
