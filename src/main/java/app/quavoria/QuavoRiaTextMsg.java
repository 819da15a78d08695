package app.quavoria;

/** The text message a light-interaction resource carries ("text_msg"); none of its fields is read here. */
public final class QuavoRiaTextMsg {
}
