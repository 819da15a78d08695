/*
 * Closeable whose obtain returns the one instance created in the static block, whatever flag or
 * options are passed; close does nothing, so closing that shared instance affects no other caller.
 */
package app.resource;

import java.io.Closeable;

public final class SharedCloseable implements Closeable {
    private static final SharedCloseable empty;

    private SharedCloseable(boolean optimistic, TrackedCloseable resource) {
    }

    static {
        empty = new SharedCloseable(false, null);
    }

    public static SharedCloseable obtain(boolean optimistic, CloseOptions options) {
        return empty;
    }

    @Override
    public final void close() {
    }
}
