package app.constants;

/** Values the sticker panel shares. */
public final class Constants {
    /** How many stickers a sticker panel counts (its favourite stickers' limit). */
    public static final int COUNT = 300;

    private Constants() {
    }
}
