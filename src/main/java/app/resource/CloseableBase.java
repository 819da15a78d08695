/*
 * Closeable base whose close does nothing, so repeated closing is harmless.
 */
package app.resource;

import java.io.Closeable;

class CloseableBase implements Closeable {

    @Override
    public void close() {
    }
}
