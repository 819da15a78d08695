package zenbetor;

/**
 * The video model's fallback API (its JSON "fallback_api" object), kept as the model parses it; no
 * field of it is read anywhere, so none is named.
 */
public final class FallbackApi {
}
