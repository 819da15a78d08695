package app.configcenter;

/** A config center update. */
public interface ConfigUpdate {
    /** Told of config center updates. */
    interface Listener {
    }
}
