package app.hybrid.card;

/** A card kit kept ready for reuse in a CardKitConfig's pending queue. */
public class CachedKit {
}
