package exposure;

/** The direction a tracked view scrolls in: its visible share is measured along it. */
public enum ExposeOrientation {
    VERTICAL,
    HORIZONTAL
}
