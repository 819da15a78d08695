package back;

/** Marker for a part of a screen that takes part in back-press handling. */
public interface BackPressable {
}
