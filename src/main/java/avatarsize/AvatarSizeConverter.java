package avatarsize;

/** Hands an avatar size in pixels on as the int or float that the layout code wants. */
public final class AvatarSizeConverter {

    private AvatarSizeConverter() {
    }

    public static int toInt(int sizePx) {
        return sizePx;
    }

    public static float toFloat(int sizePx) {
        return sizePx;
    }
}
