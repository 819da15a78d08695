/*
 * Singleton entry point whose notNull() hands out a fresh NotNullProperty delegate on each call.
 */
package app.delegate;

public final class Delegates {
    public static final Delegates INSTANCE = new Delegates();

    private Delegates() {
    }

    public final <T> ReadWriteProperty<Object, T> notNull() {
        return new NotNullProperty();
    }
}
