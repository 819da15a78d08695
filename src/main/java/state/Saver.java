package state;

/**
 * Turns a value into a form that can be saved (save, given the scope that tells what can be
 * saved) and back (restore).
 */
public interface Saver<Original, Saveable> {
    Saveable save(SaverScope scope, Original value);

    Original restore(Saveable value);
}
