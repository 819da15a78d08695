package ability;

/**
 * Marker for an ability: an interface that one assem registers under its scope and that other
 * assems look up by class (and an optional tag).
 */
public interface Ability {
}
