package app.activestatus.client;

/** Registered with a status client to be told of status changes. */
public interface ActivityStatusListener {
}
