package app.sticker;

/** An extension entry of an EffectStore (what its iterator yields, and the current one). No caller reads a member of it. */
public interface EffectStoreExtension {
}
