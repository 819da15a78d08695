package consumerrequest;

/**
 * The config a preshown-sticker lookup runs with (sticker.PreshownQuadeMex hands out its current and
 * default one). No caller reads a member of it.
 */
public interface PreshownStickerConfig {
}
