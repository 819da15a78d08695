package hybrid;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The base of a hybrid kit's lifecycle (bridge2.SspLifeCycle is one). Its one constructor argument
 * has a default (null); no caller passes or reads it, so its type is left open.
 */
public class KitBase {
    public KitBase(Object arg) {
    }

    /** Default-argument constructor: bit 1 of the mask gives the argument its default, null. */
    public KitBase(Object arg, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : arg);
    }
}
