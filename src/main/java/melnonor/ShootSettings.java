package melnonor;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The moment camera's shoot settings (the A/B setting new_moment_camera_shoot_settings): five values, an object and
 * four ints, all at their defaults when the mask's five bits are set. No code reads a value, so their names are not
 * known and none is kept.
 */
public final class ShootSettings {

    public ShootSettings(Object first, int second, int third, int fourth, int fifth, int mask, DefaultConstructorMarker marker) {
    }
}
