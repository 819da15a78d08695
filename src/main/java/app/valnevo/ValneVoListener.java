package app.valnevo;

/** Registered per session with ValneVoRegistry by what shows that session's fake (local) messages. */
public interface ValneVoListener {
}
