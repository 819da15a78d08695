package app.component;

/** A kind of component a card message may declare (in its component spec). */
public enum ComponentType {
    /** The card takes emoji reactions. */
    REACTION
}
