/*
 * Lists four scale modes as constants with no fields or methods.
 */
package lynx.convert;

public enum ScaleMode {
    ASPECT_FIT,
    ASPECT_FILL,
    SCALE_TO_FILL,
    CENTER
}
