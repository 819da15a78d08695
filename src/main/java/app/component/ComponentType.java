package app.component;

/** A kind of component a card message may declare (in its component spec). */
public enum ComponentType {
    /** The card takes emoji reactions. */
    REACTION,
    /** The card may be reported (its long-press menu offers the report). */
    REPORT
}
