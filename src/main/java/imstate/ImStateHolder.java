package imstate;

/** Holder that the IM service creates lazily for its IM state. */
public final class ImStateHolder {
}
