package drawing;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Xfermode;

/** Blend modes of the avatar drawings. */
public final class XfermodeUtils {
    private static final Xfermode CLEAR = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);

    private XfermodeUtils() {
    }

    /** Clears what lies under the shape, so an outline cuts a transparent ring into what is beneath. */
    public static Xfermode getXfermode() {
        return CLEAR;
    }
}
