package state;

/** The scope a Saver saves in: whether a value can be saved there. */
public interface SaverScope {
    boolean canBeSaved(Object value);
}
