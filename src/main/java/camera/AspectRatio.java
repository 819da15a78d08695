package camera;

/** The frame shape a photo is shot in: full screen 9:16, standard 3:4 or square 1:1. Parcelled by name. */
public enum AspectRatio {
    FULL,
    STANDARD,
    SQUARE
}
