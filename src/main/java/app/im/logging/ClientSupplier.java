/*
 * Zero-argument Kotlin function object that fetches the Logger2 from LogClientProvider;
 * AppLogger's lazy holder calls it once.
 */
package app.im.logging;

import app.common2.Logger2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import logclient.LogClientProvider;

final class ClientSupplier extends Lambda<Logger2> implements Function0<Logger2> {
    public static final ClientSupplier INSTANCE = new ClientSupplier();

    ClientSupplier() {
        // Arity 0 matches Function0.
        super(0);
    }

    @Override
    public final Logger2 invoke() {
        return LogClientProvider.INSTANCE.getLogger();
    }
}
