package app.valnevo.core;

/**
 * Told when a fake message cannot be created or deleted: the context it was for, an error code and
 * a message.
 */
public interface ValneVoCallback {
    void onError(ValneVoContext context, int code, String message);
}
