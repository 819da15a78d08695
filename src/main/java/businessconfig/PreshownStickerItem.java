package businessconfig;

/** One sticker of a chat's suggested sticker banner (PreshownStickerData); its callers only name the type yet. */
public class PreshownStickerItem {
}
