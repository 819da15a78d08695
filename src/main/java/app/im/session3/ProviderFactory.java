/*
 * Supplies a new SessionDataRepo on each invoke() call, acting as the no-argument Kotlin function
 * that SessionViewConverter's lazy provider field is built from.
 */
package app.im.session3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.im.repo.SessionDataRepo;

final class ProviderFactory extends Lambda<SessionDataRepo> implements Function0<SessionDataRepo> {

    public static final ProviderFactory instance = new ProviderFactory();

    @Override
    public final SessionDataRepo invoke() {
        return new SessionDataRepo();
    }

    ProviderFactory() {
        super(0);
    }
}
