package app.valnevo.core;

/**
 * What a fake (local-only) message is made from; getTypeName names its message type in errors.
 */
public interface ValneVoContext {
    String getTypeName();
}
